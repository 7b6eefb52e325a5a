// Stand-in: the shrunk name of the social SDK's device identifiers (sign-in is not rebuilt): the Android id.
package com.facebook.internal;

import android.content.Context;
import android.provider.Settings;

/** A device's identifiers. */
public class d_2 {
    public final String androidId;

    d_2(String androidId) {
        this.androidId = androidId;
    }

    public static d_2 b(Context context) {
        return new d_2(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }
}
