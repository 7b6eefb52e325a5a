/*
 * Lays out a tip banner as one row holding the text and then the caller's trailing content, both
 * centred vertically.
 */
package us.zoom.uinova.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A tip banner: the text in the content colour on a rounded background, then the trailing content. */
@Composable
fun BaseTips(
    modifier: Modifier = Modifier,
    text: String,
    contentColor: Color,
    backgroundColor: Color,
    trailing: @Composable () -> Unit
) {
    // Order matters: the first 8dp padding is a margin outside the rounded background, and the
    // 12dp one insets the content inside it.
    Row(
        modifier = modifier.padding(8.dp).background(backgroundColor, RoundedCornerShape(8.dp)).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text whatever width trailing leaves, so long text wraps instead of
        // crowding it out.
        Text(text = text, color = contentColor, modifier = Modifier.weight(1f))
        trailing()
    }
}
