package app.dispatch;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holder of an included controls layout. */
public class ControlsBinding implements ViewBinding {
    @NonNull
    public final View root;
    /** The dialog these controls sit in, when they do; DialogDismissListener closes it. */
    public Dialog dialog;

    public ControlsBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
