// Stand-in: the invented name of a coroutine Continuation.
package app.coroutines

import kotlin.coroutines.CoroutineContext

// A continuation: where a suspended computation goes on.
interface Resumable {
    fun getContext(): CoroutineContext
}
