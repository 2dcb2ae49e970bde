/*
 * Builds a small in-memory set of selectable emails and renders EmailListScreen with them, passing
 * only the state so the screen's other parameters stay unset.
 */
package galvirel.guerrillamail.ui.list

import androidx.compose.runtime.Composable
import galvirel.guerrillamail.data.emails.model.Email

object ComposableSingletons {
    // Sample screen: two unselected emails, two selected ones and a selected email with a long subject
    internal var emailListScreenPreview: @Composable () -> Unit = {
        val unselectedEmails = MutableList(2) {
            // Unselected items get ids "0" and "1"; the last flag is true only for index 0, and
            // the date-like string yields "00.00.20" and "01.01.21".
            SelectableItem(
                false, Email(
                    "$it",
                    "test$it@example.com",
                    "Subject $it",
                    "Body $it",
                    "Html body $it",
                    "Html body $it",
                    "0$it.0$it.2$it",
                    it % 2 == 0
                )
            )
        }
        val selectedEmails = MutableList(2) {
            // Ids start at "2" so they never clash with the unselected ids, while address, subject
            // and bodies repeat those of index 0 and 1.
            SelectableItem(
                true, Email(
                    "${it + 2}",
                    "test$it@example.com",
                    "Subject $it",
                    "Body $it",
                    "Html body $it",
                    "Html body $it",
                    "0$it.0$it.2$it",
                    true
                )
            )
        }

        val emails = unselectedEmails + selectedEmails + SelectableItem(
            true, Email(
                "id",
                "test@example.com",
                "Fusce at dolor nec magna maximus porttitor. Donec accumsan convallis nisl non vulputate.",
                "",
                "",
                "",
                "",
                false
            )
        )

        EmailListScreen(EmailListUiState(emails))
    }
}
