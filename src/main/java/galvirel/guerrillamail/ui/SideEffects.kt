/*
 * Carries out one-shot requests from view models: showing a message, or copying text and then
 * confirming it. Event flows are collected only while the screen is started.
 */
package galvirel.guerrillamail.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import galvirel.guerrillamail.R
import galvirel.guerrillamail.util.MessageHandlerImpl
import kotlinx.coroutines.flow.Flow

/** One-shot effects that the view models ask the screen to carry out. */
sealed interface SideEffect {
    data class ShowMessage(@StringRes val messageId: Int) : SideEffect

    data class CopyToClipboard(val text: String, @StringRes val messageId: Int = R.string.email_in_clipboard) :
        SideEffect
}

fun handleSideEffect(context: Context, sideEffect: SideEffect) = context.handleSideEffect(sideEffect)

/**
 * Gives this extension its own JVM name, since on the JVM it takes the same Context and SideEffect
 * parameters as handleSideEffect above and the two would clash.
 */
@JvmName("handleSideEffectOnContext")
fun Context.handleSideEffect(sideEffect: SideEffect) {
    val messageHandler = MessageHandlerImpl(applicationContext)
    when (sideEffect) {
        is SideEffect.ShowMessage -> messageHandler.showMessage(getString(sideEffect.messageId))
        is SideEffect.CopyToClipboard -> {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip is labelled with the app name. The confirmation uses the effect's message
            // id, which is email_in_clipboard unless another is given.
            clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), sideEffect.text))
            messageHandler.showMessage(getString(sideEffect.messageId))
        }
    }
}

/** Collects the flow while the screen is started, each event once. */
@Composable
fun <T> SingleEventEffect(sideEffectFlow: Flow<T>, collector: (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(sideEffectFlow, lifecycleOwner) {
        // Collection stops when the screen drops below STARTED and begins again on return. Events
        // sent in between wait in a buffered channel such as the view model's.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            sideEffectFlow.collect(collector)
        }
    }
}
