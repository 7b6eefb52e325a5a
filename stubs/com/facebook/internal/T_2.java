// Stand-in: the shrunk name of the social SDK's platform-service reply callback.
package com.facebook.internal;

import android.os.Bundle;

/** Told the reply of a platform service. */
public interface T_2 {
    void e(Bundle result);
}
