// Stand-in: a value read from the realtime database stand-in (FirebaseDatabase); shrunk members c() children,
// e() the value as a class, b its reference.
package com.google.firebase.database;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The value at a path when it was read. */
public class DataSnapshot {
    public final DatabaseReference b;
    private final Object value;

    // The value under its shrunk names: a.z.m()
    public final Node a;

    DataSnapshot(DatabaseReference b, Object value) {
        this.b = b;
        this.value = value;
        this.a = new Node();
    }

    /** The indexed node: z its value node. */
    public class Node {
        public final Node z = this;

        /** The value. */
        public Object m() {
            return value;
        }
    }

    /** A map, list, String, Boolean, Long or Double; null when the path holds nothing. */
    public Object getValue() {
        return value;
    }

    /** The children, in key order. */
    public Iterable<DataSnapshot> c() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : new TreeMap<>((Map<?, ?>) value).entrySet()) {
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
