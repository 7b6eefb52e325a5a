// Stand-in: the shrunk name of ContentInfoCompat.Compat.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

/** A platform ContentInfo as ContentInfoCompat sees it. */
public interface i {
    ContentInfo c();

    ClipData d();

    int getFlags();

    int getSource();
}
