// Holds a shown dialog for its close button.
package app.dialogs;

import android.app.Dialog;

/** A dialog's holder. */
public class DialogFragmentHolder {
    public Dialog dialog;

    public DialogFragmentHolder(Dialog dialog) {
        this.dialog = dialog;
    }
}
