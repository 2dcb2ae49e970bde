/*
 * Hosts the app's single Compose screen. It shows a loading bar while the repository refreshes,
 * the assigned-address card, and a navigation host that switches between the email list and one
 * email's details. Refresh progress comes from MainViewModel, and failed refreshes are reported
 * through the injected MessageHandler.
 */
package galvirel.guerrillamail.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import galvirel.guerrillamail.R
import galvirel.guerrillamail.ui.assigned.AssignedEmail
import galvirel.guerrillamail.ui.list.EmailList
import galvirel.guerrillamail.ui.theme.GuerrillaMailTheme
import galvirel.guerrillamail.util.MessageHandler
import galvirel.guerrillamail.util.State
import javax.inject.Inject

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * Filled in during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var messageHandler: MessageHandler

    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            GuerrillaMailTheme {
                val state by viewModel.state.collectAsState()
                // Keyed on state, so the effect reruns on every change of value and shows the
                // message for each new Failure value; Loading and Success do nothing.
                LaunchedEffect(state) {
                    if (state is State.Failure) messageHandler.showMessage(getString(R.string.refresh_failed))
                }
                Surface(modifier = Modifier.fillMaxSize()) {
                    Column {
                        // Shown only while state is Loading, which each refresh pass sets at its
                        // start.
                        AnimatedVisibility(
                            visible = state == State.Loading,
                            content = `ComposableSingletons$MainActivityKt`.loadingIndicator,
                        )
                        AssignedEmail(modifier = Modifier.padding(8.dp))
                        // Remembered, so the same controller and back stack are kept across
                        // recompositions.
                        val navController = rememberNavController()
                        NavHost(navController = navController, startDestination = LIST_ROUTE) {
                            composable(LIST_ROUTE) {
                                // The id goes into the path, so id abc opens details/abc, which
                                // matches the {emailId} pattern below.
                                EmailList(onNavigateToEmail = { navController.navigate("$DETAILS_ROUTE/$it") })
                            }
                            composable(
                                "$DETAILS_ROUTE/{emailId}",
                                content = `ComposableSingletons$MainActivityKt`.emailDetailsDestination,
                            )
                        }
                    }
                }
            }
        }
    }

    private companion object {
        const val LIST_ROUTE = "list"
        const val DETAILS_ROUTE = "details"
    }
}
