/*
 * Gives three outlined button styles a ButtonColors and a border color, both read from
 * ZMPrismDesignTokens.colors() during composition. Each getColors() passes four tokens to N0_2.x:
 * a variant-specific token, then onPrimary, disabledContainer and disabledContent. getBorderColor
 * returns the outline token in every variant, so the variants differ only in that first token.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.N0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.proguard.ZMPrismDesignTokens

sealed class OutlinedButtonColors {

    @Composable
    abstract fun getColors(): ButtonColors

    @Composable
    abstract fun getBorderColor(): Color

    /**
     * Callers need both getters, because the border color is not part of the ButtonColors returned
     * here.
     */
    object Primary : OutlinedButtonColors() {
        @Composable
        override fun getColors(): ButtonColors {
            return N0_2.x(
                ZMPrismDesignTokens.colors().outlinedPrimary,
                ZMPrismDesignTokens.colors().onPrimary,
                ZMPrismDesignTokens.colors().disabledContainer,
                ZMPrismDesignTokens.colors().disabledContent
            )
        }

        @Composable
        override fun getBorderColor(): Color {
            return ZMPrismDesignTokens.colors().outline
        }
    }

    object Secondary : OutlinedButtonColors() {
        @Composable
        override fun getColors(): ButtonColors {
            return N0_2.x(
                ZMPrismDesignTokens.colors().outlinedSecondary,
                ZMPrismDesignTokens.colors().onPrimary,
                ZMPrismDesignTokens.colors().disabledContainer,
                ZMPrismDesignTokens.colors().disabledContent
            )
        }

        @Composable
        override fun getBorderColor(): Color {
            return ZMPrismDesignTokens.colors().outline
        }
    }

    /**
     * This variant passes the same tertiary and onPrimary tokens that ButtonColors.Outlined uses
     * for its container and content.
     */
    object Tertiary : OutlinedButtonColors() {

        @Composable
        override fun getColors(): ButtonColors {
            return N0_2.x(
                ZMPrismDesignTokens.colors().tertiary,
                ZMPrismDesignTokens.colors().onPrimary,
                ZMPrismDesignTokens.colors().disabledContainer,
                ZMPrismDesignTokens.colors().disabledContent
            )
        }

        @Composable
        override fun getBorderColor(): Color {
            return ZMPrismDesignTokens.colors().outline
        }
    }
}
