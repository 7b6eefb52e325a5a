// Stand-in: the shrunk name of the social SDK's logger.
package com.facebook.internal;

import java.util.HashMap;
import java.util.Map;

/** Strings to scrub from logs (d). */
public final class P_2 {
    public static final Map<String, String> d = new HashMap<>();

    private P_2() {
    }
}
