// Stand-in: the shrunk name of the social SDK's NativeProtocol.
package com.facebook.internal;

import android.content.Intent;
import android.os.Bundle;
import com.facebook.FacebookException;

/** Builds result intents. */
public final class S_2 {
    private S_2() {
    }

    public static Intent d(Intent request, Bundle results, FacebookException error) {
        Intent intent = new Intent();
        if (results != null) {
            intent.putExtras(results);
        }
        if (error != null) {
            intent.putExtra("error", error.toString());
        }
        return intent;
    }
}
