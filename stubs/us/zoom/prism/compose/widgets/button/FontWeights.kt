// Stand-in: shrunk members of FontWeight.Companion read by the button sizes, with real weights (which is unknown).
package us.zoom.prism.compose.widgets.button

import androidx.compose.ui.text.font.FontWeight

internal val FontWeight.Companion.A: FontWeight get() = FontWeight.SemiBold
internal val FontWeight.Companion.C: FontWeight get() = FontWeight.Medium
