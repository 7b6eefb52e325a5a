/*
 * Keeps a receiver registered for the "com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED" local
 * broadcast. The constructor builds a receiver bound to this tracker, gets the
 * LocalBroadcastManager for the application context and registers the receiver. Subclasses supply
 * onTokenChanged.
 */
package app.dispatch;

import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.internal.N;
import com.facebook.internal.e_2;

public abstract class AccessTokenTracker {
    public final e_2 receiver;
    public final LocalBroadcastManager broadcastManager;
    public boolean registered = false;
    public AccessTokenTracker() {
        N.f();
        this.receiver = new e_2(this, 1);
        N.f();
        this.broadcastManager = LocalBroadcastManager.getInstance(AppContextHolder.applicationContext);
        // registered is still false when the constructor runs, so every new tracker registers its
        // receiver.
        if (!this.registered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED");
            broadcastManager.registerReceiver(receiver, filter);
            registered = true;
        }
    }
    public abstract void onTokenChanged(AccessToken accessToken);

    public static final int UNSET = 0;
}
