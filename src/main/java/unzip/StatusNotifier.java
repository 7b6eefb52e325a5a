/*
 * Holds one fixed outcome as a Runnable, so the report can be handed to whatever runs it later.
 */
package unzip;

import result.ResultCallback;

/** Tells the listener and the callback, where set, whether unzipping succeeded. */
public final class StatusNotifier implements Runnable {
    private final DownloadListener listener;
    private final boolean success;
    private final ResultCallback callback;

    public StatusNotifier(DownloadListener listener, boolean success, ResultCallback callback) {
        this.listener = listener;
        this.success = success;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The listener hears first, then the callback. Either may be null and is then skipped.
        if (listener != null) {
            listener.onUnzipFinished(success);
        }
        if (callback != null) {
            callback.onResult(success);
        }
    }
}
