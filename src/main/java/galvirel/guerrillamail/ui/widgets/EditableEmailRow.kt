/*
 * Shows an editable email local part next to a fixed "@domain" label in one row. The caller owns
 * the username text: the field displays emailUsername and passes each edit to
 * onEmailUsernameValueChange, so with the default no-op callback typing leaves the text unchanged.
 * The field and the label share one text style.
 */
package galvirel.guerrillamail.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun EditableEmailRow(
    modifier: Modifier = Modifier,
    emailUsername: String,
    onEmailUsernameValueChange: (String) -> Unit = {},
    emailDomain: String,
    textStyle: TextStyle = LocalTextStyle.current,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Opens the email keyboard with a Done action, and singleLine below stops Enter from
        // inserting line breaks.
        val keyboardOpt = KeyboardOptions.Default
            .copy(keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done)
        // weight(1F) gives the field whatever width is left after the domain label is measured,
        // and the end padding keeps 8 dp between them.
        BasicTextField(
            modifier = Modifier
                .weight(1F)
                .padding(end = 8.dp),
            value = emailUsername,
            onValueChange = onEmailUsernameValueChange,
            textStyle = textStyle,
            keyboardOptions = keyboardOpt,
            singleLine = true
        )
        // For example, emailDomain "example.com" is shown as "@example.com".
        Text(
            text = "@$emailDomain",
            style = textStyle
        )
    }

}

@Preview
@Composable
fun EditableEmailRowPreview() {
    // No callback is passed here, so the preview field keeps showing "test".
    EditableEmailRow(emailUsername = "test", emailDomain = "example.com")
}
