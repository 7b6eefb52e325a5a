// Stand-in: the invented name of the window-layout backend's listener.
package app.dispatch;

import android.app.Activity;
import app.layout.LayoutInfo;

/** Told when an activity's window layout changes. */
public interface ActivityListener {
    void onLayoutChanged(Activity activity, LayoutInfo layout);
}
