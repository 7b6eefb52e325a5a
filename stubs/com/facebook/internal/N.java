// Stand-in: the shrunk name of the social-login SDK's validation helpers.
package com.facebook.internal;

import app.dispatch.AppContextHolder;
import com.facebook.FacebookException;

/** Checks the SDK's preconditions and arguments. */
public final class N {
    private N() {
    }

    public static void d(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }

    /** Fails unless the SDK was initialized (the app sets its context at start). */
    public static void f() {
        if (AppContextHolder.applicationContext == null) {
            throw new FacebookException("The SDK has not been initialized.");
        }
    }
}
