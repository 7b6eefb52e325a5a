// Stand-in: the invented name of a cancellable coroutine continuation.
package cancellation;

import continuation.ContinuationHandle;

/** A continuation that can be cancelled. */
public interface CancellableHandle extends ContinuationHandle {
}
