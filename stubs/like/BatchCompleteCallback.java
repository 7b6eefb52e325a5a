// Stand-in: the social SDK's batch completion callback.
package like;

/** Told when the batch completed. */
public class BatchCompleteCallback {
    public BatchCompleteCallback(CompletionCallback callback, IdRequestWrapper wrapper) {
    }
}
