/*
 * A Runnable that delivers a pair of counts on the thread it is posted to. Type 0 passes bytes so
 * far and the total to the download owner's DownloadCallback. Any other type passes them to a
 * KubiManager's delegate.
 */
package download;

import app.dispatch5.MultiHolder;

import kubi.KubiManager;
import kubi.KubiManagerDelegate;

public final class ProgressUpdateTask implements Runnable {
    public final int taskType;
    public final Object owner;
    public final int currentBytes;
    public final int totalBytes;

    public ProgressUpdateTask(int currentBytes, int totalBytes, int type, Object owner) {
        this.taskType = type;
        this.owner = owner;
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0:
                ((DownloadCallback) ((MultiHolder) owner).secondary).onProgressUpdate(currentBytes, totalBytes);
                break;
            default:
                KubiManager kubiManager = (KubiManager) owner;
                KubiManagerDelegate listener = kubiManager.delegate;
                // A KubiManager without a delegate drops the update silently.
                if (listener != null) {
                    listener.kubiManagerStatusChanged(kubiManager, currentBytes, totalBytes);
                }
                break;
        }
    }
}
