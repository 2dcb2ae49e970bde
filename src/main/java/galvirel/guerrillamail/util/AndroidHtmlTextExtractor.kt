/*
 * Converts HTML to plain text through Android's Html parser in compact mode.
 */
package galvirel.guerrillamail.util

import android.text.Html

class AndroidHtmlTextExtractor : HtmlTextExtractor {

    override fun extractText(html: String): String =
        Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString()
}
