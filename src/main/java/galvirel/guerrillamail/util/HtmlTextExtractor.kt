/*
 * Contract for reducing an HTML string to its plain text.
 */
package galvirel.guerrillamail.util

interface HtmlTextExtractor {
    fun extractText(html: String): String
}
