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
    public android.view.ViewGroup Z;
    // The themed context
    public android.content.Context J;
    // The status guard under the action-mode bar, the rects its insets are computed in, and whether the content handles the top inset
    public View b0;
    public android.graphics.Rect B0;
    public android.graphics.Rect C0;
    public boolean g0;
    // The action bar, once made
    public Bar N;
    // The panels (options menu and others) and whether the window has a decor and its activity is being destroyed
    public E_2[] k0;
    public boolean e0;
    public boolean p0;

    /** The themed context. */
    public android.content.Context x() {
        return K.getContext();
    }

    /** Makes the action bar if the window has one; this stand-in has it made by its creator. */
    public void B() {
    }

    /** Tells the window callback that the action menu closed. */
    public void q(androidx.appcompat.view.menu.MenuBuilder menu) {
        if (K.getCallback() != null) {
            K.getCallback().onPanelClosed(108, menu);
        }
    }

    /** Tells the window callback that a panel closed. */
    public void p(int featureId, E_2 panel, android.view.Menu menu) {
        if (K.getCallback() != null && menu != null) {
            K.getCallback().onPanelClosed(featureId, menu);
        }
    }

    /** Closes a panel. */
    public void r(E_2 panel, boolean doCallback) {
        panel.open = false;
    }

    /** ActionBar under the shrunk names the drawer toggle uses. */
    public static class Bar {
        public final ActionBar bar;

        public Bar(ActionBar bar) {
            this.bar = bar;
        }

        public int d() {
            return bar.getDisplayOptions();
        }

        public void s(android.graphics.drawable.Drawable indicator) {
            bar.setHomeAsUpIndicator(indicator);
        }

        public void q(int descriptionRes) {
            bar.setHomeActionContentDescription(descriptionRes);
        }
    }

    /** Brings the back-callback state up to date; this stand-in registers no back callback. */
    public void J() {
    }
}
