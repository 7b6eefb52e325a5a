// Stand-in: the performance-monitoring SDK's URL-connection wrapper (the service is not rebuilt); measures nothing.
package com.google.firebase.perf.network;

/** Wraps connections for measurement. */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** The connection itself. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
