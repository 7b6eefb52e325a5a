// Stand-in: the shrunk name of Modifier; it holds the real modifier chain, and i() is then().
package e0

import androidx.compose.ui.Modifier

/** A modifier. */
class r_2(val modifier: Modifier = Modifier) {
    fun i(other: r_2) = r_2(modifier.then(other.modifier))
}
