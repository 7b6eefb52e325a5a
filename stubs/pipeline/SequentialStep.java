// Stand-in: an invented sequential pipeline step.
package pipeline;

/** Runs in order. */
public class SequentialStep extends TaskStep {
    public SequentialStep(TaskContext context, Object source, Enum<?> mode) {
        super(() -> { });
    }
}
