// Stand-in: datatransport's runtime (the telemetry transport is not rebuilt): no transport can be made here.
package com.google.android.datatransport.runtime;

import android.content.Context;

/** The transport runtime. */
public class TransportRuntime {
    static TransportRuntime instance;

    public static void c(Context context) {
    }

    public static TransportRuntime b() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public TransportRuntime d(Object destination) {
        return this;
    }

    public Object a(String name, Object encoding, Object transformer) {
        return null;
    }
}
