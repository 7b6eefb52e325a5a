// Stand-in: the shrunk name of a pool factory and span factory.
package com.facebook.internal;

/** Makes pooled objects. */
public class j_2 {
    public j_2(int kind) {
    }
}
