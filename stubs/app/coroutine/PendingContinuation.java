// Stand-in: the invented name of a suspended call's continuation; hands on to a Kotlin Continuation.
package app.coroutine;

import kotlin.coroutines.Continuation;

/** Resumes a suspended caller with a value or a failure (kotlin.Result). */
public class PendingContinuation {
    public final Continuation<Object> continuation;

    public PendingContinuation(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
