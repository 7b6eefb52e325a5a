// Stand-in: a path in the realtime database stand-in (FirebaseDatabase).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

/** A path of the database tree: read by listeners, written by setValue. */
public class DatabaseReference {
    private final FirebaseDatabase database;
    final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> keys = new ArrayList<>(path);
        keys.addAll(database.getReference(pathString).path);
        return new DatabaseReference(database, keys);
    }

    /** The path's key (its last segment). */
    public String s() {
        return path.get(path.size() - 1);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(listener);
    }

    public void setValue(Object value) {
        database.write(path, value);
    }

    /** Hears the value now and after every change. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener);
        database.deliver(this, listener);
        return listener;
    }

    /** Hears the value once. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.deliver(this, listener);
    }
}
