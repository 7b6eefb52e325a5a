// Stand-in: the shrunk name of the social SDK's features.
package com.facebook.internal;

/** SDK features. */
public enum r_2 {
    CrashReport, ErrorReport
}
