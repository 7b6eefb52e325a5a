// Stand-in: the shrunk column helpers; a() is columnMeasurePolicy.
package C

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/** Column helpers. */
object t_2 {
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: S.l_2): x0.J_2 =
        x0.J_2(verticalArrangement, horizontalAlignment)
}
