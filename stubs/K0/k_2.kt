// Stand-in: the shrunk name of FontWeight's constants, with real weights (which of them is unknown).
package K0

import androidx.compose.ui.text.font.FontWeight

/** Font weights. */
object k_2 {
    @JvmField val A = FontWeight.SemiBold
    @JvmField val G = FontWeight.Bold
}
