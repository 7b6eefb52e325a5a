// Stand-in: a shrunk class of the app's static helpers that the shrinker parked in a library package.
package androidx.datastore.preferences.protobuf;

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
}
