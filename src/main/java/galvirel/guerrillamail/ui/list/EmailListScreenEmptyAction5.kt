/*
 * Stateless singleton no-argument action; each call returns immediately without side effects.
 */
package galvirel.guerrillamail.ui.list

private object EmailListScreenEmptyAction5 : () -> Unit {
  override fun invoke() {
    // NOOP.
  }
}
