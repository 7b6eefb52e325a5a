// Stand-in: a value read from the realtime database stand-in (FirebaseDatabase).
package com.google.firebase.database;

/** The value at a path when it was read. */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** A map, list, String, Boolean, Long or Double; null when the path holds nothing. */
    public Object getValue() {
        return value;
    }
}
