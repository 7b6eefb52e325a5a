// Stand-in: a shrunk class of ViewCompat helpers.
package androidx.core.view;

import android.view.View;

/** ViewCompat helpers. */
public final class O {
    private O() {
    }

    /** requestApplyInsets. */
    public static void c(View view) {
        if (view != null) {
            ViewCompat.requestApplyInsets(view);
        }
    }
}
