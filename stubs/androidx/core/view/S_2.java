// Stand-in: the shrunk name of ViewCompat's root-insets helper; hands on to ViewCompat.getRootWindowInsets.
package androidx.core.view;

import android.view.View;

/** Root insets. */
public final class S_2 {
    private S_2() {
    }

    public static L0_2 a(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new L0_2(insets);
    }
}
