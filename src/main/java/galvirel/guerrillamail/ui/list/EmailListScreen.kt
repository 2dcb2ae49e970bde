/*
 * Draws the email list from an EmailListUiState and reports every tap to the caller through
 * callbacks, keeping no state of its own. The selection bar appears only while selectedEmailsCount
 * is above zero. That same count decides what a row tap does, so the caller's long-click handler
 * also serves as the selection toggle. Each row's weight and colour come from its email's viewed
 * flag and its item's selected flag.
 */
package galvirel.guerrillamail.ui.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import galvirel.guerrillamail.R
import galvirel.guerrillamail.data.emails.model.Email

/**
 * The emails, newest last; while some are selected a bar offers select-all, delete and cancel.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EmailListScreen(
    uiState: EmailListUiState,
    modifier: Modifier = Modifier,
    onEmailClick: (Email) -> Unit = {},
    onEmailLongClick: (Email) -> Unit = {},
    onCancelSelection: () -> Unit = {},
    onToggleSelectAllEmails: () -> Unit = {},
    onDeleteSelectedEmails: () -> Unit = {},
) {
    Column(modifier = modifier) {
        // The bar and the tap behaviour both depend on this count, so clearing the selection hides
        // the bar and makes taps open emails again in the same recomposition.
        if (uiState.selectedEmailsCount > 0) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onCancelSelection) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.cancel_selection))
                }
                Text(
                    text = stringResource(R.string.selected_count, uiState.selectedEmailsCount),
                    modifier = Modifier.weight(1F),
                )
                // Checked only when the selected count equals the number of emails: 3 of 3 shows
                // checked, and 2 of 3 shows unchecked. The new checked value is ignored, because
                // the caller decides what toggling means.
                Checkbox(
                    checked = uiState.selectedEmailsCount == uiState.emails.size,
                    onCheckedChange = { onToggleSelectAllEmails() },
                )
                Text(text = stringResource(R.string.select_all))
                IconButton(onClick = onDeleteSelectedEmails) {
                    Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.delete_selected))
                }
            }
        }
        LazyColumn {
            // Rows are keyed by email id, so a row's state stays with its email when emails are
            // added, removed or reordered.
            items(uiState.emails, key = { it.item.id }) { selectable ->
                val email = selectable.item
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .combinedClickable(
                            onClick = { if (uiState.selectedEmailsCount > 0) onEmailLongClick(email) else onEmailClick(email) },
                            onLongClick = { onEmailLongClick(email) },
                        )
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                ) {
                    // Unviewed emails are bold, and selected ones take the primary colour on all
                    // three lines.
                    val weight = if (email.viewed) FontWeight.Normal else FontWeight.Bold
                    val color = if (selectable.selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                    Text(text = email.from, fontWeight = weight, color = color)
                    Text(text = email.subject, fontWeight = weight, color = color, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(text = email.date, style = MaterialTheme.typography.labelSmall, color = color)
                }
                HorizontalDivider()
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun EmailListScreenPreview() {
    ComposableSingletons.emailListScreenPreview()
}
