// Stand-in: datatransport's CCT destination (the telemetry transport is not rebuilt).
package com.google.android.datatransport.cct;

/** The telemetry backend. */
public class CCTDestination {
    public static final CCTDestination e = new CCTDestination();
}
