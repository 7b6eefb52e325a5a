/*
 * Keeps the root view of the included cast controls and returns it unchanged through ViewBinding's
 * getRoot, binding no child views.
 */
package app.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holder of the included cast controls. */
public class CastControlsBinding implements ViewBinding {
    @NonNull
    public final View root;

    public CastControlsBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
