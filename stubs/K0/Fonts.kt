// Stand-in: shrunk names of Compose's font resolution (package K0): e_2 the resolver, o_2 a typeface request,
// b_2 the default family, p_2 a resolved typeface (a() cacheable).
package K0

import android.graphics.Typeface

/** The font family resolver: e its platform loader, whose A are the platform typefaces. */
class e_2(@JvmField val e: Loader) {
    /** The platform font loader. */
    class Loader(@JvmField val A: Any?)
}

/** A typeface request: a family, b weight, c style. */
class o_2(@JvmField val a: Any?, @JvmField val b: k_2, @JvmField val c: Int)

/** The default font family. */
class b_2

/** A resolved typeface and whether it may be cached. */
class p_2(@JvmField val typeface: Typeface?, private val cacheable: Boolean) {
    fun a() = cacheable
}
