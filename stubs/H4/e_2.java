// Stand-in: a shrunk class of the social SDK's app-event helpers: an activity's root view.
package H4;

import android.app.Activity;
import android.view.View;

/** b: the root view of the activity's window (null without one). */
public final class e_2 {
    private e_2() {
    }

    public static View b(Activity activity) {
        return activity.getWindow() == null ? null : activity.getWindow().getDecorView().getRootView();
    }
}
