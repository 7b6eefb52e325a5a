// Stand-in: the social SDK's like-request completion callback.
package like;

/** Told when a step completed. */
public interface CompletionCallback {
    void onComplete();
}
