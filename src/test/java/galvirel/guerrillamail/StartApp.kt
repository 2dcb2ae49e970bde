package galvirel.guerrillamail

import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.BeforeClass
import org.junit.Test

/**
 * The start: the two stand-in servers, then MainActivity under Robolectric through the real
 * Application; prints what the screen shows once the address is there. Run by the README's start
 * command, not by the test run (its name is not a test's).
 */
class StartApp : JobTest() {
    @Test
    fun start() {
        launchWithAddress()
        compose.waitForIdle()
        println(compose.onRoot(useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            pointAt(main.baseUrl())
        }
    }
}
