/*
 * Defines the Prism colour tokens as an immutable data class whose defaults form the Light set,
 * with Dark built by overriding most fields, and reads the set in force from the composition local
 * the enclosing theme provides.
 */
package us.zoom.proguard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import us.zoom.prism.compose.theme.LocalZMPrismColors

/** The Prism design system's colour tokens of one flavour (the no-argument one is Light); the theme provides them. */
data class ZMPrismColors(
    val text: Color = Color(0xFF131619),
    val icon: Color = Color(0xFF232333),
    val tipContentColor: Color = Color.White,
    val tipBackgroundColor: Color = Color(0xFF232333),
    val background: Color = Color.White,
    val handle: Color = Color(0xFFC8CACD),
    val primary: Color = Color(0xFF0E71EB),
    val onPrimary: Color = Color.White,
    val secondary: Color = Color(0xFFEDEDF4),
    val onSecondary: Color = Color(0xFF0E71EB),
    val secondaryContent: Color = Color(0xFF131619),
    val tertiary: Color = Color(0xFF6B7280),
    val disabledContainer: Color = Color(0xFFE4E4ED),
    val disabledContent: Color = Color(0xFF909096),
    val outlinedPrimary: Color = Color.Transparent,
    val outlinedSecondary: Color = Color(0xFFF7F7FA),
    val outline: Color = Color(0xFFC8CACD),
    private val secondaryIcon: Color = Color(0xFF6E7680)
) {
    /**
     * These accessors expose tokens under role names; secondaryIcon is private, so iconSecondary
     * is the only way to read it.
     */
    fun textPrimary() = text
    fun textDisabled() = disabledContent
    fun iconPrimary() = icon
    fun iconSecondary() = secondaryIcon

    /**
     * Dark keeps the Light defaults for onPrimary and outlinedPrimary, so those two tokens match
     * in both flavours; every other field is overridden.
     */
    companion object {
        /** The Dark flavour's tokens. */
        val Dark = ZMPrismColors(
            text = Color(0xFFF5F5F7), icon = Color(0xFFE4E4ED), tipContentColor = Color(0xFF131619),
            tipBackgroundColor = Color(0xFFE4E4ED), background = Color(0xFF1A1A1E), handle = Color(0xFF52525B),
            primary = Color(0xFF4A90F0), secondary = Color(0xFF2C2C33), onSecondary = Color(0xFF8FBCF5),
            secondaryContent = Color(0xFFF5F5F7), tertiary = Color(0xFF9CA3AF), disabledContainer = Color(0xFF2C2C33),
            disabledContent = Color(0xFF6B6B73), outlinedSecondary = Color(0xFF232329), outline = Color(0xFF52525B),
            secondaryIcon = Color(0xFFA1A1AA)
        )
    }
}

/** The design tokens in force: those of the enclosing Prism theme. */
object ZMPrismDesignTokens {
    /**
     * ReadOnlyComposable lets this read the composition local without the runtime creating a group
     * for the call; outside a Prism theme it returns whatever default LocalZMPrismColors was
     * declared with.
     */
    @Composable
    @ReadOnlyComposable
    fun colors(): ZMPrismColors = LocalZMPrismColors.current
}
