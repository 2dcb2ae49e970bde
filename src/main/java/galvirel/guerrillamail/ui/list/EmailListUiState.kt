/*
 * Holds the list screen's items and their selected count.
 */
package galvirel.guerrillamail.ui.list

import galvirel.guerrillamail.data.emails.model.Email

data class EmailListUiState(
    val emails: List<SelectableItem<Email>> = emptyList(),
) {
    /**
     * Computed once when the state is built.
     */
    val selectedEmailsCount = emails.count { it.selected }
}
