// Stand-in: the shrunk name of material3's Typography; k is the body style (the real bodyMedium).
package androidx.compose.material3

import androidx.compose.ui.text.TextStyle

/** Typography. */
class W2_2(@JvmField val k: TextStyle = Typography().bodyMedium)
