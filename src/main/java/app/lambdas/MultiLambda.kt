/*
 * One-argument function that dispatches on kind to one of thirty small tasks, each reading its two
 * captured values from first and second and, for most, the call argument p1. Several tasks do
 * their work under a lock held by first, several return an h0_2 built from the same captured pair,
 * and the rest return Unit, a list, a Boolean, a spec or a navigation entry. Kind 23 serves as the
 * placement block built by ComposeLambda kind 2. Kinds outside 0 to 28 all run the final branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import S.r0_2
import S.x0_2

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.compose.runtime.State
import androidx.compose.ui.window.PopupLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.tornevo.core.R
import com.tornevo.core.fragment.TestSeriesCategoriesFragment
import com.tornevo.core.model.CourseExpiryNotificationModel
import com.tornevo.core.utils.AppUtils

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class MultiLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds a kind 26 instance: the function goes to first and x.l0_2.a to second, which kind 26
     * casts to x.k0_2 to convert the value passed on.
     */
    constructor(onValue: Function2<Any?, Any?, Any?>) : this(26, onValue, x.l0_2.a)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val holder = first as j0_2
                val view = second as View
                // The listener is installed only by the first user of the holder.
                if (holder.s == 0) {
                    val listener = holder.t
                    androidx.core.view.Q_2.u(view, listener)
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    androidx.core.view.d0_2.u(view, listener)
                }
                // The counter rises on every call, not only the first; the returned h0_2 of type 0
                // holds the same holder and view.
                holder.s++
                h0_2(0, holder, view)
            }
            1 -> {
                // True only when the course id equals first and folderWiseCourse equals second;
                // with Kotlin ==, a null first matches only a null id.
                val course = p1 as CourseExpiryNotificationModel
                course.courseModel.id == first as String? &&
                        course.courseModel.folderWiseCourse == second as String?
            }
            2 -> {
                // Turns a line index into one pair per item: a running index starting at line.b
                // and constraints from second.a for the item's offset and span. For spans 1, 2, 1
                // with line.b = 5 the pairs get indices 5, 6, 7 and a(0, 1), a(1, 2), a(3, 1).
                val lineIndex = (p1 as Number).toInt()
                val line = (first as E.F_2).c(lineIndex)
                val items = line.a
                val result = ArrayList<Pair<Int, R0.a_2>>(items.size)
                var itemIndex = line.b
                var offset = 0
                for (i in 0 until items.size) {
                    val span = (items[i] as E.b_2).a.toInt()
                    val constraints = (second as E.s_2).a(offset, span)
                    result.add(Pair(itemIndex, R0.a_2(constraints)))
                    itemIndex++
                    offset += span
                }
                result
            }
            3 -> {
                val owner = first as F.P_2
                owner.c.remove(second)
                h0_2(1, owner, second)
            }
            4 -> {
                val resolver = first as K0.e_2
                val request = second as K0.o_2
                val loader = resolver.e
                val family = request.a
                // A null family and any K0.b_2 take the g path, a K0.l_2 takes the l path, and any
                // other family type throws below.
                val isDefaultFamily = family == null || family is K0.b_2
                val platformLoader = loader.A as K0.m_2
                val fontStyle = request.c
                val fontWeight = request.b
                val result = if (isDefaultFamily) {
                    K0.p_2(platformLoader.g(fontWeight, fontStyle), true)
                } else if (family is K0.l_2) {
                    K0.p_2(platformLoader.l(family, fontWeight, fontStyle), true)
                } else {
                    null
                }
                result ?: throw IllegalStateException("Could not load font")
            }
            5 -> {
                val loaded = p1 as K0.p_2
                val cache = first as p3.c_2
                val request = second as K0.o_2
                // Under the lock on cache.A, a result whose a() is true is stored in B against the
                // request; any other result leads to B.c with the request alone.
                synchronized(cache.A as V4.e_2) {
                    if (loaded.a()) {
                        (cache.B as J0.b_2).b(request, loaded)
                    } else {
                        (cache.B as J0.b_2).c(request)
                    }
                }
                Unit
            }
            6 -> {
                val owner = first as S.g_2
                val awaiterRef = second as Ref.ObjectRef<*>
                synchronized(owner.A) {
                    // An awaiter reference that is still null throws before anything is removed
                    // from owner.C.
                    val awaiter = awaiterRef.element
                        ?: throw UninitializedPropertyAccessException("lateinit property awaiter has not been initialized")
                    owner.C.remove(awaiter as S.f_2)
                }
                Unit
            }
            7 -> {
                val owner = first as N4.b_2
                // Removal of second from owner.c holds the lock on owner.a.
                synchronized(owner.a) {
                    (owner.c as MutableList<Any?>).remove(second as r8.k_2)
                }
                Unit
            }
            8 -> {
                val throwable = p1 as Throwable?
                val recomposer = first as x0_2
                val runnerCause = second as Throwable?
                synchronized(recomposer.b) {
                    // addSuppressed runs only when both causes exist and the new throwable is not a
                    // cancellation.
                    if (runnerCause != null && throwable != null && throwable !is CancellationException) {
                        runnerCause.addSuppressed(throwable)
                    }
                    // d is set to runnerCause even when that is null; the incoming throwable is
                    // never stored here, at most attached as suppressed.
                    recomposer.d = runnerCause
                    recomposer.s.i(null, r0_2.ShutDown)
                }
                Unit
            }
            // Hands p1 to first.y, then adds it to second only when second is not null.
            9 -> {
                (first as S.u_2).y(p1)
                (second as U.c_2?)?.add(p1)
                Unit
            }
            10 -> {
                // p1 is the receiver of i with second as argument, and the result goes to first.S.
                val modifier = (p1 as e0.r_2).i(second as e0.r_2)
                (first as androidx.compose.ui.node.a_2).S(modifier)
                Unit
            }
            11 -> {
                val measurer = first as W0.u_2
                val measurables = second as List<*>
                val frames = measurer.d
                // frames is filled from the widgets only while empty, so later calls reuse the
                // first snapshot; widgets whose i0 is not an x0.I_2 are left out.
                if (frames.isEmpty()) {
                    for (widget in measurer.a.w0 as ArrayList<c1.f_2>) {
                        val id = widget.i0
                        if (id !is x0.I_2) {
                            continue
                        }
                        val frame = widget.k
                        val target = frame.a
                        if (target != null) {
                            frame.b = target.r()
                            frame.c = target.s()
                            target.r()
                            target.s()
                            frame.a(target.k)
                        }
                        frames.put(id, a1.e_2(frame))
                    }
                }
                for (index in 0 until measurables.size) {
                    val measurable = measurables[index] as x0.I_2
                    // The loop stops at the first measurable with no frame, so later measurables
                    // are not placed even when they have one.
                    val frame = frames.get(measurable) as a1.e_2? ?: break
                    val placeables = measurer.b
                    // When all nine values f through n are NaN, the placeable goes through e at
                    // i8.a_2.a(left, top); any other mix goes through j with a D.B_2 layer block
                    // and k as z index, or 0 when k is NaN. A measurable with no placeable in
                    // measurer.b is skipped either way.
                    if (frame.f.isNaN() && frame.g.isNaN() && frame.h.isNaN() && frame.i.isNaN() && frame.j.isNaN()
                        && frame.k.isNaN() && frame.l.isNaN() && frame.m.isNaN() && frame.n.isNaN()
                    ) {
                        val left = (frames.get(measurable) as a1.e_2?)!!.b
                        val top = (frames.get(measurable) as a1.e_2?)!!.c
                        val placeable = placeables.get(measurable) as x0.T_2?
                        if (placeable != null) {
                            x0.S_2.e(placeable, i8.a_2.a(left, top), 0.0f)
                        }
                    } else {
                        val layerBlock = D.B_2(frame, 18)
                        val left = (frames.get(measurable) as a1.e_2?)!!.b
                        val top = (frames.get(measurable) as a1.e_2?)!!.c
                        val zIndex = if (frame.k.isNaN()) 0.0f else frame.k
                        val placeable = placeables.get(measurable) as x0.T_2?
                        if (placeable != null) {
                            x0.S_2.j(placeable, left, top, zIndex, layerBlock)
                        }
                    }
                }
                Unit
            }
            12 -> {
                val builder = p1 as W1.M_2
                // a and b start at 0 and c and d at -1 for every destination; the builder changes
                // further only for a W1.G_2.
                val options = builder.a
                options.a = 0
                options.b = 0
                options.c = -1
                options.d = -1
                val destination = first as W1.E_2
                if (destination is W1.G_2) {
                    val controller = second as W1.w_2
                    val iterator = D4.d_2.w(destination).iterator()
                    // Walk up the hierarchy; pop up to the start destination unless the current one is part of it.
                    while (true) {
                        // Only after every parent passes without matching the current entry's A
                        // does the builder take G from the graph's D4.j_2.l result with e set
                        // true; a missing graph throws only on this path.
                        if (!iterator.hasNext()) {
                            val graph = controller.c
                                ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                            builder.d = D4.j_2.l(graph).G
                            builder.e = true
                            break
                        }
                        val parent = iterator.next() as W1.E_2
                        val current = controller.g()
                        if (parent == current?.A) {
                            break
                        }
                    }
                }
                Unit
            }
            13 -> {
                // Returns null when the entry's A is not a W1.E_2 or navigator.c returns null, the
                // same entry when c returns its destination, and otherwise a new entry from
                // W1.g_2.a for the returned destination with arguments from its b.
                val backStackEntry = p1 as W1.l_2
                var result: Any? = null
                val destination = backStackEntry.A as? W1.E_2
                if (destination != null) {
                    val arguments = backStackEntry.a()
                    val navOptions = second as W1.L_2?
                    val navigator = first as W1.X_2
                    val navigated = navigator.c(destination, arguments, navOptions)
                    if (navigated != null) {
                        result = if (navigated == destination) {
                            backStackEntry
                        } else {
                            val state = navigator.b() as W1.p_2
                            val newArguments = navigated.b(backStackEntry.a())
                            val controller = state.h
                            W1.g_2.a(controller.a, navigated, newArguments, controller.h(), controller.p)
                        }
                    }
                }
                result
            }
            14 -> {
                val popupLayout = first as PopupLayout
                // positionProvider is assigned before updatePosition runs; a new k_2 is returned.
                popupLayout.positionProvider = second as androidx.compose.ui.window.z_2
                popupLayout.updatePosition()
                androidx.compose.ui.window.k_2()
            }
            // Passes the lifecycle owner to first.y and returns a new s_2.
            15 -> {
                (first as W1.J_2).y(second as LifecycleOwner)
                androidx.navigation.compose.s_2()
            }
            16 -> {
                h0_2(4, first as State<*>, second as androidx.navigation.compose.i)
            }
            17 -> {
                // Completes first.b.A according to p1: a CancellationException leads to
                // cancel(true), another throwable to k, and null to j with second.j(). d is set
                // true on every path, but a, b and c are cleared only when b exists and that call
                // returns true.
                val throwable = p1 as Throwable?
                val completer = first as V0.h_2
                if (throwable != null) {
                    if (throwable is CancellationException) {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.A.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.A.k(throwable)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                } else {
                    val result = (second as r8.H_2).j()
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.A.j(result)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }
                Unit
            }
            18 -> {
                // Each query calls e(null) on any current searchJob and then searchCategories; a
                // query AppUtils.isEmpty reports empty also reloads categories and hides
                // binding.G, while any other shows it with the ic_search_clear drawable.
                val query = p1 as String
                val fragment = first as TestSeriesCategoriesFragment
                fragment.searchJob?.e(null)
                fragment.searchCategories(query)
                val binding = second as D.j_2
                if (AppUtils.isEmpty(query)) {
                    fragment.testSeriesViewModel.getTestSeriesCategories(fragment)
                    (binding.G as ImageView).visibility = View.GONE
                } else {
                    (binding.G as ImageView).visibility = View.VISIBLE
                    val drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_search_clear)
                    (binding.G as ImageView).setImageDrawable(drawable)
                }
                Unit
            }
            19 -> {
                // Places first at 0, 0 with second's M layer block; kind 20 differs only in
                // reading c0 from a k0.L_2.
                val layerBlock = (second as k0.l_2).M
                x0.S_2.k(p1 as x0.S_2, first as x0.T_2, 0, 0, layerBlock, 4)
                Unit
            }
            20 -> {
                val layerBlock = (second as k0.L_2).c0
                x0.S_2.k(p1 as x0.S_2, first as x0.T_2, 0, 0, layerBlock, 4)
                Unit
            }
            // Removes second from the callbacks pending on first.A.
            21 -> {
                (first as s8.d_2).A.removeCallbacks(second as Runnable)
                Unit
            }
            22 -> {
                val event = p1 as MotionEvent
                val filter = second as u0.s_2
                // Only ACTION_DOWN uses the handler's result, setting first.b to 2 when true and 3
                // otherwise; other actions ignore it. Both paths throw while filter.c is null.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val onTouchEvent = filter.c
                        ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    (first as F.Q_2).b = if (onTouchEvent.invoke(event) as Boolean) 2 else 3
                } else {
                    val onTouchEvent = filter.c
                        ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
                    onTouchEvent.invoke(event)
                }
                Unit
            }
            23 -> {
                // first is the child measured by ComposeLambda kind 2, placed at 0, 0 with the
                // value from second.c.f().
                val rotation = (second as w.r_2).c.f()
                x0.S_2.c(first as x0.T_2, 0, 0, rotation)
                Unit
            }
            24 -> {
                // Sizes for segment.c() and segment.b() come from scope.d, 0L when absent; a
                // non-null spec from the transform's b is returned directly from invoke, otherwise
                // x.d_2.r(0.0f, 7, null) is the result.
                val segment = p1 as x.b0_2
                val scope = first as w.j_2
                val initialState = scope.d.get(segment.c()) as State<*>?
                val initialSize = if (initialState != null) (initialState.value as R0.k_2).a else 0L
                val targetState = scope.d.get(segment.b()) as State<*>?
                val targetSize = if (targetState != null) (targetState.value as R0.k_2).a else 0L
                val transform = (second as w.i).d.value as w.D_2?
                if (transform != null) {
                    val spec = transform.b.invoke(R0.k_2(initialSize), R0.k_2(targetSize)) as x.A_2?
                    if (spec != null) {
                        return spec
                    }
                }
                x.d_2.r(0.0f, 7, null)
            }
            25 -> {
                val transitionState = first as x.I_2
                val animation = second as x.F_2
                // Adds the animation through a.b and sets b true before returning an h0_2 of type
                // 5.
                transitionState.a.b(animation)
                transitionState.b.value = true
                h0_2(5, transitionState, animation)
            }
            26 -> {
                // Reads e.value, converts f with second's b and passes both to the stored
                // two-argument function.
                val animationScope = p1 as x.j_2
                val value = animationScope.e.value
                val converted = (second as x.k0_2).b.invoke(animationScope.f)
                (first as Function2<Any?, Any?, Any?>).invoke(value, converted)
                Unit
            }
            27 -> {
                // Kind 27, kind 28 and the final branch return h0_2 of types 6, 7 and 8; 27 and
                // the final branch first add second to i_2 or h.
                val transition = first as x.g0_2
                val child = second as x.g0_2
                transition.i_2.add(child)
                h0_2(6, transition, child)
            }
            28 -> {
                h0_2(7, first as x.g0_2, second as x.a0_2)
            }
            else -> {
                // Any kind not matched above, negative values included, reaches this branch.
                val transition = first as x.g0_2
                val animation = second as x.d0_2
                transition.h.add(animation)
                h0_2(8, transition, animation)
            }
        }
    }
}
