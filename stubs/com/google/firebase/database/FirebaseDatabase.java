// Stand-in: Firebase's realtime database (its service can't be had): one JSON tree held in this process,
// whose listeners hear each change on the main thread, as the real client delivers them.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

/** The database: its tree of maps, lists and values, and the listeners on its paths. */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final HashMap<String, Object> root = new HashMap<>();
    private final List<Object[]> listeners = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return new DatabaseReference(this, keys);
    }

    /** A copy of the value at the path, or null. */
    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (node instanceof Map) {
                node = ((Map<?, ?>) node).get(key);
            } else if (node instanceof List && key.matches("\\d+") && Integer.parseInt(key) < ((List<?>) node).size()) {
                node = ((List<?>) node).get(Integer.parseInt(key));
            } else {
                return null;
            }
        }
        return copy(node);
    }

    /** Sets (or with null removes) the value at the path, then tells the listeners on it, above and below it. */
    @SuppressWarnings("unchecked")
    void write(List<String> path, Object value) {
        List<Object[]> heard = new ArrayList<>();
        synchronized (this) {
            Map<String, Object> node = root;
            for (int i = 0; i < path.size() - 1; i++) {
                Object child = node.get(path.get(i));
                if (!(child instanceof Map)) {
                    child = new HashMap<String, Object>();
                    node.put(path.get(i), child);
                }
                node = (Map<String, Object>) child;
            }
            String last = path.get(path.size() - 1);
            if (value == null) {
                node.remove(last);
            } else {
                node.put(last, copy(value));
            }
            for (Object[] listener : listeners) {
                List<String> at = ((DatabaseReference) listener[0]).path;
                if (startsWith(path, at) || startsWith(at, path)) {
                    heard.add(listener);
                }
            }
        }
        for (Object[] listener : heard) {
            deliver((DatabaseReference) listener[0], (ValueEventListener) listener[1]);
        }
    }

    synchronized void listen(DatabaseReference ref, ValueEventListener listener) {
        listeners.add(new Object[] {ref, listener});
    }

    synchronized void unlisten(ValueEventListener listener) {
        listeners.removeIf(entry -> entry[1] == listener);
    }

    /** Hands the listener the path's current value on the main thread. */
    void deliver(DatabaseReference ref, ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(ref, read(ref.path))));
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    /** A deep copy in the database's types: maps, lists, String, Boolean, Long and Double. */
    private static Object copy(Object value) {
        if (value instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (e.getValue() != null) {
                    map.put(String.valueOf(e.getKey()), copy(e.getValue()));
                }
            }
            return map;
        }
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        return value;
    }
}
