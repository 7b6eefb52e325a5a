// Stand-in: the shrunk name of Glide's RequestBuilder; hands on to the real one.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** o: placeholder, i: error drawable, H: load into the view. */
public final class k_2 {
    private RequestBuilder<Drawable> request;

    k_2(RequestBuilder<Drawable> request) {
        this.request = request;
    }

    public k_2 o(Drawable placeholder) {
        request = request.placeholder(placeholder);
        return this;
    }

    public k_2 i(Drawable error) {
        request = request.error(error);
        return this;
    }

    public void H(ImageView view) {
        request.into(view);
    }
}
