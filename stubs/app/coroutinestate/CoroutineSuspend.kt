// Stand-in: the invented name of the coroutine intrinsics; hands on to Kotlin's.
package app.coroutinestate

// The marker a suspending call returns when it suspended.
object CoroutineSuspend {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
