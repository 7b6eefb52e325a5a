// Stand-in: shrunk names of Navigation internals (package W1): destinations and graphs, options and their builder,
// back-stack entries, a navigator and its state, and the controller (a plain in-memory back stack).
package W1

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** A destination: G its id, its parent graph; b(args) the arguments it gets. */
open class E_2(@JvmField val G: Int) {
    @JvmField var parent: G_2? = null
    fun b(args: Bundle?): Bundle? = args
}

/** A graph of destinations, starting at start. */
class G_2(id: Int, @JvmField var start: E_2? = null) : E_2(id)

/** Navigation options. */
class L_2

/** The options builder: a the animation options, d the destination to pop up to, e inclusive. */
class M_2 {
    @JvmField val a = Anim()
    @JvmField var d = -1
    @JvmField var e = false

    /** Animation resources: enter a, exit b, pop enter c, pop exit d. */
    class Anim {
        @JvmField var a = -1
        @JvmField var b = -1
        @JvmField var c = -1
        @JvmField var d = -1
    }
}

/** A back-stack entry: A its destination, a() its arguments. */
class l_2(@JvmField val A: Any?, private val args: Bundle?) {
    fun a() = args
}

/** A navigator: c navigates (giving the destination it reached), b() its state. */
open class X_2(private val state: p_2) {
    open fun c(destination: E_2, args: Bundle?, options: L_2?): E_2? = destination
    fun b(): Any = state
}

/** A navigator's state: h its controller. */
class p_2(@JvmField val h: w_2)

/** Back-stack entries. */
object g_2 {
    @JvmStatic
    fun a(context: Any?, destination: E_2, args: Bundle?, state: Lifecycle.State, viewModels: Any?) = l_2(destination, args)
}

/** The controller: c its graph, g() the current entry, h() the host lifecycle state, a its context, p its view models. */
open class w_2(@JvmField val a: Any?) {
    @JvmField var c: G_2? = null
    @JvmField val p: Any? = null
    @JvmField val backStack = ArrayList<l_2>()
    fun g(): l_2? = backStack.lastOrNull()
    fun h(): Lifecycle.State = Lifecycle.State.RESUMED
}

/** The host controller: y sets its lifecycle owner. */
class J_2(context: Any?) : w_2(context) {
    @JvmField var owner: LifecycleOwner? = null
    fun y(owner: LifecycleOwner) {
        this.owner = owner
    }
}
