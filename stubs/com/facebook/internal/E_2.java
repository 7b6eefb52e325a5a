// Stand-in: the shrunk name of the social SDK's fragment wrapper.
package com.facebook.internal;

/** A support fragment (a) or a platform fragment (b). */
public class E_2 {
    public androidx.fragment.app.Fragment a;
    public android.app.Fragment b;
}
