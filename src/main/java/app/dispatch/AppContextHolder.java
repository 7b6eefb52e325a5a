package app.dispatch;

import android.content.Context;
import java.util.HashSet;

/** The social-login SDK's application context, set when the app starts. */
public final class AppContextHolder {
    public static Context applicationContext;
    // The SDK's enabled logging behaviours
    public static final HashSet<Object> flags = new HashSet<>();

    private AppContextHolder() {
    }
}
