// Stand-in: the shrunk name of AppCompat's toolbar action bar state: its toolbar and window callback.
package androidx.appcompat.app;

import android.view.Window;
import androidx.appcompat.widget.DecorToolbar;

/** A toolbar action bar. */
public class P_2 {
    public final DecorToolbar a;
    public final Window.Callback b;

    public P_2(DecorToolbar toolbar, Window.Callback callback) {
        this.a = toolbar;
        this.b = callback;
    }
}
