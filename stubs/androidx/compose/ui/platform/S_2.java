// Stand-in: the shrunk name of WindowInsetsControllerCompat's pre-API-30 implementation: the view whose window it controls.
package androidx.compose.ui.platform;

import android.view.View;

/** Controls a view's window insets. */
public class S_2 {
    public final View view;

    public S_2(View view) {
        this.view = view;
    }
}
