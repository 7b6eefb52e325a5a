// Stand-in: the shrunk name of Play Billing's BillingClient (the store is not rebuilt): it connects, knows the
package com.android.billingclient.api;

// products asked for, and answers unpaid: a purchase flow buys nothing and the user owns only what `owned` holds
// (empty; a test may fill it).
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import app.api.ApiConfigHolder;
import app.billing.AcknowledgeHandler;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.json.JSONException;
import org.json.JSONObject;

/** A billing client: state a is 0 disconnected, 1 connecting, 2 connected, 3 closed. */
public class d_2 {
    public static final List<Purchase> owned = new ArrayList<>();
    // The billing logger (app.core.support.TaggedHolder2 kind 13)
    public final app.core.support.TaggedHolder2 logger;
    public int a;
    final u_2 purchasesListener;
    final Handler handler = new Handler(Looper.getMainLooper());
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    public d_2(ApiConfigHolder config, Context context, u_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
        this.logger = new app.core.support.TaggedHolder2(context, new com.google.android.gms.internal.play_billing.zzgu());
    }

    /** isReady. */
    public boolean b() {
        return a == 2;
    }

    /** startConnection: the setup finishes on the main thread. */
    public void f(BillingClientStateListener listener) {
        a = 1;
        handler.post(() -> {
            a = 2;
            listener.onBillingSetupFinished(G_2.OK);
        });
    }

    /** queryProductDetailsAsync: each asked-for product, as the store would describe it. */
    public void d(w_2 params, C8.a_2 listener) {
        List<r_2> details = new ArrayList<>();
        try {
            for (v_2 product : params.products) {
                details.add(new r_2(new JSONObject().put("productId", product.a).put("type", product.b).toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(() -> listener.onProductDetailsResponse(G_2.OK, details));
    }

    /** queryPurchasesAsync: what the user owns. */
    public void e(A4.n_2 params, t_2 listener) {
        List<Purchase> purchases = new ArrayList<>(owned);
        handler.post(() -> listener.b(G_2.OK, purchases));
    }

    /** launchBillingFlow: no payment can be made here, so the flow ends unpaid. */
    public i c(Activity activity, BillingFlowParams params) {
        handler.post(() -> purchasesListener.onPurchasesUpdated(G_2.UNAVAILABLE, null));
        return G_2.UNAVAILABLE;
    }

    /** acknowledgePurchase. */
    public void a(a_2 params, AcknowledgeHandler listener) {
        handler.post(() -> listener.onAcknowledgePurchaseResponse(find(params.a, false) != null ? G_2.OK : new i(8, "Item not owned.")));
    }

    /** Runs a task off the main thread; null when it can't be scheduled. */
    public Future<?> k(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return b() ? executor.submit(task) : null;
    }

    /** The handler results are told on. */
    public Handler g() {
        return handler;
    }

    /** The result of a call that could not be scheduled. */
    public i i() {
        return b() ? new i(6, "An internal error occurred.") : G_2.j;
    }

    /** Logs a failed billing call. */
    public void l(com.google.android.gms.internal.play_billing.zzga event) {
        logger.logPurchase(event);
    }

    /** Consumes the owned purchase with this token. */
    i consume(String token) {
        return find(token, true) != null ? G_2.OK : new i(8, "Item not owned.");
    }

    private Purchase find(String token, boolean remove) {
        synchronized (owned) {
            for (Iterator<Purchase> it = owned.iterator(); it.hasNext(); ) {
                Purchase purchase = it.next();
                if (token.equals(purchase.b())) {
                    if (remove) {
                        it.remove();
                    }
                    return purchase;
                }
            }
        }
        return null;
    }
}
