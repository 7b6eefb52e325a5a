// Stand-in: the shrunk name of the image loader that the builder (HeaderBinding kind 3) makes. Only its
// setup is here: the loading engine is not rebuilt.
package R2;

import android.content.Context;

import app.network.HeaderBinding;

/** An image loader with the builder's context and options, watching whether the device is online. */
public final class l_2 {
    public final Context context;
    public final f3.d_2 defaults;
    public final f3.j_2 options;
    public final f3.l_2 callbacks;

    private l_2(Context context, f3.d_2 defaults, f3.j_2 options) {
        this.context = context;
        this.defaults = defaults;
        this.options = options;
        callbacks = new f3.l_2(this);
        callbacks.b(context);
    }

    /** Builds a loader from what the builder holds. */
    public static l_2 a(HeaderBinding builder) {
        return new l_2((Context) builder.primary, (f3.d_2) builder.secondary, (f3.j_2) builder.tertiary);
    }

    /** Stops watching the network. */
    public void shutdown() {
        callbacks.a();
    }
}
