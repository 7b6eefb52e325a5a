// Stand-in: an invented pipeline context.
package pipeline;

/** A pipeline's mode and source. */
public class TaskContext {
    public Enum<?> mode;
    public Object source;
}
