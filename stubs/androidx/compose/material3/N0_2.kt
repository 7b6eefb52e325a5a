// Stand-in: a shrunk member of material3's ButtonDefaults: x() is the real outlinedButtonColors.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Button colours. */
object N0_2 {
    @Composable
    fun x(containerColor: Color, contentColor: Color, disabledContainerColor: Color, disabledContentColor: Color): ButtonColors =
        ButtonDefaults.outlinedButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}
