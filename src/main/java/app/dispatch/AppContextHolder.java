package app.dispatch;

import android.content.Context;

/** The social-login SDK's application context, set when the app starts. */
public final class AppContextHolder {
    public static Context applicationContext;

    private AppContextHolder() {
    }
}
