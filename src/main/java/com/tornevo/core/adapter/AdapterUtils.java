// Toasts a string resource.
package com.tornevo.core.adapter;

import android.content.Context;
import android.widget.Toast;

/** Adapter helpers. */
public final class AdapterUtils {
    /**
     * Static helpers only; never instantiated.
     */
    private AdapterUtils() {
    }

    /**
     * The message is read from resources, which may differ from the context showing the toast.
     */
    public static void showMessage(Context context, int resId, Context resources, int duration) {
        Toast.makeText(context, resources.getString(resId), duration).show();
    }
}
