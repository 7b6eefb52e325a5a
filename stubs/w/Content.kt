// Stand-in: shrunk names of Compose animated-content internals (package w): r_2 a z-index holder, j_2 the
// content scope (d target sizes by state), i the transform state, D_2 a size transform.
package w

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** A float state under its shrunk name: c().f() is its value. */
class r_2(value: Float) {
    @JvmField val c = FloatState(value)

    /** A float value. */
    class FloatState(private val value: Float) {
        fun f() = value
    }
}

/** Animated content's scope: d maps each state to its measured size. */
class j_2 {
    @JvmField val d = HashMap<Any?, State<*>>()
}

/** The content transform: d its size transform. */
class i {
    @JvmField val d: MutableState<D_2?> = mutableStateOf(null)
}

/** A size transform: b gives the spec from the initial and target sizes. */
class D_2(@JvmField val b: (Any?, Any?) -> Any?)
