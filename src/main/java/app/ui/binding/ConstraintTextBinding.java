package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import s2.a_2;

/**
 * Wraps a single TextView. getRoot returns the ConstraintLayout given to the constructor.
 */
public final class ConstraintTextBinding implements a_2 {
    public final ConstraintLayout root;
    public final TextView textView;

    public ConstraintTextBinding(ConstraintLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
