/*
 * Connects the email list screen to its Hilt-provided view model: state flows down, user actions
 * flow back as view model calls, and one-off side effects are handled with the current context.
 */
package galvirel.guerrillamail.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import galvirel.guerrillamail.ui.SingleEventEffect
import galvirel.guerrillamail.ui.handleSideEffect

@Composable
fun EmailList(
    modifier: Modifier = Modifier,
    onNavigateToEmail: (emailId: String) -> Unit,
    model: EmailListViewModel = hiltViewModel(),
) {
    // Recomposes each time the view model emits a new state.
    val uiState by model.uiState.collectAsState()

    val context = LocalContext.current

    // Each event from the side-effect flow is handed, with the context read above, to
    // handleSideEffect.
    SingleEventEffect(model.sideEffectFlow) { sideEffect -> handleSideEffect(context, sideEffect) }

    EmailListScreen(
        uiState = uiState,
        modifier = modifier,
        onEmailClick = { email -> onNavigateToEmail(email.id) },
        onEmailLongClick = { model.toggleEmailSelection(it) },
        onCancelSelection = { model.clearSelectedEmails() },
        onToggleSelectAllEmails = { model.toggleSelectAllEmails() },
        onDeleteSelectedEmails = { model.deleteSelectedEmails() },
    )
}
