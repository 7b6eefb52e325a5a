// Stand-in: Firebase Realtime Database's DataSnapshot (shrunk members: c() children, e() value, b its reference).
package com.google.firebase.database;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A node's value at one moment. */
public class DataSnapshot {
    public final DatabaseReference b;
    final Object value;

    DataSnapshot(DatabaseReference b, Object value) {
        this.b = b;
        this.value = value;
    }

    /** The children, in key order. */
    public Iterable<DataSnapshot> c() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(b.child(String.valueOf(entry.getKey())), entry.getValue()));
            }
        }
        return children;
    }

    /** The value as an object of the class. */
    public Object e(Class<?> type) {
        Gson gson = new Gson();
        return value == null ? null : gson.fromJson(gson.toJsonTree(value), type);
    }
}
