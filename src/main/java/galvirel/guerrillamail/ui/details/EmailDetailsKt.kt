/*
 * Connects the email details screen to its view model. It loads the given email, passes one-off
 * side effects to the context, and turns switch toggles and sender clicks into view model calls.
 */
package galvirel.guerrillamail.ui.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel

import galvirel.guerrillamail.ui.SingleEventEffect
import galvirel.guerrillamail.ui.handleSideEffect

@Composable
fun EmailDetails(
    emailId: String,
    modifier: Modifier = Modifier,
    model: EmailDetailsViewModel = hiltViewModel(),
) {
    val appContext = LocalContext.current

    // Keyed on emailId, so the load runs again only when a different id is shown.
    LaunchedEffect(emailId) {
        model.loadEmail(emailId)
    }

    SingleEventEffect(model.sideEffectFlow) {
        appContext.handleSideEffect(it)
    }

    // Recomposes the screen whenever the view model emits new state.
    val uiState: EmailDetailsUiState by model.uiState.collectAsState()
    EmailDetailsScreen(
        modifier = modifier,
        uiState = uiState,
        onHtmlRenderSwitchCheckedChange = { model.setHtmlRender(it) },
        onDisplayImagesSwitchCheckedChange = { model.setDisplayImages(it) },
        onFromFieldClick = { model.copySenderAddressToClipboard() },
    )
}
