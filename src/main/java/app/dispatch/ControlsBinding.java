package app.dispatch;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holder of an included controls layout. */
public class ControlsBinding implements ViewBinding {
    @NonNull
    public final View root;
    // The included layout's text, when it has one
    public View textView;

    public ControlsBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
