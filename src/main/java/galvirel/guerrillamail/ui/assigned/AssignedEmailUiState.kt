/*
 * Immutable snapshot of the assigned address shown on screen.
 */
package galvirel.guerrillamail.ui.assigned

data class AssignedEmailUiState(
    val emailUsername: String? = null,
    val emailDomain: String? = null,
    val isGetNewAddressButtonVisible: Boolean = false)
