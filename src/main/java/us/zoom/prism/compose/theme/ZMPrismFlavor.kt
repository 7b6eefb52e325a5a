package us.zoom.prism.compose.theme

import us.zoom.proguard.ZMPrismColors

/** The Prism theme's flavours: Auto follows the system's dark setting. */
enum class ZMPrismFlavor {
    Light, Dark, Auto;

    /** The colours of this flavour (Auto has Light's until it is resolved). */
    fun colors(): ZMPrismColors = if (this == Dark) ZMPrismColors.Dark else ZMPrismColors()
}
