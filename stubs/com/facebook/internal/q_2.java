// Stand-in: the shrunk name of the social SDK's "me" request callback.
package com.facebook.internal;

import com.facebook.FacebookException;
import org.json.JSONObject;

/** Told the user object or the error. */
public interface q_2 {
    void e(JSONObject user);

    void n(FacebookException error);
}
