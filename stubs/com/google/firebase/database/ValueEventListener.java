// Stand-in: the realtime database's value listener (see FirebaseDatabase).
package com.google.firebase.database;

/** Hears a path's value. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
