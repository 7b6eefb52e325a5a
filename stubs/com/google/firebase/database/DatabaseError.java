// Stand-in: the realtime database's read error (the in-memory stand-in has no rules that refuse a read).
package com.google.firebase.database;

/** Why a read was refused. */
public class DatabaseError {
}
