// Stand-in: the shrunk name of a logging facade whose calls reach here without their messages.
package N9;

import android.util.Log;

/** Debug logging. */
public final class a_2 {
    private a_2() {
    }

    public static void a() {
        Log.d("Appx", "log");
    }

    public static void c() {
        Log.d("Appx", "log");
    }
}
