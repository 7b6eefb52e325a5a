/*
 * Supplies bottom sheet colors through four @Composable getters, so callers must read them during
 * composition. Default is the only variant. It returns the background, handle, text and icon
 * fields of ZMPrismDesignTokens.colors() at the moment each getter is called.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.proguard.ZMPrismDesignTokens

sealed class BottomSheetColors {

    @Composable
    abstract fun getBackgroundColor(): Color

    @Composable
    abstract fun getHandleColor(): Color

    @Composable
    abstract fun getTextColor(): Color

    @Composable
    abstract fun getIconColor(): Color

    object Default : BottomSheetColors() {

        @Composable
        override fun getBackgroundColor(): Color {
            return ZMPrismDesignTokens.colors().background
        }

        @Composable
        override fun getHandleColor(): Color {
            return ZMPrismDesignTokens.colors().handle
        }

        @Composable
        override fun getTextColor(): Color {
            return ZMPrismDesignTokens.colors().text
        }

        @Composable
        override fun getIconColor(): Color {
            return ZMPrismDesignTokens.colors().icon
        }
    }
}
