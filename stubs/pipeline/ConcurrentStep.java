// Stand-in: an invented concurrent pipeline step.
package pipeline;

/** Runs alongside. */
public class ConcurrentStep extends TaskStep {
    public ConcurrentStep(TaskContext context, Object source) {
        super(() -> { });
    }
}
