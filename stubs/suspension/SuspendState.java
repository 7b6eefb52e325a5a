// Stand-in: the invented name of the coroutine intrinsics; hands on to Kotlin's.
package suspension;

/** The marker a suspending call returns when it suspended. */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = app.coroutinestate.CoroutineSuspend.COROUTINE_SUSPENDED;

    private SuspendState() {
    }
}
