// Stand-in: androidx.preference's Preference, with the shrunk context field (z) the code reads.
package androidx.preference;

import android.content.Context;

/** A setting. */
public class Preference {
    public final Context z;

    public Preference(Context context) {
        this.z = context;
    }
}
