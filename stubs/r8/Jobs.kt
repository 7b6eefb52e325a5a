// Stand-in: shrunk names of coroutine types (package r8): H_2 a Deferred (j() its completed value) over the real
// one, k_2 a cancellable continuation.
package r8

import kotlinx.coroutines.Deferred

/** A deferred value. */
class H_2(@JvmField val deferred: Deferred<Any?>) {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun j(): Any? = deferred.getCompleted()
}

/** A waiting continuation. */
class k_2
