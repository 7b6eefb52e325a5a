/*
 * Groups a linear-layout root, a text input, a progress bar and a second linear layout, and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;

public final class EditBarBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText inputText;
    public final ProgressBar progressBar;
    public final LinearLayout actionLayout;

    /**
     * The ProgressBar parameter is named textView and is stored in progressBar. Both LinearLayout
     * arguments share a type, so the root must come first and the action layout last.
     */
    public EditBarBinding(LinearLayout root, EditText editText, ProgressBar textView, LinearLayout linearLayout) {
        this.root = root;
        this.inputText = editText;
        this.progressBar = textView;
        this.actionLayout = linearLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
