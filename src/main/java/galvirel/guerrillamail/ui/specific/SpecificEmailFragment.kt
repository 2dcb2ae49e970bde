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
import com.example.compose.GuerrillaMailTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpecificEmailFragment : Fragment() {

    private val viewModel: SpecificEmailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle ends, so it does not outlive
            // the fragment's view, which can be destroyed while the fragment itself stays on the
            // back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GuerrillaMailTheme {
                    // Each new uiState value triggers recomposition of the screen.
                    val uiState by viewModel.uiState.collectAsState()
                    SpecificEmailScreen(
                        uiState = uiState,
                        onHtmlRender = { viewModel.setHtmlRender(it) }
                    )
                }
            }
        }
    }

}
