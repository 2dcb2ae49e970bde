/*
 * Adapts a no-argument select-all callback to a Boolean-taking function; the selected flag is
 * ignored on every call.
 */
package galvirel.guerrillamail.ui.list

private class EmailListScreenSelectAllAction(
  private val onSelectAllButtonClick: () -> Unit
) : (Boolean) -> Unit {
  override fun invoke(selected: Boolean) {
    onSelectAllButtonClick()
  }
}
