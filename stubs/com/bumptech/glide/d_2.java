// Stand-in: a shrunk helper class; m() is HttpCore's HttpConnectionParams.getSoTimeout.
package com.bumptech.glide;

import org.apache.http.params.HttpConnectionParams;

/** Static helpers. */
public final class d_2 {
    private d_2() {
    }

    /** The socket read timeout in the parameters, in milliseconds (0 when unset). */
    public static int m(org.apache.http.params.HttpParams params) {
        return HttpConnectionParams.getSoTimeout(params);
    }
}
