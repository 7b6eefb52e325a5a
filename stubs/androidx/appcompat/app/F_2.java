// Stand-in: the shrunk name of AppCompat's delegate, with the action-mode state the code touches.
package androidx.appcompat.app;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.d0_2;

/** An activity's AppCompat delegate: its window, views and running action mode. */
public class F_2 {
    // The window
    public Window K;
    // The activity, told when an action mode ends
    public AppCompatCallback M;
    // The running action mode
    public ActionMode T;
    // The action-mode bar
    public View U;
    // The popup that shows the bar, if any
    public PopupWindow V;
    // Shows that popup
    public Runnable W;
    // The bar's running fade
    public d0_2.Animation X;
    // The content's parent
    public View Z;
    /** Brings the back-callback state up to date; this stand-in registers no back callback. */
    public void J() {
    }
}
