// Stand-in: the shrunk name of the social SDK's Validate (sign-in is not rebuilt).
package com.facebook.internal;

/** Argument and SDK checks. */
public final class N {
    private N() {
    }

    public static void d(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }

    /** Checks that the SDK is set up; the stand-in always is. */
    public static void f() {
    }
}
