/*
 * Tests each RemoteEmailDatabase implementation against its server class: taking a random address,
 * setting a chosen one, and fetching a delivered email with its bodies. assertEmailStored serves
 * both services, delivering one HTML email and checking the stored fields, with bodies compared in
 * Base64 through the shared encoder. A third test checks that an unreachable main service reports
 * itself unavailable.
 */
package galvirel.guerrillamail.data

import galvirel.guerrillamail.data.emails.remote.RemoteEmailDatabase
import galvirel.guerrillamail.data.emails.remote.guerrillamail.GuerrillaEmailDatabase
import galvirel.guerrillamail.data.emails.remote.guerrillamail.GuerrillaMailModule
import galvirel.guerrillamail.data.emails.remote.mailtm.MailTmEmailDatabase
import galvirel.guerrillamail.data.emails.remote.mailtm.MailTmModule
import galvirel.guerrillamail.util.AndroidHtmlTextExtractor
import galvirel.guerrillamail.util.Base64EncoderImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.GuerrillaMailStub
import stubs.Mailboxes
import stubs.MailTmStub

/** Each remote class against its stand-in, built as the app's modules build it. */
@RunWith(RobolectricTestRunner::class)
class RemoteEmailDatabasesTest {
    /**
     * The same encoder builds both the remotes' stored bodies and the expected values, so equal
     * text gives equal strings.
     */
    private val encoder = Base64EncoderImpl()

    @Test
    fun mainRemoteGetsSetsAndStoresEmailsWithTheirBodies() {
        System.setProperty("GUERRILLAMAIL_API_BASE_URL", main.baseUrl())
        val api = GuerrillaMailModule.provideApiInterface(GuerrillaMailModule.provideGuerrillaMailRetrofit())
        val remote = GuerrillaEmailDatabase(api, AndroidHtmlTextExtractor(), encoder)
        assertTrue(remote.isAvailable())
        remote.getRandomEmailAddress()
        assertTrue(runBlocking { remote.observeAssignedEmail().first() }!!.endsWith("@" + GuerrillaMailStub.DOMAIN))
        assertEmailStored(remote, main, remote.setEmailAddress("me@elsewhere.test"), "me@" + GuerrillaMailStub.DOMAIN)
    }

    @Test
    fun backupRemoteGetsSetsAndStoresEmailsWithTheirBodies() {
        System.setProperty("MAILTM_API_BASE_URL", backup.baseUrl())
        val api = MailTmModule.provideMailTmApiInterface(MailTmModule.provideMailTmRetrofit())
        val remote = MailTmEmailDatabase(api, encoder)
        remote.getRandomEmailAddress()
        assertTrue(runBlocking { remote.observeAssignedEmail().first() }!!.endsWith("@" + MailTmStub.DOMAIN))
        val address = remote.setEmailAddress("me@" + MailTmStub.DOMAIN)
        assertEmailStored(remote, backup, address, "me@" + MailTmStub.DOMAIN)
        // an address that another account holds is refused
        assertThrows(Exception::class.java) { MailTmEmailDatabase(api, encoder).setEmailAddress(address) }
    }

    @Test
    fun remoteThatCannotBeReachedIsNotAvailable() {
        System.setProperty("GUERRILLAMAIL_API_BASE_URL", "http://127.0.0.1:9/")
        val api = GuerrillaMailModule.provideApiInterface(GuerrillaMailModule.provideGuerrillaMailRetrofit())
        // isAvailable must return false, rather than throw, when nothing answers.
        assertFalse(GuerrillaEmailDatabase(api).isAvailable())
    }

    private fun assertEmailStored(remote: RemoteEmailDatabase, server: Mailboxes, address: String, expected: String) {
        assertEquals(expected, address)
        // The paragraph-plus-image HTML checks two things: the filtered body drops the img tag,
        // and the text body strips tags, turning "Hello <b>you</b>" into "Hello you".
        val html = "<p>Hello <b>you</b></p><img src=\"cat.png\">"
        server.deliver(address, "alice@example.com", "Greeting", html)
        remote.updateEmails()
        // updateEmails fills the remote's email stream, which is read once with first(); single()
        // fails unless exactly one email was stored.
        val email = runBlocking { remote.observeEmails().first() }.single()
        assertEquals("alice@example.com", email.from)
        assertEquals("Greeting", email.subject)
        assertEquals(encoder.encodeToBase64String(html), email.fullHtmlBody)
        assertEquals(encoder.encodeToBase64String("<p>Hello <b>you</b></p>"), email.filteredHtmlBody)
        assertTrue(email.textBody.contains("Hello you"))
    }

    companion object {
        val main = GuerrillaMailStub(0)
        val backup = MailTmStub(0)
    }
}
