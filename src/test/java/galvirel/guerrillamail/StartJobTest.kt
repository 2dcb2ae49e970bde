package galvirel.guerrillamail

import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import org.junit.BeforeClass
import org.junit.Test

class StartJobTest : JobTest() {
    @Test
    fun startShowsLoadingBarAddressAndList() {
        val address = launchWithAddress()
        main.deliver(address, "alice@example.com", "Hello there", "<p>Hi</p>")
        waitForText("Hello there")
        compose.onNodeWithText("alice@example.com").assertExists()
        compose.onNodeWithTag("loading_indicator").assertDoesNotExist()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() = pointAt(main.baseUrl())
    }
}
