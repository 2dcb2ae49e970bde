package galvirel.guerrillamail.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import galvirel.guerrillamail.R
import galvirel.guerrillamail.ui.details.EmailDetails

/**
 * The main activity's composable lambdas that capture nothing, each held once.
 */
internal object `ComposableSingletons$MainActivityKt` {
    /**
     * Full-width loading indicator shown while content is being loaded.
     */
    internal val loadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable {
            LinearProgressIndicator(modifier = Modifier
                .fillMaxWidth()
                .testTag(stringResource(id = R.string.test_tag_loading_indicator)))
        }

    /**
     * Email details destination; shows the email whose id is passed in the "emailId" argument.
     */
    internal val emailDetailsDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        @Composable { navBackStackEntry: NavBackStackEntry ->
            val emailId = navBackStackEntry.arguments?.getString("emailId")
            // If the back stack entry has no arguments or no "emailId" string, this destination
            // composes nothing at all, leaving an empty screen instead of failing on a missing id.
            if (emailId != null) {
                // The id is passed on as the raw string from the arguments; the details screen
                // fills the available space, inset 8 dp at start and end only, with no vertical
                // padding.
                EmailDetails(emailId = emailId, modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 8.dp, end = 8.dp))
            }
        }
}
