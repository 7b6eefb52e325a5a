// Stand-in: Firebase Realtime Database's DatabaseReference: a node of an in-memory tree whose listeners hear each change.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A path in the database. */
public class DatabaseReference {
    final FirebaseDatabase database;
    final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** The node's key (the last path segment). */
    public String s() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(database, path.isEmpty() ? key : path + "/" + key);
    }

    /** Sets the node's value (maps become child nodes) and tells the listeners. */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        Map<String, Object> node = database.root;
        String[] keys = path.split("/");
        for (int n = 0; n < keys.length - 1; n++) {
            Object next = node.get(keys[n]);
            if (!(next instanceof Map)) {
                next = new TreeMap<String, Object>();
                node.put(keys[n], next);
            }
            node = (Map<String, Object>) next;
        }
        node.put(keys[keys.length - 1], value);
        database.changed();
    }

    /** Listens to the node: told its value now and after each change. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listeners.add(new Object[] {this, listener});
        listener.onDataChange(database.snapshot(this));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        List<Object[]> gone = new ArrayList<>();
        for (Object[] entry : database.listeners) {
            if (entry[1] == listener) {
                gone.add(entry);
            }
        }
        database.listeners.removeAll(gone);
    }
}
