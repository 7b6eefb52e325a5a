// Hears the outcome of acknowledging a purchase.
package app.billing;

import app.logging.AnalyticsHelper;
import com.android.billingclient.api.i;

/** Logs an acknowledgement's outcome. */
public class AcknowledgeHandler {
    public AcknowledgeHandler(i purchaseResult, int kind) {
    }

    public void onAcknowledgePurchaseResponse(i result) {
        AnalyticsHelper.logDebug();
    }
}
