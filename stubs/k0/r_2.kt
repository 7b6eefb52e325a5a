// Stand-in: the shrunk name of Color's constants, with real colours (which of them is unknown: a white label on two
// dark, distinct backgrounds).
package k0

import androidx.compose.ui.graphics.Color

/** Colours. */
object r_2 {
    val b = Color.White
    val c = Color(0xFF1E3A8A)
    val h = Color(0xFF14532D)
}
