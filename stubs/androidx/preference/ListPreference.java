// Stand-in: androidx.preference's ListPreference.
package androidx.preference;

import android.content.Context;

/** A setting chosen from a list. */
public class ListPreference extends Preference {
    public ListPreference(Context context) {
        super(context);
    }
}
