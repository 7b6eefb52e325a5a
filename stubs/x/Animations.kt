// Stand-in: shrunk names of Compose animation internals (package x): an animation spec (A_2, real spec inside),
// easing (z_2), animate-as-state (g_2: the target at once, no frames run here), transitions and their states.
package x

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** An animation spec. */
class A_2(@JvmField val spec: AnimationSpec<*>)

/** Easings. */
object z_2 {
    @JvmField val a = FastOutSlowInEasing
}

/** animateValueAsState: the plain composer runs no frames, so the state holds the target. */
object g_2 {
    @JvmStatic
    fun a(target: Any?, spec: A_2, composer: S.l_2, changed: Int): State<Any?> = mutableStateOf(target)
}

/** A transition segment: b() target, c() initial state. */
class b0_2(private val initial: Any?, private val target: Any?) {
    fun b() = target
    fun c() = initial
}

/** A seekable transition's state: a its animations, b whether any is running. */
class I_2 {
    @JvmField val a = F_2List()
    @JvmField val b: MutableState<Boolean> = mutableStateOf(false)
}

/** A list of seekable animations (b add, c remove). */
class F_2List {
    val items = ArrayList<F_2>()
    fun b(animation: F_2) = items.add(animation)
    fun c(animation: F_2) = items.remove(animation)
}

/** A seekable animation. */
class F_2

/** An animation scope: e its value, f its velocity vector. */
class j_2(@JvmField val e: State<Any?>, @JvmField val f: Any?)

/** A two-way converter: b from the vector. */
class k0_2(@JvmField val b: (Any?) -> Any?)

/** Converters. */
object l0_2 {
    /** Float's converter (the vector is the float). */
    @JvmField val a = k0_2 { it }
}

/** A transition: i_2 its child transitions, h its animations. */
class g0_2 {
    @JvmField val i_2 = ArrayList<Any?>()
    @JvmField val h = ArrayList<Any?>()
}

/** A transition's animation state. */
class a0_2

/** A transition's animation. */
class d0_2
