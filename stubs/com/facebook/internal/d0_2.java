// Stand-in: the shrunk name of the social-login SDK's web-dialog completion listener.
package com.facebook.internal;

import android.os.Bundle;
import com.facebook.FacebookException;

/** Told when a web dialog completes, with its values or its error. */
public interface d0_2 {
    void o(Bundle values, FacebookException error);
}
