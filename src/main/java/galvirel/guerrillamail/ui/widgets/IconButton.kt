/*
 * Draws an icon over a solid background color inside a Surface. The caller's modifier goes to the
 * Surface, so size, placement and any click handling come from it. The color fills only the icon's
 * own bounds.
 */
package galvirel.guerrillamail.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun IconButton(
    modifier: Modifier = Modifier,
    imageVector: ImageVector,
    contentDescription: String,
    iconBackgroundColor: Color
) {
    Surface(modifier = modifier) {
        // contentDescription is the text accessibility services read for the icon.
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = Modifier.background(iconBackgroundColor)
        )
    }
}

@Preview
@Composable
fun IconButtonPreview() {
    // Shows the add icon on green.
    IconButton(
        imageVector = Icons.Default.Add,
        contentDescription = "Description",
        iconBackgroundColor = Color.Green
    )
}
