// Stand-in: the invented name of the coroutine start helpers.
package app.coroutinestart

import app.flowinternal.CombineBlock
import app.flowinternal.ScopedCoroutine

// Starts coroutine bodies.
object CoroutineStarter {
    // Runs the block at once in the caller's thread and gives back its result.
    @JvmStatic
    fun startUndispatched(coroutine: ScopedCoroutine, receiver: Any?, block: CombineBlock): Any? =
        block.invoke(receiver, coroutine)
}
