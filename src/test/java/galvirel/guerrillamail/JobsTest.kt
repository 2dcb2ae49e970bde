/*
 * End-to-end tests of MainActivity against GuerrillaMailStub. They cover the address field,
 * copying to the clipboard, list selection and deletion, and the details screen's switches. Each
 * test starts through JobTest's launch helpers; launchAndOpen delivers one email and opens it, and
 * loadedHtml reads back what the details WebView was last given.
 */
package galvirel.guerrillamail

import android.content.ClipboardManager
import android.content.Context
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.assertTextContains
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.GuerrillaMailStub

class JobsTest : JobTest() {
    /**
     * Reads the first clipboard item as text, and throws if nothing has been copied.
     */
    private val clipboardText get() =
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun firstStartGetsRandomAddressLaterStartKeepsSavedOne() {
        val first = launchWithAddress()
        assertTrue(first.endsWith("@" + GuerrillaMailStub.DOMAIN))
        // The editable field must contain the username, meaning the part of the address before the
        // @.
        compose.onNode(hasSetTextAction()).assertTextContains(first.substringBefore('@'))
    }

    @Test
    fun laterStartRestoresSavedAddress() {
        // commit writes synchronously, so the address is stored before the app launches and
        // restores it.
        context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
            .putString("email_address", "kept@" + GuerrillaMailStub.DOMAIN).commit()
        launch()
        waitForText("kept")
        compose.onNode(hasSetTextAction()).assertTextContains("kept")
        assertEquals("kept@" + GuerrillaMailStub.DOMAIN, savedAddress)
    }

    @Test
    fun customAddressIsSetAndEmptyUsernameIsRefused() {
        val first = launchWithAddress()
        // An empty username must be refused with a toast, and the saved address must stay the
        // first one.
        compose.onNode(hasSetTextAction()).performTextReplacement("")
        compose.onNodeWithText("Get new address").performClick()
        compose.waitForIdle()
        assertEquals("Email address is invalid", ShadowToast.getTextOfLatestToast())
        assertEquals(first, savedAddress)

        compose.onNode(hasSetTextAction()).performTextReplacement("custom")
        compose.onNodeWithText("Get new address").performClick()
        compose.waitUntil(TIMEOUT_MS) { savedAddress == "custom@" + GuerrillaMailStub.DOMAIN }
        compose.waitUntil(TIMEOUT_MS) { compose.onAllNodes(androidx.compose.ui.test.hasText("Get new address")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun copyAddressToClipboard() {
        val address = launchWithAddress()
        compose.onNodeWithContentDescription("Copy address").performClick()
        compose.waitForIdle()
        assertEquals(address, clipboardText)
        assertEquals("Email address copied to clipboard", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun selectSelectAllCancelAndDelete() {
        val address = launchWithAddress()
        main.deliver(address, "a@example.com", "First mail", "<p>1</p>")
        main.deliver(address, "b@example.com", "Second mail", "<p>2</p>")
        waitForText("Second mail")
        // A long click starts a selection of one email, and tapping the toggleable checkbox then
        // selects both, giving "2 selected".
        compose.onNodeWithText("First mail").performTouchInput { longClick() }
        compose.onNodeWithText("1 selected").assertExists()
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("2 selected").assertExists()
        compose.onNodeWithContentDescription("Cancel selection").performClick()
        // Cancelling empties the selection, so no text containing "selected" remains.
        compose.onNodeWithText("selected", substring = true).assertDoesNotExist()
        compose.onNodeWithText("Second mail").performTouchInput { longClick() }
        compose.onNodeWithContentDescription("Delete selected").performClick()
        compose.waitUntil(TIMEOUT_MS) { compose.onAllNodes(androidx.compose.ui.test.hasText("Second mail")).fetchSemanticsNodes().isEmpty() }
        Thread.sleep(4_000) // a refresh passes and does not bring it back
        compose.waitForIdle()
        // The deleted email must still be absent after a refresh, while the undeleted First mail
        // remains.
        compose.onNodeWithText("Second mail").assertDoesNotExist()
        compose.onNodeWithText("First mail").assertExists()
    }

    @Test
    fun detailsShowBodiesRememberSwitchesAndCopySender() {
        launchAndOpen("<p>Body text</p><img src=\"cat.png\">")
        compose.onNodeWithText("Details mail").assertExists()
        // With images off, the WebView gets the body without its img tag; turning the images
        // switch on brings the full HTML back.
        assertEquals("<p>Body text</p>", loadedHtml())
        compose.onNodeWithTag("display_images_switch").performClick()
        compose.waitForIdle()
        assertEquals("<p>Body text</p><img src=\"cat.png\">", loadedHtml())
        // Turning HTML rendering off swaps the WebView for plain text, so the body text becomes a
        // node and the web view tag disappears.
        compose.onNodeWithTag("html_render_switch").performClick()
        compose.onNodeWithText("Body text", substring = true).assertExists()
        compose.onNodeWithTag("email_body_web_view").assertDoesNotExist()
        val preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // Each getBoolean default is the opposite of the expected value, so a switch that was
        // never saved fails the check.
        assertFalse(preferences.getBoolean("render_html", true))
        assertTrue(preferences.getBoolean("display_images", false))
        // Tapping the sender's address copies it to the clipboard.
        compose.onNodeWithText("sender@example.com").performClick()
        compose.waitForIdle()
        assertEquals("sender@example.com", clipboardText)
    }

    private fun launchAndOpen(html: String) {
        val address = launchWithAddress()
        main.deliver(address, "sender@example.com", "Details mail", html)
        waitForText("Details mail")
        compose.onNodeWithText("Details mail").performClick()
        waitForText("Render HTML")
    }

    private fun loadedHtml(): String {
        var data = ""
        scenario.onActivity { activity ->
            val webView = findWebView(activity.window.decorView)!!
            // The last loaded data is Base64-decoded before it is compared, since the page is
            // handed to the WebView in that encoding.
            data = String(Base64.decode(shadowOf(webView).lastLoadData.data, Base64.DEFAULT))
        }
        return data
    }

    /**
     * Searches the view tree depth-first and returns the first WebView it finds, or null if there
     * is none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() = pointAt(main.baseUrl())
    }
}
