/*
 * Shows the assigned email address in a Compose card inside a fragment, and lets the user copy it,
 * edit its username and request it as the new address. The card redraws from the view model's
 * uiState flow, while edits go back through userChangedEmailUsername. A requested address reaches
 * setEmailAddress only after it passes EmailValidator and the user confirms a dialog. User
 * feedback goes through the injected MessageHandler.
 */
package galvirel.guerrillamail.ui.assigned

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import galvirel.guerrillamail.ui.theme.GuerrillaMailTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galvirel.guerrillamail.R
import galvirel.guerrillamail.ui.UiHelper
import galvirel.guerrillamail.util.EmailValidator
import galvirel.guerrillamail.util.MessageHandler

/**
 * Hilt fills the lateinit fields below through the generated base class, and reading them before
 * injection throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint(Fragment::class)
class AssignedEmailFragment : Hilt_AssignedEmailFragment() {

    @Inject
    lateinit var emailValidator: EmailValidator

    @Inject
    lateinit var messageHandler: MessageHandler

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives view recreation.
     */
    private val viewModel: AssignedEmailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so it is released when the fragment's view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                GuerrillaMailTheme {
                    // Each new uiState value triggers recomposition, so the card and the callbacks
                    // below read the latest state.
                    val state by viewModel.uiState.collectAsState()
                    AssignedEmailCard(username = state.emailUsername,
                                      domain = state.emailDomain,
                                      isVisible = state.isGetNewAddressButtonVisible,
                                      onCopyAddressClick = {
                                          state.emailUsername?.let { username ->
                                              copyEmailToClipboard(
                                                  "${username}@${state.emailDomain}"
                                              )
                                              messageHandler.showMessage(
                                                  context.getString(
                                                      R.string.email_in_clipboard
                                                  )
                                              )
                                          }
                                      },
                                      onGetNewAddressClick = {
                                          state.emailUsername?.let { username ->
                                              getNewAddress("${username}@${state.emailDomain}")
                                          }
                                      },
                                      onUsernameEdited = {
                                          viewModel.userChangedEmailUsername(it)
                                      })
                }
            }
        }
        return composeView
    }

    private fun copyEmailToClipboard(email: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE)
                as ClipboardManager
        // The app name is only the clip's label, and the copied text is the address itself.
        val clip = ClipData.newPlainText(getString(R.string.app_name), email)
        clipboard.setPrimaryClip(clip)
    }

    private fun getNewAddress(newFullEmail: String) {
        // An invalid address shows an error and leaves the state untouched.
        if (emailValidator.isValidEmailAddress(newFullEmail)) {
            UiHelper.createConfirmationDialog(
                requireContext(), getString(R.string.confirm_getting_new_address, newFullEmail)
            ) {
                // Runs only when the user confirms the dialog.
                viewModel.setEmailAddress(newFullEmail)
            }.show()
        } else {
            messageHandler.showMessage(getString(R.string.email_invalid))
        }
    }
}
