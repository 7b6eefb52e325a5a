// Stand-in: an invented group of tasks run in order, then its callback.
package dispatch;

import java.util.ArrayList;
import java.util.List;

/** Tasks run together. */
public class TaskGroup {
    final List<Task> tasks = new ArrayList<>();
    Runnable callback;

    public void add(Task task) {
        tasks.add(task);
    }

    public void then(Runnable callback) {
        this.callback = callback;
    }

    void run() {
        for (Task task : tasks) {
            task.run();
        }
        if (callback != null) {
            callback.run();
        }
    }
}
