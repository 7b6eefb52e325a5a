// Stand-in: an invented final pipeline step.
package pipeline;

/** Runs last. */
public class FinalStep extends TaskStep {
    public FinalStep(TaskContext context, Object source, Enum<?> mode) {
        super(() -> { });
    }
}
