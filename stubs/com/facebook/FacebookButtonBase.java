// Stand-in: the social-login SDK's button base (sign-in is not rebuilt): it logs its taps and hands them to its listeners.
package com.facebook;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/** A login or share button: an internal listener first, else the app's. */
public class FacebookButtonBase extends Button {
    public View.OnClickListener internalListener;
    public View.OnClickListener externalListener;
    public int taps;

    public FacebookButtonBase(Context context) {
        super(context);
    }

    /** Logs a tap. */
    public static void _access$000(FacebookButtonBase button, Context context) {
        button.taps++;
    }

    public static View.OnClickListener _access$100(FacebookButtonBase button) {
        return button.internalListener;
    }

    public static View.OnClickListener _access$200(FacebookButtonBase button) {
        return button.externalListener;
    }
}
