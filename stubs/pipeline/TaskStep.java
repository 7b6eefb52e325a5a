// Stand-in: an invented pipeline step.
package pipeline;

import dispatch.Task;

/** A step and its task. */
public class TaskStep {
    public final Object task;

    TaskStep(Runnable body) {
        this.task = new Task(body);
    }
}
