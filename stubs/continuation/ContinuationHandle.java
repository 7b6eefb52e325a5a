// Stand-in: the invented name of a coroutine Continuation.
package continuation;

/** Where a suspended computation goes on: resumed with a value or a failure result. */
public interface ContinuationHandle {
    void resumeWith(Object result);
}
