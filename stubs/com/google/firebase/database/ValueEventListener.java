// Stand-in: Firebase Realtime Database's ValueEventListener (the service is not served).
package com.google.firebase.database;

/** Told a node's value whenever it changes, or that reading it was cancelled. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
