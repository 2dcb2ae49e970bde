package galvirel.guerrillamail

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import stubs.MailTmStub

class BackupJobTest : JobTest() {
    @Test
    fun backupApiServesAddressAndEmailsWhenMainIsDown() {
        val address = launchWithAddress(MailTmStub.DOMAIN)
        assertTrue(address.endsWith("@" + MailTmStub.DOMAIN))
        backup.deliver(address, "bob@example.com", "From the backup", "<p>Hi</p>")
        waitForText("From the backup")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() = pointAt(null)
    }
}
