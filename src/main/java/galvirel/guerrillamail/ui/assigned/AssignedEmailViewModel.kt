/*
 * Turns the repository's assigned address and the user's typed username into the card's state. It
 * sends messages and clipboard requests to the screen through a buffered channel. Typing changes
 * only the local edit; the repository is asked for a new address once the user confirms and the
 * address passes the validator.
 */
package galvirel.guerrillamail.ui.assigned

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import galvirel.guerrillamail.R
import galvirel.guerrillamail.data.emails.EmailRepository
import galvirel.guerrillamail.ui.SideEffect
import galvirel.guerrillamail.util.EmailValidator
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AssignedEmailViewModel @Inject constructor(
    private val emailRepository: EmailRepository,
    private val emailValidator: EmailValidator,
) : ViewModel() {
    /** The username the user typed, null while it is not edited. */
    private val editedUsername = MutableStateFlow<String?>(null)
    /**
     * trySend never suspends, so an event sent while the buffer is full is dropped.
     */
    private val sideEffects = Channel<SideEffect>(Channel.BUFFERED)
    val sideEffectFlow = sideEffects.receiveAsFlow()

    /**
     * For bob@x with no edit, the username is bob, the domain x and the button hidden. Typing
     * alice shows the button, and typing bob again hides it. An address with no '@' gives the
     * whole string for both parts.
     */
    val uiState: StateFlow<AssignedEmailUiState> =
        combine(emailRepository.assignedEmail, editedUsername) { address, edited ->
            val username = address?.substringBefore('@')
            AssignedEmailUiState(
                emailUsername = edited ?: username,
                emailDomain = address?.substringAfter('@'),
                isGetNewAddressButtonVisible = edited != null && edited != username,
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, AssignedEmailUiState())

    fun userChangedEmailUsername(username: String) {
        editedUsername.value = username
    }

    /** Sets the address of the edited username. */
    fun getNewEmailAddress() {
        val state = uiState.value
        // Missing parts become empty, so a null domain yields alice@, which the validator then
        // judges.
        setEmailAddress("${state.emailUsername.orEmpty()}@${state.emailDomain.orEmpty()}")
    }

    /** Sets the full address, or tells the user that it is invalid. */
    fun setEmailAddress(emailAddress: String) {
        if (!emailValidator.isValidEmailAddress(emailAddress)) {
            sideEffects.trySend(SideEffect.ShowMessage(R.string.email_invalid))
            return
        }
        viewModelScope.launch {
            emailRepository.setEmailAddress(emailAddress)
            // Runs once the repository returns. Since update records errors in state rather than
            // throwing, it also returns after a failed change, so the edit is cleared either way.
            editedUsername.value = null
        }
    }

    fun copyEmailAddressToClipboard() {
        emailRepository.assignedEmail.value?.let { sideEffects.trySend(SideEffect.CopyToClipboard(it)) }
    }
}
