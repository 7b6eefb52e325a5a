// Stand-in: the invented name of a download manager's store.
package fetchcore;

import java.util.ArrayList;
import java.util.List;

/** Downloads by group. */
public class FetchCore {
    public final List<DownloadInfo> downloads = new ArrayList<>();

    public List<fetch.Download> getDownloadsInGroup(int group) {
        return new ArrayList<>(downloads);
    }
}
