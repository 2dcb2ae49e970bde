package galvirel.guerrillamail.ui

import galvirel.guerrillamail.R
import galvirel.guerrillamail.data.emails.EmailRepository
import galvirel.guerrillamail.data.emails.model.Email
import galvirel.guerrillamail.ui.assigned.AssignedEmailViewModel
import galvirel.guerrillamail.ui.list.EmailListViewModel
import galvirel.guerrillamail.util.EmailValidatorImpl
import galvirel.guerrillamail.util.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The view models' rules, on a repository that records what it is asked. Under Robolectric, so
 * that no Android class loads outside its sandbox and spoils the JVM for the other tests.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class ViewModelRulesTest {
    private val repository = RecordingRepository()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun getNewAddressButtonShowsOnlyForAnEditedUsername() {
        val model = AssignedEmailViewModel(repository, EmailValidatorImpl())
        assertFalse(model.uiState.value.isGetNewAddressButtonVisible)
        model.userChangedEmailUsername("other")
        assertTrue(model.uiState.value.isGetNewAddressButtonVisible)
        model.userChangedEmailUsername("me")
        assertFalse(model.uiState.value.isGetNewAddressButtonVisible)
    }

    @Test
    fun invalidAddressIsReportedAndValidOneIsSet() = runBlocking {
        val model = AssignedEmailViewModel(repository, EmailValidatorImpl())
        model.userChangedEmailUsername("")
        model.getNewEmailAddress()
        assertEquals(SideEffect.ShowMessage(R.string.email_invalid), model.sideEffectFlow.first())
        assertEquals(emptyList<String>(), repository.setAddresses)
        model.userChangedEmailUsername("new")
        model.getNewEmailAddress()
        assertEquals(listOf("new@example.test"), repository.setAddresses)
        assertFalse(model.uiState.value.isGetNewAddressButtonVisible)
    }

    @Test
    fun selectionTogglesAndDeleteTakesTheSelectedEmails() {
        val model = EmailListViewModel(repository)
        val (first, second) = repository.emails.value
        model.toggleEmailSelection(first)
        model.toggleEmailSelection(first)
        assertEquals(0, model.uiState.value.selectedEmailsCount)
        model.toggleEmailSelection(first)
        model.toggleSelectAllEmails()
        assertEquals(2, model.uiState.value.selectedEmailsCount)
        model.toggleSelectAllEmails()
        assertEquals(0, model.uiState.value.selectedEmailsCount)
        model.toggleEmailSelection(second)
        model.deleteSelectedEmails()
        assertEquals(listOf(second.id), repository.deletedIds)
        assertEquals(0, model.uiState.value.selectedEmailsCount)
    }

    class RecordingRepository : EmailRepository {
        val setAddresses = mutableListOf<String>()
        val deletedIds = mutableListOf<String>()
        val emails = MutableStateFlow(listOf("1", "2").map { Email(it, "a@b.c", "s$it", "", "", "", "", false) })
        override val state = MutableStateFlow<State>(State.Success)
        override val assignedEmail = MutableStateFlow<String?>("me@example.test")
        override fun observeEmails(): Flow<List<Email>> = emails
        override suspend fun getRandomEmailAddress() = Unit
        override suspend fun setEmailAddress(emailAddress: String) {
            setAddresses += emailAddress
            assignedEmail.value = emailAddress
        }
        override suspend fun refresh() = Unit
        override suspend fun openEmail(id: String): Email? = null
        override suspend fun deleteEmails(ids: List<String>) {
            deletedIds += ids
        }
    }
}
