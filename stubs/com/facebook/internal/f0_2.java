// Stand-in: the shrunk name of the social-login SDK's web dialog (sign-in is not rebuilt): a dialog that cancels.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

/** A web dialog. */
public class f0_2 extends Dialog {
    public f0_2(Context context) {
        super(context);
    }
}
