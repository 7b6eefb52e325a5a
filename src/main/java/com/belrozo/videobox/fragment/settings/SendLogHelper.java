// The meeting SDK's log mailer (its service is not rebuilt): sends nothing and tells the listener.
package com.belrozo.videobox.fragment.settings;

import android.content.Context;

/** Mails the SDK's logs. */
public class SendLogHelper {
    /** Told when the mail is done. */
    public interface a_2 {
        void a(boolean sent);
    }

    public static void b(Context context, SendLogHelper helper, a_2 listener) {
        listener.a(false);
    }
}
