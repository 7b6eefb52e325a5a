// Stand-in: an invented name of a task due at a time.
package tasks;

/** A task with its id and due time. */
public class DelayedTask implements Task {
    public final int id;
    public final long time;

    public DelayedTask(int id, long time) {
        this.id = id;
        this.time = time;
    }
}
