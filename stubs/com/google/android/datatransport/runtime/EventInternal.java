// Stand-in: datatransport's event as the runtime holds it.
package com.google.android.datatransport.runtime;

/** An event: its name and payload. */
public class EventInternal {
    public final String name;
    public final byte[] payload;

    public EventInternal(String name, byte[] payload) {
        this.name = name;
        this.payload = payload;
    }
}
