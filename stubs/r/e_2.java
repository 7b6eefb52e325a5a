// Stand-in: the shrunk name of the browser helper's TrustedWebActivityIntentBuilder: the page a trusted web activity opens.
package r;

import android.net.Uri;

/** Builds the launch of a trusted web activity. */
public class e_2 {
    public final Uri uri;

    public e_2(Uri uri) {
        this.uri = uri;
    }
}
