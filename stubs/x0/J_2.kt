// Stand-in: the shrunk name of a MeasurePolicy; here the column policy it stands for, with real arrangement and alignment.
package x0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/** A column's measure policy. */
data class J_2(val verticalArrangement: Arrangement.Vertical, val horizontalAlignment: Alignment.Horizontal)
