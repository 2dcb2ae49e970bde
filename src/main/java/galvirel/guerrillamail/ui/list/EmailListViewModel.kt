/*
 * Keeps the set of selected email ids and combines it with the repository's email stream into the
 * list's UI state, so each email carries its own selected flag. Selection calls only rewrite the
 * id set. Deletion hands the ids to the repository in a coroutine.
 */
package galvirel.guerrillamail.ui.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import galvirel.guerrillamail.data.emails.EmailRepository
import galvirel.guerrillamail.data.emails.model.Email
import galvirel.guerrillamail.ui.SideEffect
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
class EmailListViewModel @Inject constructor(private val emailRepository: EmailRepository) : ViewModel() {
    /**
     * An id whose email has left the stream stays in the set but marks nothing in uiState.
     */
    private val selectedIds = MutableStateFlow<Set<String>>(emptySet())
    private val sideEffects = Channel<SideEffect>(Channel.BUFFERED)
    val sideEffectFlow = sideEffects.receiveAsFlow()

    val uiState: StateFlow<EmailListUiState> =
        combine(emailRepository.observeEmails(), selectedIds) { emails, selected ->
            EmailListUiState(emails.map { SelectableItem(it.id in selected, it) })
        }.stateIn(viewModelScope, SharingStarted.Eagerly, EmailListUiState())

    fun toggleEmailSelection(email: Email) {
        selectedIds.value = selectedIds.value.let { if (email.id in it) it - email.id else it + email.id }
    }

    fun clearSelectedEmails() {
        selectedIds.value = emptySet()
    }

    /** Selects every email, or none when all are already selected. */
    fun toggleSelectAllEmails() {
        val emails = uiState.value.emails
        // With no emails, all() is true, so the set is simply emptied.
        selectedIds.value = if (emails.all { it.selected }) emptySet() else emails.map { it.item.id }.toSet()
    }

    fun deleteSelectedEmails() {
        val ids = selectedIds.value.toList()
        // Cleared before the delete is launched, so the selection bar goes away without waiting
        // for the repository.
        selectedIds.value = emptySet()
        viewModelScope.launch { emailRepository.deleteEmails(ids) }
    }
}
