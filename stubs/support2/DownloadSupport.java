// Stand-in: the invented name of a file-download helper's state.
package support2;

import android.content.Context;
import android.os.Handler;

/** Where a download reports (handler) and whom it tells (downloader). */
public class DownloadSupport {
    public final Context context;
    public final Handler handler;
    public final Object downloader;

    public DownloadSupport(Context context, Handler handler, Object downloader) {
        this.context = context;
        this.handler = handler;
        this.downloader = downloader;
    }
}
