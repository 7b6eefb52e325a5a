// Stand-in: the shrunk name of material3's LocalTypography, for the plain composer.
package androidx.compose.material3

/** Typography local. */
object X2_2 {
    @JvmField val a = S.CompositionLocal { W2_2() }
}
