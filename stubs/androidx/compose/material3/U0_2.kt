// Stand-in: the shrunk name of material3's ButtonColors (the real one).
package androidx.compose.material3

typealias U0_2 = ButtonColors
