// Stand-in: the shrunk name of EmojiCompat's loader callback on an executor.
package androidx.emoji2.text;

import java.util.concurrent.Executor;
import loader.LoadCallback;

/** Hands the load result to the callback and ends the executor. */
public class k_2 {
    public final LoadCallback callback;
    public final Executor executor;

    public k_2(LoadCallback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
