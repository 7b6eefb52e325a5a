// Stand-in: datatransport's runtime (the telemetry backend is not rebuilt): its transports keep events in memory.
package com.google.android.datatransport.runtime;

import android.content.Context;

/** The transport runtime. */
public class TransportRuntime {
    static TransportRuntime instance;

    /** initialize. */
    public static synchronized void c(Context context) {
        if (instance == null) {
            instance = new TransportRuntime();
        }
    }

    /** getInstance. */
    public static TransportRuntime b() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    /** newFactory(destination). */
    public TransportRuntime d(Object destination) {
        return this;
    }

    /** getTransport(name, encoding, transformer): the transport's name. */
    public Object a(String name, Object encoding, Object transformer) {
        return name;
    }
}
