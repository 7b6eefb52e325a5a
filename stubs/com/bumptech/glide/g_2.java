// Stand-in: the shrunk name of GlideBuilder's state: b its default request options by class.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

/** A Glide builder's options. */
public class g_2 {
    public final Map<Class<?>, Object> b = new HashMap<>();
}
