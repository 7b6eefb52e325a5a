// Stand-in: Firebase Realtime Database's DatabaseError.
package com.google.firebase.database;

/** Why a read was cancelled. */
public class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }
}
