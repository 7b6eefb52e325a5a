// Stand-in: the shrunk name of the network callback that the internet monitor (HeaderBinding) registers.
package H6;

import android.net.ConnectivityManager;
import android.net.Network;

import app.network.HeaderBinding;

/** Reports each network that comes or goes to the monitor. */
public final class a_2 extends ConnectivityManager.NetworkCallback {
    private final HeaderBinding monitor;

    /** kind picks the handler among the callbacks merged under this name; the monitor's is 2. */
    public a_2(HeaderBinding monitor, int kind) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        HeaderBinding.checkInternetAvailability(monitor, network, true);
    }

    @Override
    public void onLost(Network network) {
        HeaderBinding.checkInternetAvailability(monitor, network, false);
    }
}
