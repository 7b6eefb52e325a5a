// Stand-in: a shrunk class of foundation-layout holding the fillMaxSize element and the size modifiers (the real ones).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

/** Size modifiers. */
object d_2 {
    @JvmField val c = e0.r_2(androidx.compose.ui.Modifier.fillMaxSize())

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun c(modifier: e0.r_2, fraction: Float) = e0.r_2(modifier.modifier.fillMaxWidth(fraction))

    /** wrapContentSize(alignment). */
    @JvmStatic
    fun n(modifier: e0.r_2, alignment: androidx.compose.ui.Alignment, mask: Int) = e0.r_2(modifier.modifier.wrapContentSize(alignment))

    /** width(dp). */
    @JvmStatic
    fun l(modifier: e0.r_2, width: Float) = e0.r_2(modifier.modifier.width(width.dp))
}
