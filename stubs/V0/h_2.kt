// Stand-in: the shrunk name of concurrent-futures' Completer: a tag, b its future (A the settable future), c a
// cancellation future, d whether it was completed; hands on to a CompletableFuture.
package V0

import java.util.concurrent.CompletableFuture

/** Completes a future. */
class h_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Holder? = null
    @JvmField var c: Any? = null
    @JvmField var d = false

    /** Holds the settable future. */
    class Holder(@JvmField val A: Settable)

    /** A settable future: k fails it, j completes it. */
    class Settable : CompletableFuture<Any?>() {
        fun k(t: Throwable) = completeExceptionally(t)
        fun j(value: Any?) = complete(value)
    }
}
