// Stand-in: the invented name of ContextCompat.getColor; hands on to it.
package resources;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Colours of the app's resources. */
public final class ColorLookup {
    private ColorLookup() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
