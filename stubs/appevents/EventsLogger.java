// Stand-in: the social SDK's app-events logger (its service is not rebuilt): keeps the events it is given.
package appevents;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/** Logs app events for one app id; the anonymous device id is shared. */
public class EventsLogger {
    public static String anonymousDeviceId;
    public static final Object lock = new Object();
    public final List<String> events = new ArrayList<>();

    public EventsLogger(Context context, String appId) {
    }

    public void logEvent(Bundle parameters, String name) {
        events.add(name);
    }
}
