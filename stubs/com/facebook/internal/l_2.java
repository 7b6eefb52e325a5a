// Stand-in: the shrunk name of the social SDK's dialog fragment.
package com.facebook.internal;

/** A dialog fragment. */
public class l_2 extends androidx.fragment.app.Fragment {
}
