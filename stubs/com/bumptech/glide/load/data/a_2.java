// Stand-in: the shrunk name of Glide's local-Uri fetchers; hands on to them (kind 1: file descriptor, else stream).
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/** Reads a content Uri. */
public class a_2 extends ForwardingFetcher {
    public a_2(ContentResolver resolver, Uri uri, int kind) {
        super(kind == 1 ? new FileDescriptorLocalUriFetcher(resolver, uri) : new StreamLocalUriFetcher(resolver, uri));
    }
}
