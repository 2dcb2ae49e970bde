/*
 * Shows the assigned email address card, fed by the view model's state and sending copy,
 * new-address and username-edit actions back to it; one-shot side effects are handled with the
 * current Android context.
 */
package galvirel.guerrillamail.ui.assigned

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import galvirel.guerrillamail.ui.SingleEventEffect
import galvirel.guerrillamail.ui.handleSideEffect

@Composable
fun AssignedEmail(
    modifier: Modifier = Modifier,
    viewModel: AssignedEmailViewModel = hiltViewModel())
{
    // The card recomposes each time the view model's state flow emits a new value.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    SingleEventEffect(viewModel.sideEffectFlow) { sideEffect ->
        handleSideEffect(context, sideEffect)
    }

    // Username and domain stay null until state supplies them, and the new-address button is
    // hidden by default.
    AssignedEmailCard(
        uiState.emailUsername,
        uiState.emailDomain,
        uiState.isGetNewAddressButtonVisible,
        modifier,
        onCopyAddressClick = { viewModel.copyEmailAddressToClipboard() },
        onGetNewAddressClick = { viewModel.getNewEmailAddress() },
        onUsernameEdited = { viewModel.userChangedEmailUsername(it) })
}
