/*
 * Wraps a no-argument callback; each invoke calls it once, unchanged.
 */
package galvirel.guerrillamail.ui.list

private class EmailListScreenClearSelectionAction1(
  private val onClearSelectionButtonClick: () -> Unit
) : () -> Unit {
  override fun invoke() {
    onClearSelectionButtonClick()
  }
}
