/*
 * Passes the shared repository's refresh state to the activity. Requesting the repository here
 * builds it if needed, which starts its refresh loop.
 */
package galvirel.guerrillamail.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import galvirel.guerrillamail.data.emails.EmailRepository
import galvirel.guerrillamail.util.State
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MainViewModel @Inject constructor(emailRepository: EmailRepository) : ViewModel() {
    /** The repository's refresh progress. */
    val state: StateFlow<State> = emailRepository.state
}
