package us.zoom.prism.compose.widgets.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import us.zoom.proguard.ZMPrismDesignTokens

/** The frame of a widget preview: the theme's background around the content. */
@Composable
internal fun PreviewContent(content: @Composable () -> Unit) {
    Box(Modifier.background(ZMPrismDesignTokens.colors().background).padding(16.dp)) {
        content()
    }
}
