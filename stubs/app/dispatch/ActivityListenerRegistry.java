// Stand-in: the invented name of the window-layout backend's registry of callbacks per activity.
package app.dispatch;

import android.app.Activity;
import app.layout.LayoutInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** The layout callbacks, each for one activity, run on its executor. */
public class ActivityListenerRegistry {
    public final List<Entry> listeners = new ArrayList<>();

    /** One registered callback. */
    public static class Entry {
        public final Activity activity;
        public final Executor executor;
        public final Consumer<LayoutInfo> callback;
        public LayoutInfo lastLayout;

        public Entry(Activity activity, Executor executor, Consumer<LayoutInfo> callback) {
            this.activity = activity;
            this.executor = executor;
            this.callback = callback;
        }
    }
}
