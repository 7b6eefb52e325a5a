// Stand-in: the shrunk name of AppCompat's CascadingMenuPopup: its hover handler and shown menus.
package androidx.appcompat.view.menu;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

/** A cascading popup. */
public class h_2 {
    public final Handler F = new Handler(Looper.getMainLooper());
    public final ArrayList<g_2> H = new ArrayList<>();
}
