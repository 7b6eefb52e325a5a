package app.dispatch;

import android.os.SystemClock;

import app.click.LivePollManager;

/** The poll's timer: ticks each second until the manager's timeout has passed, then makes it ready and stops. */
public class TimeoutRunnable implements Runnable {
    private final LivePollManager manager;
    private final int kind;

    public TimeoutRunnable(LivePollManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        long now = SystemClock.elapsedRealtime();
        if (manager.getStartTime() == 0L) {
            manager.setStartTime(now);
        }
        manager.setElapsedTime(now - manager.getStartTime());
        if (manager.getElapsedTime() < manager.getTimeoutMillis()) {
            manager.getHandler().postDelayed(this, 1000);
            return;
        }
        manager.setEndTime(now);
        manager.setStartTime(0L);
        manager.setReady(true);
        manager.stopTimer();
    }
}
