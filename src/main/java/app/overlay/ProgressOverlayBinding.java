/*
 * Holds the root view of an included progress overlay as a ViewBinding, so getRoot returns the
 * view given at construction.
 */
package app.overlay;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holder of an included progress overlay. */
public class ProgressOverlayBinding implements ViewBinding {
    @NonNull
    public final View root;

    public ProgressOverlayBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
