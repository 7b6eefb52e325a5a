// Stand-in: an invented context holder; its state is all the code uses.
package helpers;

import android.content.Context;

/** Holds a context. */
public class ContextHelper {
    public final Context context;

    public ContextHelper(Context context, int kind) {
        this.context = context;
    }
}
