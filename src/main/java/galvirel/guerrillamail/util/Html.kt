/*
 * Turns HTML into plain text through Android's parser; compact mode separates block elements with
 * single newlines.
 */
package galvirel.guerrillamail.util

object Html {
    fun extractTextFromHtml(html: String): String {
        val flags = android.text.Html.FROM_HTML_MODE_COMPACT
        val spanned = android.text.Html.fromHtml(html, flags)
        return spanned.toString()
    }
}
