// A course payment: after the gateway's success its purchase is recorded with the backend, once more when that fails.
package com.tornevo.core.utils;

import android.content.Context;
import android.util.Log;
import app.api.DialogBinding;
import app.callback.CallbackDispatcher;
import app.core.support.DispatchHolder;

/** One payment's item, amount and context. */
public class PaymentHelper {
    public Context context;
    public UserPrefs userPrefs;
    public String amountString;
    public String description;
    public int itemType;
    public int itemId;
    public int amount;
    public String transactionId;

    /** The gateway's success: records the purchase (the answer goes to CallbackDispatcher). */
    public void onPaymentSuccess(String transactionId) {
        this.transactionId = transactionId;
        record(new CallbackDispatcher(this, 0));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void record(Object callback) {
        String userId = userPrefs.getUserId();
        DialogBinding.getInstance().getApi().purchaseItem(userId == null ? null : Integer.valueOf(userId), String.valueOf(itemId),
                transactionId, itemType, amountString, "0", "0", null).enqueue((retrofit2.Callback) callback);
    }

    /** Reports a payment step that failed and records the purchase once more; that record's failure is shown (DispatchHolder). */
    public void a(String message) {
        Log.e("PaymentHelper", message);
        record(new DispatchHolder(1, this));
    }
}
