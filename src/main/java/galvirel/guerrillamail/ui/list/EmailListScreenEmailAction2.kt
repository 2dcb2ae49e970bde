/*
 * Stateless singleton that receives an email, ignores it and returns immediately.
 */
package galvirel.guerrillamail.ui.list

import galvirel.guerrillamail.data.emails.model.Email

private object EmailListScreenEmailAction2 : (Email) -> Unit {
  override fun invoke(email: Email) {
    // Noop.
  }
}
