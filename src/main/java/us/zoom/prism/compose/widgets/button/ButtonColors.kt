/*
 * Maps six button styles to Material 3 ButtonColors built with ButtonDefaults.buttonColors. The
 * enabled and disabled container and content colors come from ZMPrismDesignTokens.colors().
 * ButtonDefaults.buttonColors is itself composable, so every getColors() is @Composable, and a
 * caller picks a variant object and calls it while composing. The class shares its simple name
 * with androidx.compose.material3.ButtonColors, so the return type is written fully qualified.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.proguard.ZMPrismDesignTokens

sealed class ButtonColors {

    @Composable
    abstract fun getColors(): androidx.compose.material3.ButtonColors

    /**
     * Every variant uses the disabledContent token when disabled. Primary, Secondary, Outlined and
     * Tonal also share the disabledContainer token, so disabled buttons of these four look alike.
     */
    object Primary : ButtonColors() {
        @Composable
        override fun getColors(): androidx.compose.material3.ButtonColors {
            return ButtonDefaults.buttonColors(
                containerColor = ZMPrismDesignTokens.colors().primary,
                contentColor = ZMPrismDesignTokens.colors().onPrimary,
                disabledContainerColor = ZMPrismDesignTokens.colors().disabledContainer,
                disabledContentColor = ZMPrismDesignTokens.colors().disabledContent
            )
        }
    }

    object Secondary : ButtonColors() {
        @Composable
        override fun getColors(): androidx.compose.material3.ButtonColors {
            return ButtonDefaults.buttonColors(
                containerColor = ZMPrismDesignTokens.colors().secondary,
                contentColor = ZMPrismDesignTokens.colors().onSecondary,
                disabledContainerColor = ZMPrismDesignTokens.colors().disabledContainer,
                disabledContentColor = ZMPrismDesignTokens.colors().disabledContent
            )
        }
    }

    /**
     * The container is transparent both enabled and disabled, so disabling changes only the
     * content color. Elevated follows the same pattern with secondaryContent.
     */
    object Text : ButtonColors() {
        @Composable
        override fun getColors(): androidx.compose.material3.ButtonColors {
            return ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = ZMPrismDesignTokens.colors().onSecondary,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = ZMPrismDesignTokens.colors().disabledContent
            )
        }
    }

    /**
     * Only fill and content colors are returned here, using the tertiary token as the container.
     * Material ButtonColors holds no border color.
     */
    object Outlined : ButtonColors() {
        @Composable
        override fun getColors(): androidx.compose.material3.ButtonColors {
            return ButtonDefaults.buttonColors(
                containerColor = ZMPrismDesignTokens.colors().tertiary,
                contentColor = ZMPrismDesignTokens.colors().onPrimary,
                disabledContainerColor = ZMPrismDesignTokens.colors().disabledContainer,
                disabledContentColor = ZMPrismDesignTokens.colors().disabledContent
            )
        }
    }

    /**
     * This has the same container token as Secondary. Only the content differs, secondaryContent
     * instead of onSecondary.
     */
    object Tonal : ButtonColors() {
        @Composable
        override fun getColors(): androidx.compose.material3.ButtonColors {
            return ButtonDefaults.buttonColors(
                containerColor = ZMPrismDesignTokens.colors().secondary,
                contentColor = ZMPrismDesignTokens.colors().secondaryContent,
                disabledContainerColor = ZMPrismDesignTokens.colors().disabledContainer,
                disabledContentColor = ZMPrismDesignTokens.colors().disabledContent
            )
        }
    }

    object Elevated : ButtonColors() {
        @Composable
        override fun getColors(): androidx.compose.material3.ButtonColors {
            return ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = ZMPrismDesignTokens.colors().secondaryContent,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = ZMPrismDesignTokens.colors().disabledContent
            )
        }
    }
}
