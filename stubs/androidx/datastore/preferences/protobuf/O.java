// Stand-in: a shrunk class of the app's static helpers that the shrinker parked in a library package.
package androidx.datastore.preferences.protobuf;

import android.content.SharedPreferences;
import android.widget.EditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** App helpers under a shrunk name. */
public final class O {
    private O() {
    }

    /** Lays the list out vertically. */
    public static void y(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
    }

    /** The length of the field's text without its surrounding blanks (0 when empty). */
    public static int h(EditText field) {
        return field.getText().toString().trim().length();
    }

    /** Forgets the preference with this key. */
    public static void w(SharedPreferences prefs, String key) {
        prefs.edit().remove(key).apply();
    }
}
