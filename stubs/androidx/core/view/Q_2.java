// Stand-in: a shrunk class of ViewCompat helpers; u() is setOnApplyWindowInsetsListener.
package androidx.core.view;

import android.view.View;

/** ViewCompat helpers. */
public final class Q_2 {
    private Q_2() {
    }

    public static void u(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
