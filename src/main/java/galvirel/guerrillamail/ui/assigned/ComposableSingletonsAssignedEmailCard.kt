/*
 * Holds reusable composable lambdas for the assigned-email card: the get-new-address button label
 * and two previews, one without an address and one filled.
 */
package galvirel.guerrillamail.ui.assigned

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import galvirel.guerrillamail.R

internal object ComposableSingletonsAssignedEmailCard {
    /**
     * Declared on RowScope so it fits a button's row content slot.
     */
    internal val getNewAddressButtonContent: @Composable RowScope.() -> Unit = { Text(text = stringResource(R.string.get_new_address)) }

    internal val emptyCardPreview: @Composable () -> Unit = {
        AssignedEmailCard(null, null, false)
    }

    internal val filledCardPreview: @Composable () -> Unit = {
        AssignedEmailCard("test", "guerrillamail.com", false)
    }
}
