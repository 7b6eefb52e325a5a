// Stand-in: an invented name of ContextCompat.getColor; hands on to it.
package compat;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Colours. */
public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
