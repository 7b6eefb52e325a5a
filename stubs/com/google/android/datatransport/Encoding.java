// Stand-in: datatransport's Encoding (the telemetry transport is not rebuilt).
package com.google.android.datatransport;

/** A payload encoding by name. */
public class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
