// Stand-in: the shrunk name of Play Billing's consume task.
package com.android.billingclient.api;

import app.consume.ConsumeHandler;
import java.util.concurrent.Callable;

/** Consumes a purchase and tells the listener. */
public class x_2 implements Callable<Object> {
    final d_2 client;
    final j_2 params;
    final ConsumeHandler listener;

    public x_2(d_2 client, j_2 params, ConsumeHandler listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.onConsumeResponse(client.consume(params.b), params.b);
        return null;
    }
}
