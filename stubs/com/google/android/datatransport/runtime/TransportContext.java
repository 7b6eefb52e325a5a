// Stand-in: datatransport's transport context (shrunk member name).
package com.google.android.datatransport.runtime;

/** Where events go: b() is the backend's name. */
public class TransportContext {
    final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }

    public String b() {
        return backendName;
    }
}
