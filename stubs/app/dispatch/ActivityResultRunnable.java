// Stand-in: the invented name of the task that hands a window layout to its callback.
package app.dispatch;

import app.layout.LayoutInfo;

/** Kind 0: gives the layout to the entry's callback. */
public class ActivityResultRunnable implements Runnable {
    final ActivityListenerRegistry.Entry entry;
    final LayoutInfo layout;

    public ActivityResultRunnable(int kind, ActivityListenerRegistry.Entry entry, LayoutInfo layout) {
        this.entry = entry;
        this.layout = layout;
    }

    @Override
    public void run() {
        entry.callback.accept(layout);
    }
}
