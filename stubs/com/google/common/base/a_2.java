// Stand-in: a shrunk text helper (unknown transform in the shrunk build): gives the text unchanged.
package com.google.common.base;

/** Text helpers. */
public final class a_2 {
    private a_2() {
    }

    public static String k(int a, int b, String text) {
        return text;
    }
}
