/*
 * Singleton email callback that accepts any email and does nothing.
 */
package galvirel.guerrillamail.ui.list

import galvirel.guerrillamail.data.emails.model.Email

private object EmailListItemEmailAction : (Email) -> Unit {
  override fun invoke(email: Email) {
    // NOOP action.
  }
}
