// Stand-in: shrunk resource helpers; c() is colorResource, as a packed Color.
package i8

import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat

/** Colour resources. */
object a_2 {
    /** IntOffset(x, y), packed. */
    @JvmStatic
    fun a(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun c(composer: S.l_2, id: Int): Long = Color(ContextCompat.getColor((composer as S.p_2).context, id)).value.toLong()
}
