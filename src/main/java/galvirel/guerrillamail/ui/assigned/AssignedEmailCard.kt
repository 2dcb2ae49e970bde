/*
 * Draws the assigned-address card: a row with the editable username beside its domain and a copy
 * icon, and below it a get-new-address button that slides in and out with isVisible. The card
 * holds no state of its own. Every value arrives as a parameter, and every user action leaves
 * through a callback that does nothing by default.
 */
package galvirel.guerrillamail.ui.assigned

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import galvirel.guerrillamail.R
import galvirel.guerrillamail.ui.widgets.EditableEmailRow
import galvirel.guerrillamail.ui.widgets.IconButton

/**
 * The assigned address: the editable username, the domain, a copy control and the
 * get-new-address button, shown while isVisible.
 */
@Composable
fun AssignedEmailCard(
    username: String?,
    domain: String?,
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    onCopyAddressClick: () -> Unit = {},
    onGetNewAddressClick: () -> Unit = {},
    onUsernameEdited: (String) -> Unit = {},
) {
    Card(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Null parts are shown as empty text, and the weight lets the field take the width
                // the icon leaves.
                EditableEmailRow(
                    modifier = Modifier.weight(1F),
                    emailUsername = username.orEmpty(),
                    onEmailUsernameValueChange = onUsernameEdited,
                    emailDomain = domain.orEmpty(),
                    textStyle = MaterialTheme.typography.titleMedium,
                )
                // The Share icon serves as the copy control; tapping it calls onCopyAddressClick.
                IconButton(
                    modifier = Modifier.clickable(onClick = onCopyAddressClick),
                    imageVector = Icons.Filled.Share,
                    contentDescription = stringResource(R.string.copy_address),
                    iconBackgroundColor = MaterialTheme.colorScheme.primaryContainer,
                )
            }
            // Inside a Column this fades and expands the button vertically rather than hiding it
            // at once.
            AnimatedVisibility(visible = isVisible) {
                Button(onClick = onGetNewAddressClick, content = ComposableSingletonsAssignedEmailCard.getNewAddressButtonContent)
            }
        }
    }
}
