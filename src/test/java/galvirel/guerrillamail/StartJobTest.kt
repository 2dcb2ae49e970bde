package galvirel.guerrillamail

import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import org.junit.BeforeClass
import org.junit.Test

class StartJobTest : JobTest() {
    @Test
    fun startShowsLoadingBarAddressAndList() {
        compose.mainClock.autoAdvance = false // the first frame stays until the clock moves
        launch()
        compose.onNodeWithTag("loading_indicator").assertExists()
        compose.mainClock.autoAdvance = true
        waitForText("@" + stubs.GuerrillaMailStub.DOMAIN)
        val address = savedAddress!!
        main.deliver(address, "alice@example.com", "Hello there", "<p>Hi</p>")
        waitForText("Hello there")
        compose.onNodeWithText("alice@example.com").assertExists()
        // the refresh loop shows the bar again every few seconds: wait for it to go rather than read it once
        compose.waitUntil(TIMEOUT_MS) { compose.onAllNodesWithTag("loading_indicator").fetchSemanticsNodes().isEmpty() }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() = pointAt(main.baseUrl())
    }
}
