// Stand-in: the shrunk name of material3's TabPosition: a its left, b its width.
package androidx.compose.material3

/** Where a tab is. */
class F2_2(@JvmField val a: R0.e_2, @JvmField val b: R0.e_2)
