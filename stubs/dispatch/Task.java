// Stand-in: an invented task of a task pipeline.
package dispatch;

/** A task; execute runs a group of them. */
public class Task implements Runnable {
    final Runnable body;

    public Task(Runnable body) {
        this.body = body;
    }

    @Override
    public void run() {
        body.run();
    }

    public static void execute(TaskGroup group) {
        group.run();
    }
}
