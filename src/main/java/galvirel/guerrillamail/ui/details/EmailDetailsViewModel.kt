/*
 * Holds the state of one email's detail screen: the email fetched through EmailRepository, plus
 * the HTML and image switches, which start from PreferencesRepository and are written back there
 * before the state changes. A copy request leaves as a one-shot side effect on a buffered channel
 * rather than as state.
 */
package galvirel.guerrillamail.ui.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import galvirel.guerrillamail.data.emails.EmailRepository
import galvirel.guerrillamail.data.preferences.PreferencesRepository
import galvirel.guerrillamail.ui.SideEffect
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
open class EmailDetailsViewModel @Inject constructor(
    private val emailRepository: EmailRepository,
    private val preferencesRepository: PreferencesRepository,
) : ViewModel() {
    /**
     * Both switches are read from preferences once, when the view model is built, and are not read
     * again afterwards.
     */
    private val state = MutableStateFlow(
        EmailDetailsUiState(
            renderHtml = preferencesRepository.renderHtml,
            displayImages = preferencesRepository.displayImages,
        ),
    )
    val uiState: StateFlow<EmailDetailsUiState> = state
    private val sideEffects = Channel<SideEffect>(Channel.BUFFERED)
    val sideEffectFlow = sideEffects.receiveAsFlow()

    /** Shows the email and marks it viewed. */
    fun loadEmail(emailId: String) {
        viewModelScope.launch {
            // Only the email field is replaced, with whatever openEmail returns, which may be
            // null.
            state.value = state.value.copy(email = emailRepository.openEmail(emailId))
        }
    }

    fun setHtmlRender(renderHtml: Boolean) {
        preferencesRepository.renderHtml = renderHtml
        state.value = state.value.copy(renderHtml = renderHtml)
    }

    fun setDisplayImages(displayImages: Boolean) {
        preferencesRepository.displayImages = displayImages
        state.value = state.value.copy(displayImages = displayImages)
    }

    fun copySenderAddressToClipboard() {
        // Nothing is sent while no email has been loaded, for example before openEmail returns.
        state.value.email?.let { sideEffects.trySend(SideEffect.CopyToClipboard(it.from)) }
    }
}
