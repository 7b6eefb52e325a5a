// Stand-in: the shrunk name of Alignment's constants, with the real alignments.
package e0

import androidx.compose.ui.Alignment

/** Alignments. */
object b_2 {
    /** A Box's content alignment: centre. */
    @JvmField val a: Alignment = Alignment.Center

    /** BoxScope.align's centre. */
    @JvmField val f: Alignment = Alignment.Center

    /** CenterHorizontally. */
    @JvmField val o: Alignment.Horizontal = Alignment.CenterHorizontally

    /** BottomStart: a tab indicator's place. */
    @JvmField val h: Alignment = Alignment.BottomStart
}
