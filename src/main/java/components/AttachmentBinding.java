package components;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holder of an included attachment layout. */
public class AttachmentBinding implements ViewBinding {
    @NonNull
    public final View root;

    public AttachmentBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
