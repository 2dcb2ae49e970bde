/*
 * Shows one email's details from an EmailDetailsUiState: a header card with subject, sender and
 * date, a row of switches, then the body. The screen holds no state of its own. It reads uiState
 * and reports switch changes and sender taps through callbacks, so the display changes only when
 * the caller passes in a new state. When renderHtml is on, the body goes to a WebView as either
 * the full or the filtered HTML, chosen by displayImages. Otherwise the plain text body is shown
 * as selectable text. Two previews render a sample email in light and dark mode.
 */
package galvirel.guerrillamail.ui.details

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import galvirel.guerrillamail.R
import galvirel.guerrillamail.data.emails.model.Email
import galvirel.guerrillamail.ui.theme.GuerrillaMailTheme
import galvirel.guerrillamail.ui.widgets.WebViewWrapper

/**
 * Every callback defaults to a no-op, so previews and tests can leave them out. Because each
 * switch's checked value comes only from uiState, a switch stays where it is unless the caller
 * updates the state in response to its callback.
 */
@Composable
fun EmailDetailsScreen(
    uiState: EmailDetailsUiState,
    modifier: Modifier = Modifier,
    onHtmlRenderSwitchCheckedChange: (Boolean) -> Unit = {},
    onDisplayImagesSwitchCheckedChange: (Boolean) -> Unit = {},
    onFromFieldClick: () -> Unit = {},
) {
    // The whole screen scrolls as one column, so a long body scrolls together with the header card
    // rather than on its own.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // Each header field falls back to an empty string while uiState.email is null, so
                // the card is still laid out before an email is available.
                Text(
                    text = uiState.email?.subject ?: "",
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontWeight = FontWeight.Bold,
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                )
                // Of the three header fields, only the sender line responds to taps, calling
                // onFromFieldClick.
                Text(
                    text = uiState.email?.from ?: "",
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier
                        .clickable(onClick = onFromFieldClick),
                )
                Text(
                    text = uiState.email?.date ?: "",
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
        Row(
            modifier = Modifier
                .align(Alignment.Start)
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Switch(
                checked = uiState.renderHtml,
                modifier = Modifier.testTag(stringResource(R.string.test_tag_html_render_switch)),
                onCheckedChange = onHtmlRenderSwitchCheckedChange,
            )
            Text(
                text = stringResource(R.string.toggle_html_rendering),
                modifier = Modifier.padding(start = 8.dp),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onBackground,
            )
            // The images switch appears only while HTML rendering is on, because displayImages
            // affects only the choice of HTML body. While it is hidden, its value stays in uiState
            // and applies again once HTML is turned back on.
            AnimatedVisibility(visible = uiState.renderHtml) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(modifier = Modifier.width(24.dp))
                    Switch(
                        checked = uiState.displayImages,
                        modifier = Modifier.testTag(stringResource(R.string.test_tag_display_images_switch)),
                        onCheckedChange = onDisplayImagesSwitchCheckedChange,
                    )
                    Text(
                        text = stringResource(R.string.toggle_image_display),
                        modifier = Modifier.padding(start = 8.dp),
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onBackground,
                    )
                }
            }
        }
        if (uiState.renderHtml) {
            // The loadHtml lambda is remembered with the whole uiState as its key, so any state
            // change builds a new lambda. For example, turning on displayImages yields one that
            // loads fullHtmlBody instead of filteredHtmlBody. The "base64" encoding argument means
            // the body strings must already be Base64-encoded, and a missing email loads an empty
            // string.
            WebViewWrapper(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .testTag(stringResource(R.string.test_tag_email_body_web_view)),
                loadHtml = remember(uiState) {
                    { webView: WebView ->
                        webView.loadData(
                            (if (uiState.displayImages) uiState.email?.fullHtmlBody else uiState.email?.filteredHtmlBody)
                                ?: "",
                            "text/html",
                            "base64",
                        )
                    }
                },
            )
        } else {
            // In plain-text mode, SelectionContainer lets the user select and copy the body.
            // Setting maxLines to Int.MAX_VALUE keeps long messages from being cut off.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            ) {
                SelectionContainer {
                    Text(
                        text = uiState.email?.textBody ?: "",
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = Int.MAX_VALUE,
                    )
                }
            }
        }
    }
}

/**
 * The sample email has empty bodies, and renderHtml and displayImages keep EmailDetailsUiState's
 * defaults. The preview therefore shows mainly the header card and the switches.
 */
@Preview(showSystemUi = false, showBackground = true)
@Composable
fun EmailDetailsScreenPreview() {
    GuerrillaMailTheme {
        EmailDetailsScreen(
            uiState = EmailDetailsUiState(
                email = Email(
                    id = "1",
                    from = "John Doe",
                    subject = "Hi",
                    textBody = "",
                    filteredHtmlBody = "",
                    fullHtmlBody = "",
                    date = "2286-11-20",
                ),
            ),
        )
    }
}

/**
 * This reuses the light preview unchanged; only the uiMode flag differs, so the two previews can
 * be compared directly.
 */
@Preview(showSystemUi = false, showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun EmailDetailsScreenPreviewDarkTheme() {
    EmailDetailsScreenPreview()
}
