// Stand-in: the shrunk name of the social SDK's app-events logger; hands on to appevents.EventsLogger.
package B4;

import android.content.Context;
import android.os.Bundle;
import appevents.EventsLogger;

/** Logs app events. */
public class n_2 {
    public final EventsLogger logger;

    public n_2(Context context, String appId) {
        this.logger = new EventsLogger(context, appId);
    }

    public void h(Bundle parameters, String name) {
        logger.logEvent(parameters, name);
    }
}
