package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holder of the OMR test-instructions screen's views. */
public class OmrInstructionsBinding implements ViewBinding {
    @NonNull
    public final View root;

    public OmrInstructionsBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
