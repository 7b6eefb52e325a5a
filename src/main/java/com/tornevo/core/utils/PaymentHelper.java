// A course payment: after the gateway's success its purchase is recorded with the backend.
package com.tornevo.core.utils;

import android.content.Context;
import android.util.Log;
import app.api.DialogBinding;
import app.callback.CallbackDispatcher;

/** One payment's item, amount and context. */
public class PaymentHelper {
    public Context context;
    public UserPrefs userPrefs;
    public String amountString;
    public String description;
    public int itemType;
    public int itemId;
    public int amount;

    /** The gateway's success: records the purchase (the answer goes to CallbackDispatcher). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onPaymentSuccess(String transactionId) {
        String userId = userPrefs.getUserId();
        DialogBinding.getInstance().getApi().purchaseItem(userId == null ? null : Integer.valueOf(userId), String.valueOf(itemId),
                transactionId, itemType, amountString, "0", "0", null).enqueue((retrofit2.Callback) new CallbackDispatcher(this, 0));
    }

    /** Reports a payment step that failed. */
    public void a(String message) {
        Log.e("PaymentHelper", message);
    }
}
