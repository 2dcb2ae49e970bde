package galvirel.guerrillamail.ui.specific

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import galvirel.guerrillamail.data.emails.EmailRepository
import galvirel.guerrillamail.data.preferences.PreferencesRepository
import galvirel.guerrillamail.ui.details.EmailDetailsViewModel
import javax.inject.Inject

/** The details view model of the older fragment, loading the email that its arguments name. */
@HiltViewModel
class SpecificEmailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    emailRepository: EmailRepository,
    preferencesRepository: PreferencesRepository,
) : EmailDetailsViewModel(emailRepository, preferencesRepository) {
    init {
        loadEmail(SpecificEmailFragmentArgs.fromSavedStateHandle(savedStateHandle).emailId)
    }
}
