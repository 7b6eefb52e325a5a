// The row of buttons of an image picker: the chooser's caller.
package app.picker;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Holds the row's root. */
public class ButtonRowBinding implements ViewBinding {
    public final View root;

    public ButtonRowBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
