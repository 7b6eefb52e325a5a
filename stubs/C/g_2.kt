// Stand-in: the shrunk name of Arrangement, holding the real arrangements the code reads.
package C

import androidx.compose.foundation.layout.Arrangement

/** Arrangements. */
object g_2 {
    /** Center (vertical). */
    @JvmField val f: Arrangement.Vertical = Arrangement.Center
}
