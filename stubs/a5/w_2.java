// Stand-in: the shrunk name of the social SDK's like broadcast.
package a5;

import android.content.Intent;

/** Sends a like-state intent. */
public final class w_2 {
    public static Intent last;

    private w_2() {
    }

    public static void n(Intent intent) {
        last = intent;
    }
}
