// Stand-in: an invented name of the task helpers.
package tasks;

/** Tasks. */
public final class Tasks {
    /** A task that does nothing. */
    public static final Task NO_OP = new Task() {
    };

    private Tasks() {
    }
}
