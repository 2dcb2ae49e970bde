/*
 * Tests EmailRepositoryImpl directly, built from the same module functions the app uses, against
 * GuerrillaMailStub and MailTmStub, with a new in-memory Room database for each repository. The
 * scope passed in is already cancelled, so each test drives the repository only through explicit
 * refresh() calls and then reads state, assignedEmail and the email stream. Together the tests
 * cover using the main service, falling back to the backup, and keeping a saved address, deletions
 * and viewed flags across refreshes.
 */
package galvirel.guerrillamail.data

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import galvirel.guerrillamail.data.emails.EmailRepositoryImpl
import galvirel.guerrillamail.data.emails.local.LocalEmailDatabase
import galvirel.guerrillamail.data.emails.remote.guerrillamail.GuerrillaEmailDatabase
import galvirel.guerrillamail.data.emails.remote.guerrillamail.GuerrillaMailModule
import galvirel.guerrillamail.data.emails.remote.mailtm.MailTmEmailDatabase
import galvirel.guerrillamail.data.emails.remote.mailtm.MailTmModule
import galvirel.guerrillamail.data.preferences.PreferencesRepository
import galvirel.guerrillamail.util.Base64EncoderImpl
import galvirel.guerrillamail.util.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.GuerrillaMailStub
import stubs.MailTmStub

@RunWith(RobolectricTestRunner::class)
class EmailRepositoryImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    // a cancelled scope: the repository's own refresh loop never runs, so only the tests' refresh() writes the state
    private val scope = CoroutineScope(Job().apply { cancel() })
    /**
     * The tests and the repository share this PreferencesRepository, so a test can seed an address
     * before building the repository and can check what it saved.
     */
    private val preferences = PreferencesRepository(context)

    private fun repository(mainUrl: String): EmailRepositoryImpl {
        // Both URLs are set before the module functions build their clients, so each repository
        // uses the main URL passed here.
        System.setProperty("GUERRILLAMAIL_API_BASE_URL", mainUrl)
        System.setProperty("MAILTM_API_BASE_URL", backup.baseUrl())
        val mainApi = GuerrillaMailModule.provideApiInterface(GuerrillaMailModule.provideGuerrillaMailRetrofit())
        val backupApi = MailTmModule.provideMailTmApiInterface(MailTmModule.provideMailTmRetrofit())
        val database = Room.inMemoryDatabaseBuilder(context, LocalEmailDatabase::class.java).build()
        return EmailRepositoryImpl(scope, Dispatchers.IO, GuerrillaEmailDatabase(mainApi),
            MailTmEmailDatabase(backupApi, Base64EncoderImpl()), database, preferences)
    }

    @Test
    fun usesMainRemoteWhileAvailableAndSavesItsAddress() = runBlocking {
        val repository = repository(main.baseUrl())
        repository.refresh()
        assertEquals(State.Success, repository.state.value)
        assertTrue(repository.assignedEmail.value!!.endsWith("@" + GuerrillaMailStub.DOMAIN))
        assertEquals(repository.assignedEmail.value, preferences.emailAddress)
    }

    @Test
    fun fallsBackToBackupWhenMainIsDown() = runBlocking {
        // The main URL is expected not to answer, so refresh must assign an address on
        // MailTmStub's domain.
        val repository = repository("http://127.0.0.1:9/")
        repository.refresh()
        assertTrue(repository.assignedEmail.value!!.endsWith("@" + MailTmStub.DOMAIN))
    }

    @Test
    fun restoresSavedAddressAndKeepsDeletedAndViewedEmails() = runBlocking {
        preferences.emailAddress = "saved@" + GuerrillaMailStub.DOMAIN
        val repository = repository(main.baseUrl())
        main.deliver("saved@" + GuerrillaMailStub.DOMAIN, "a@example.com", "One", "<p>1</p>")
        main.deliver("saved@" + GuerrillaMailStub.DOMAIN, "b@example.com", "Two", "<p>2</p>")
        repository.refresh()
        assertEquals("saved@" + GuerrillaMailStub.DOMAIN, repository.assignedEmail.value)
        // Sorting by subject makes the destructuring fixed: one is "One" and two is "Two".
        val (one, two) = repository.observeEmails().first().sortedBy { it.subject }
        assertTrue(repository.openEmail(one.id)!!.viewed)
        repository.deleteEmails(listOf(two.id))
        // This second refresh must not bring Two back or reset One's viewed flag.
        repository.refresh()
        val emails = repository.observeEmails().first()
        assertEquals(listOf("One"), emails.map { it.subject })
        assertTrue(emails.single().viewed)
    }

    companion object {
        val main = GuerrillaMailStub(0)
        val backup = MailTmStub(0)
    }
}
