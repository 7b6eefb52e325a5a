package us.zoom.prism.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import us.zoom.proguard.ZMPrismColors

/**
 * Composition local used to expose the current [ZMPrismColors] to all descendants
 * rendered inside [ZMPrismTheme].
 */
internal val LocalZMPrismColors = staticCompositionLocalOf { ZMPrismColors() }

/**
 * Root theme for the Prism design system.
 *
 * Registers the resolved [ZMPrismColors] into [LocalZMPrismColors] and bridges
 * select Prism tokens into the surface and onSurface colors of the underlying
 * Material 3 [androidx.compose.material3.ColorScheme].
 *
 * @param flavor controls which color set is active. [ZMPrismFlavor.Auto] defers
 * to the system dark/light mode.
 * @param content the composable subtree that inherits the theme.
 */
@Composable
fun ZMPrismTheme(
    flavor: ZMPrismFlavor = ZMPrismFlavor.Light,
    content: @Composable () -> Unit,
) {
    // The default flavor is Light, so the system mode is followed only when Auto is passed.
    // isSystemInDarkTheme is read only in that case.
    val resolvedFlavor = if (flavor == ZMPrismFlavor.Auto) {
        if (isSystemInDarkTheme()) ZMPrismFlavor.Dark else ZMPrismFlavor.Light
    } else {
        flavor
    }
    // Provided outside MaterialTheme so the content sees both the Prism colors and the adjusted
    // Material scheme.
    CompositionLocalProvider(LocalZMPrismColors provides resolvedFlavor.colors()) {
        // Copies the enclosing colorScheme, so only surface and onSurface change. They take the
        // Prism background and icon colors.
        MaterialTheme(
            colorScheme = MaterialTheme.colorScheme.copy(
                surface = resolvedFlavor.colors().background,
                onSurface = resolvedFlavor.colors().icon
            ),
            content = content
        )
    }
}
