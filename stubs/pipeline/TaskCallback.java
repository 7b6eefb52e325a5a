// Stand-in: an invented pipeline callback.
package pipeline;

/** Runs when both steps are done. */
public class TaskCallback implements Runnable {
    public TaskCallback(Object owner, TaskStep step, TaskStep finalStep, int kind) {
    }

    @Override
    public void run() {
    }
}
