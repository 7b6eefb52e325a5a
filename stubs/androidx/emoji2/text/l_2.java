// Stand-in: the shrunk name of EmojiCompat's font-request loader setup.
package androidx.emoji2.text;

import android.content.Context;

/** Holds the context (a) to find a font provider in. */
public class l_2 {
    public final Context a;

    public l_2(Context a) {
        this.a = a;
    }
}
