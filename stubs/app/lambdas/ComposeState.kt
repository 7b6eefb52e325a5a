// Stand-in: shrunk Compose internals that ComposeLambda and MultiLambda name unqualified in app.lambdas:
// g0_2 a tab-row state, F_2 the object remembered for it, j0_2 a view's shared insets holder, h0_2 the disposable
// effect results that undo MultiLambda's registrations.
package app.lambdas

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

/** A state read by a remembered F_2. */
class g0_2

/** What kind 0 of ComposeLambda remembers for a state. */
class F_2(@JvmField val state: g0_2)

/** A view's insets holder: s its users, t its listener (insets, attach state and insets animation). */
class j0_2(@JvmField val t: Listener) {
    @JvmField var s = 0

    /** The listener roles t plays. */
    interface Listener : androidx.core.view.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener
}

/** Undoes one registration when its effect leaves the composition (kind: 0 insets user, 5/6/8 transition children). */
class h0_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                val holder = first as j0_2
                val view = second as View
                if (--holder.s == 0) {
                    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, null)
                    view.removeOnAttachStateChangeListener(holder.t)
                }
            }
            5 -> (first as x.I_2).a.c(second as x.F_2)
            6 -> (first as x.g0_2).i_2.remove(second)
            8 -> (first as x.g0_2).h.remove(second)
        }
    }
}
