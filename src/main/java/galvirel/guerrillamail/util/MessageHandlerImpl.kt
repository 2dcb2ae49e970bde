/*
 * Shows every message through one Toast created up front, so each call swaps its text and shows
 * that same toast again.
 */
package galvirel.guerrillamail.util

import android.content.Context
import android.widget.Toast

class MessageHandlerImpl(applicationContext: Context) : MessageHandler {
    private val toast = Toast.makeText(applicationContext, "", Toast.LENGTH_SHORT)
    override fun showMessage(text: String) {
        toast.setText(text)
        toast.show()
    }
}
