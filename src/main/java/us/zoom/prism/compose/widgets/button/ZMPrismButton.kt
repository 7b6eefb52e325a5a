package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A Prism text button: the colours of one variant and the padding, text, minimum size and shape of one size. */
@Composable
fun ZMPrismButton(
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonColors.Primary,
    size: ButtonSizes = ButtonSizes.Medium,
    text: String,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(size.getMinSize().width, size.getMinSize().height),
        colors = colors.getColors(),
        shape = size.getShape(),
        contentPadding = size.getPadding()
    ) {
        Text(text = text, fontSize = size.getTextSize(), fontWeight = size.getFontWeight())
    }
}
