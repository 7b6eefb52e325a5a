// Stand-in: an invented name of a queue of due tasks drained on a handler.
package tasks;

import android.os.Handler;
import java.util.ArrayList;
import java.util.List;

/** Tasks waiting to run; posting the queue drains it. */
public class TaskQueue implements Runnable {
    public final List<Task> queue = new ArrayList<>();
    public final List<Task> done = new ArrayList<>();
    public final Handler handler;
    public boolean scheduled;

    public TaskQueue(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        scheduled = false;
        done.addAll(queue);
        queue.clear();
    }
}
