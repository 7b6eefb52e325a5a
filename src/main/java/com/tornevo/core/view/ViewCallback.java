// Tells whether a view feature is on.
package com.tornevo.core.view;

/** A feature toggle. */
public interface ViewCallback {
    boolean isEnabled();
}
