/*
 * Shows one email's details by hosting a Compose screen inside a fragment. onCreateView returns a
 * ComposeView whose content collects the view model's uiState and passes it to EmailDetailsScreen,
 * which recomposes on each new value. Toggling the HTML switch goes back through setHtmlRender on
 * the view model.
 */
package galvirel.guerrillamail.ui.specific

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import galvirel.guerrillamail.ui.details.EmailDetailsScreen
import galvirel.guerrillamail.ui.theme.GuerrillaMailTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SpecificEmailFragment : Hilt_SpecificEmailFragment() {

    /**
     * Scoped to this fragment, so the view model outlives a recreated view, for example on
     * rotation.
     */
    private val viewModel: SpecificEmailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Composition is disposed with the fragment's view lifecycle rather than on detach,
            // since a fragment's view can be destroyed while the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GuerrillaMailTheme {
                    // With no initial value, collectAsState needs a StateFlow, whose current value
                    // is the first state drawn.
                    val uiState by viewModel.uiState.collectAsState()
                    EmailDetailsScreen(
                        uiState = uiState,
                        onHtmlRenderSwitchCheckedChange = { viewModel.setHtmlRender(it) }
                    )
                }
            }
        }
    }

}
