// Stand-in: shrunk unit helpers; m() is Int.sp, packed in a Long (the sp flag above the float's bits).
package r2

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Units. */
object a_2 {
    @JvmStatic
    fun m(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /** The TextUnit a packed value stands for. */
    @JvmStatic
    fun unpack(packed: Long): TextUnit = Float.fromBits(packed.toInt()).sp
}
