// Stand-in: the shrunk name of ContentInfoCompat.BuilderCompat.
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

/** Builds a ContentInfoCompat. */
public interface f_2 {
    void a(Uri uri);

    void g(int flags);

    void setExtras(Bundle extras);

    j_2 build();
}
