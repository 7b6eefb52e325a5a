// Stand-in: the shrunk name of Glide, whose retriever (c) and request manager (f) hand on to real Glide.
package com.bumptech.glide;

import android.content.Context;

/** c: the requests' start for a context; f: its request manager; j: a request for a model. */
public final class b_2 {
    private final RequestManager manager;

    private b_2(RequestManager manager) {
        this.manager = manager;
    }

    public static b_2 c(Context context) {
        return new b_2(null);
    }

    public b_2 f(Context context) {
        return new b_2(Glide.with(context));
    }

    public k_2 j(String model) {
        return new k_2(manager.load(model));
    }
}
