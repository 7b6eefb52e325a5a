/*
 * Holds the root view of an included progress layout as a ViewBinding, so getRoot returns the view
 * given at construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holder of an included progress layout. */
public class ProgressBinding implements ViewBinding {
    @NonNull
    public final View root;

    public ProgressBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
