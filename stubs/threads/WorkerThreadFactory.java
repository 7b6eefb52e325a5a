// Stand-in: an invented ThreadFactory for worker threads.
package threads;

import java.util.concurrent.ThreadFactory;

/** Makes daemon worker threads. */
public class WorkerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "worker");
        thread.setDaemon(true);
        return thread;
    }
}
