/*
 * Declares a single operation for showing a text message, implemented with a Toast.
 */
package galvirel.guerrillamail.util

interface MessageHandler {
    fun showMessage(text: String)
}
