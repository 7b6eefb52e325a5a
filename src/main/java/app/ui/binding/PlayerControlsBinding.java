/*
 * Holds the root view of the included player controls as a ViewBinding, so getRoot returns the
 * view given at construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holder of the included player controls. */
public class PlayerControlsBinding implements ViewBinding {
    @NonNull
    public final View root;

    public PlayerControlsBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
