// Stand-in: the shrunk name of OnApplyWindowInsetsListener.
package androidx.core.view;

import android.view.View;

/** Told the window insets a view gets. */
public interface A_2 {
    L0_2 d(View view, L0_2 insets);
}
