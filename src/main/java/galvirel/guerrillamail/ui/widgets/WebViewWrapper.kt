package galvirel.guerrillamail.ui.widgets

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** A WebView whose content loadHtml sets at each update. */
@Composable
fun WebViewWrapper(modifier: Modifier = Modifier, loadHtml: (WebView) -> Unit) {
    AndroidView(factory = { WebView(it) }, modifier = modifier, update = loadHtml)
}
