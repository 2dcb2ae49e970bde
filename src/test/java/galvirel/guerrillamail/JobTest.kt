package galvirel.guerrillamail

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import galvirel.guerrillamail.ui.MainActivity
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.GuerrillaMailStub
import stubs.MailTmStub

/** Runs MainActivity through the real Application against the two stand-in servers. */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** The address that the app saved. */
    val savedAddress: String? get() = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("email_address", null)

    lateinit var scenario: ActivityScenario<MainActivity>

    fun launch() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    fun waitForText(text: String) = compose.waitUntil(TIMEOUT_MS) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Launches the app and waits until it shows its address. */
    fun launchWithAddress(domain: String = GuerrillaMailStub.DOMAIN): String {
        launch()
        waitForText("@$domain")
        return savedAddress!!
    }

    companion object {
        const val TIMEOUT_MS = 15_000L
        val main = GuerrillaMailStub(0)
        val backup = MailTmStub(0)

        /** Points the app at the stand-ins; a null main leaves the main API down. */
        fun pointAt(mainUrl: String?) {
            System.setProperty("GUERRILLAMAIL_API_BASE_URL", mainUrl ?: "http://127.0.0.1:9/")
            System.setProperty("MAILTM_API_BASE_URL", backup.baseUrl())
        }
    }
}
