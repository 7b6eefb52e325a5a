// Stand-in: a shrunk static-helper name; i() hands on to androidx.viewbinding.ViewBindings.
package com.bumptech.glide;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** View-binding lookups. */
public class c_2 {
    /** The first descendant of root with this id, or null. */
    public static View i(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
