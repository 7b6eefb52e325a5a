// Stand-in: an invented pipeline completion listener.
package pipeline;

/** Told when a step completed. */
public interface CompletionListener {
    void onComplete();
}
