// The transport scheduler's store step (kind 13): keeps the event and queues its context for upload.
package app.dispatch2;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

/** Persists one event under the scheduler's guard. */
public class GuardedAction implements Runnable {
    final DefaultScheduler scheduler;
    final TransportContext context;
    final EventInternal event;

    public GuardedAction(DefaultScheduler scheduler, TransportContext context, EventInternal event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.stored.add(event);
        scheduler.uploads.add(context);
    }
}
