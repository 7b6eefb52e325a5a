// Stand-in: the shrunk name of the image loader's system callbacks, which keep its online state.
package f3;

import java.lang.ref.WeakReference;

import android.content.Context;
import android.net.ConnectivityManager;

import app.network.HeaderBinding;

/** A is the image loader, C whether the device is online; a() stops watching the network. */
public final class l_2 {
    public final WeakReference<R2.l_2> A;
    public volatile boolean C = true;
    private a3.e_2 observer;

    public l_2(R2.l_2 loader) {
        A = new WeakReference<>(loader);
    }

    /** Starts the internet monitor; without a ConnectivityManager the loader stays online. */
    public void b(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        if (manager != null) {
            observer = new HeaderBinding(manager, this);
            C = observer.f();
        }
    }

    public synchronized void a() {
        if (observer != null) {
            observer.shutdown();
            observer = null;
        }
    }
}
