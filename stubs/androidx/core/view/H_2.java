// Stand-in: the shrunk name of WindowInsetsControllerCompat's API-30 implementation.
package androidx.core.view;

import android.view.View;

/** Holds the view (b) whose window it controls, or the platform controller (c). */
public class H_2 {
    public View b;
    public android.view.WindowInsetsController c;

    public H_2(View view) {
    }
}
