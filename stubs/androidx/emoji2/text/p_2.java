// Stand-in: the shrunk name of EmojiCompat's FontRequestMetadataLoader.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

/** Loads emoji metadata on its executor (f), guarded by d. */
public class p_2 {
    public final Object d = new Object();
    public Executor f;

    public void a(k_2 callback) {
        f.execute(() -> callback.callback.onFailed(new RuntimeException("No emoji font here")));
    }
}
