/*
 * UI tests for the backup service. Before the class runs, pointAt(null) leaves the main API
 * unreachable. The tests check that the address and mail then come from MailTmStub, and that a
 * toast reports failure when the backup cannot be reached either.
 */
package galvirel.guerrillamail

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stubs.MailTmStub

class BackupJobTest : JobTest() {
    @Test
    fun backupApiServesAddressAndEmailsWhenMainIsDown() {
        val address = launchWithAddress(MailTmStub.DOMAIN)
        assertTrue(address.endsWith("@" + MailTmStub.DOMAIN))
        backup.deliver(address, "bob@example.com", "From the backup", "<p>Hi</p>")
        waitForText("From the backup")
    }

    @Test
    fun failureIsShownWhenNoApiAnswers() {
        System.setProperty("MAILTM_API_BASE_URL", "http://127.0.0.1:9/")
        try {
            launch()
            compose.waitUntil(TIMEOUT_MS) { ShadowToast.getTextOfLatestToast() == "Could not reach the mail service" }
        } finally {
            // Puts the backup URL back, so a later test sees a working backup.
            pointAt(null)
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() = pointAt(null)
    }
}
