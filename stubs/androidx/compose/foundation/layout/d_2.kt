// Stand-in: a shrunk class of foundation-layout holding the fillMaxSize element (the real modifier).
package androidx.compose.foundation.layout

/** Size modifiers. */
object d_2 {
    @JvmField val c = e0.r_2(androidx.compose.ui.Modifier.fillMaxSize())
}
