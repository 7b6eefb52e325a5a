// Stand-in: a shrunk class of foundation-layout; j() is Modifier.padding(start, top, end, bottom) in dp, e() offset(x).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

/** Padding modifiers. */
object c_2 {
    @JvmStatic
    fun j(modifier: e0.r_2, start: Float, top: Float, end: Float, bottom: Float) =
        e0.r_2(modifier.modifier.padding(start.dp, top.dp, end.dp, bottom.dp))

    /** offset(x dp). */
    @JvmStatic
    fun e(modifier: e0.r_2, x: Float) = e0.r_2(modifier.modifier.offset(x = x.dp))
}
