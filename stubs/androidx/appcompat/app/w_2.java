// Stand-in: the shrunk name of AppCompat's fade-out listener for the action-mode bar.
package androidx.appcompat.app;

import android.view.View;

import androidx.core.view.O;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import app.dispatch5.MultiHolder;

/** When the fade ends: hides the bar, dismisses its popup, forgets the fade and asks for insets. */
public class w_2 extends ViewPropertyAnimatorListenerAdapter {
    private final MultiHolder holder;
    public final int kind;

    public w_2(MultiHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(View view) {
        F_2 delegate = (F_2) holder.secondary;
        delegate.U.setVisibility(View.GONE);
        if (delegate.V != null) {
            delegate.V.dismiss();
        }
        if (delegate.X != null) {
            delegate.X.d(null);
        }
        delegate.X = null;
        O.c(delegate.Z);
    }
}
