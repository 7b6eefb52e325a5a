/*
 * Supplies the color set for menu items. Each subtype of the sealed class returns a MenuItemColors
 * from a composable colors() call, and ZMMenuItem reads it on every composition.
 */
package us.zoom.prism.compose.widgets.menu

import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import us.zoom.proguard.ZMPrismDesignTokens

sealed class MenuItemVariation {
    @Composable
    abstract fun colors(): MenuItemColors

    object Default : MenuItemVariation() {
        @Composable
        override fun colors(): MenuItemColors {
            // In the enabled state, text and both icons share textPrimary. In the disabled state,
            // all three share textDisabled.
            val textColor = ZMPrismDesignTokens.colors().textPrimary()
            val leadingIconColor = ZMPrismDesignTokens.colors().textPrimary()
            val trailingIconColor = ZMPrismDesignTokens.colors().textPrimary()
            val disabledTextColor = ZMPrismDesignTokens.colors().textDisabled()
            val disabledLeadingIconColor = ZMPrismDesignTokens.colors().textDisabled()
            val disabledTrailingIconColor = ZMPrismDesignTokens.colors().textDisabled()
            // Any MenuItemColors field not passed here keeps the MenuDefaults value.
            return MenuDefaults.itemColors(
                textColor = textColor,
                leadingIconColor = leadingIconColor,
                trailingIconColor = trailingIconColor,
                disabledTextColor = disabledTextColor,
                disabledLeadingIconColor = disabledLeadingIconColor,
                disabledTrailingIconColor = disabledTrailingIconColor)
        }
    }
}
