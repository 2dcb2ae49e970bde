package galvirel.guerrillamail.ui

import android.app.AlertDialog
import android.content.Context

object UiHelper {
    /** A dialog that runs onConfirm when the user accepts the message. */
    fun createConfirmationDialog(context: Context, message: String, onConfirm: () -> Unit): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
