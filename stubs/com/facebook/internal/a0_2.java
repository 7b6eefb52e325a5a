// Stand-in: the shrunk name of the social SDK's feature-check callback.
package com.facebook.internal;

/** Told whether a feature is on. */
public interface a0_2 {
    void o(boolean enabled);
}
