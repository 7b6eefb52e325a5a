// Stand-in: the invented name of the billing client's consume-timeout step.
package app.tasks;

import app.consume.ConsumeHandler;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.i;
import com.android.billingclient.api.j_2;

/** Tells the listener that a consume timed out. */
public class BillingTask implements Runnable {
    final ConsumeHandler listener;
    final j_2 params;

    public BillingTask(d_2 client, ConsumeHandler listener, j_2 params, int kind) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.onConsumeResponse(new i(-3, "Timeout communicating with service."), params.b);
    }
}
