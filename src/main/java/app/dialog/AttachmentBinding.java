// A dialog's view holder that knows the screen it is shown from (ClickHandler kind 0 opens the settings from it).
package app.dialog;

import android.content.Context;

/** Holds the screen's context. */
public class AttachmentBinding {
    public final Context context;

    public AttachmentBinding(Context context) {
        this.context = context;
    }
}
