/*
 * Adapts the delete-button callback to a function object that calls it once per invoke.
 */
package galvirel.guerrillamail.ui.list

private class EmailListScreenDeleteAction(
  private val onDeleteButtonClick: () -> Unit
) : () -> Unit {
  override fun invoke() {
    onDeleteButtonClick()
  }
}
