// Stand-in: the shrunk name of the social SDK's feature manager.
package com.facebook.internal;

/** Checks a feature and tells the callback. */
public final class s_2 {
    private s_2() {
    }

    public static void a(a0_2 callback, r_2 feature) {
        callback.o(false);
    }
}
