package app.dispatch;

import app.dispatch5.MultiHolder;
import download.DownloadCallback;

/** Reports, on the owner's thread, a download that failed (kind 22) to the owner's callback. */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    private final Object owner;
    private final Exception error;

    public DispatchRunnable(int kind, Object owner, Exception error, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        Object callback = ((MultiHolder) owner).secondary;
        if (callback != null) {
            ((DownloadCallback) callback).onFailure(error);
        }
    }
}
