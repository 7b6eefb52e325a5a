// Stand-in: datatransport's schedule callback (shrunk member name).
package com.google.android.datatransport;

/** Told whether an event was scheduled: null, or the failure. */
public interface TransportScheduleCallback {
    void d(Exception error);
}
