package app.overlay;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holder of an included overlay layout. */
public class OverlayBinding implements ViewBinding {
    @NonNull
    public final View root;
    // The overlay's card, when it has one
    public View cardView;

    public OverlayBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
