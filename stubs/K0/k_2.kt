// Stand-in: the shrunk name of Compose's FontWeight. The hand-expanded composables take its constants A and G
// as real weights (which ones is unknown); the typeface builder (MiscHandler) takes a weight z, E being normal.
package K0

import androidx.compose.ui.text.font.FontWeight

/** A font weight (z), and the weights the shrunk code names. */
class k_2(@JvmField val z: Int) {
    companion object {
        @JvmField val A = FontWeight.SemiBold
        @JvmField val G = FontWeight.Bold
        @JvmField val E = k_2(400)
    }

    override fun equals(other: Any?): Boolean = other is k_2 && other.z == z

    override fun hashCode(): Int = z
}
