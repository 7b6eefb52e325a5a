// Hears the outcome of consuming a purchased course, so it can be bought again.
package app.consume;

import app.logging.AnalyticsHelper;
import com.android.billingclient.api.i;

/** Logs a consume's outcome. */
public class ConsumeHandler {
    public ConsumeHandler(int kind) {
    }

    public void onConsumeResponse(i result, String purchaseToken) {
        AnalyticsHelper.logDebug();
    }
}
