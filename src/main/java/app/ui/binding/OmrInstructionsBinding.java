package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import androidx.viewbinding.ViewBinding;

/** The OMR test's instructions: the agreement box the start button checks. */
public final class OmrInstructionsBinding implements ViewBinding {
    public final View root;
    public final CheckBox agreeCheck;

    public OmrInstructionsBinding(View root, CheckBox agreeCheck) {
        this.root = root;
        this.agreeCheck = agreeCheck;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
