// Stand-in: Firebase Realtime Database (the service is not served): one in-memory tree per process.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The database. */
public class FirebaseDatabase {
    static FirebaseDatabase instance;
    final Map<String, Object> root = new TreeMap<>();
    final List<Object[]> listeners = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    @SuppressWarnings("unchecked")
    DataSnapshot snapshot(DatabaseReference reference) {
        Object node = root;
        for (String key : reference.path.split("/")) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
        }
        return new DataSnapshot(reference, node);
    }

    void changed() {
        for (Object[] entry : new ArrayList<>(listeners)) {
            ((ValueEventListener) entry[1]).onDataChange(snapshot((DatabaseReference) entry[0]));
        }
    }
}
