// Stand-in: shrunk names of Compose unit types (package R0): a_2 Constraints, e_2 Dp, k_2 IntSize, each its packed value.
package R0

/** Constraints, packed in a. */
class a_2(@JvmField val a: Long)

/** A Dp: z is its value. */
class e_2(@JvmField val z: Float)

/** An IntSize, packed in a. */
data class k_2(@JvmField val a: Long)
