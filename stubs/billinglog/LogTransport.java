// Stand-in: the invented name of the billing library's telemetry transport (not sent anywhere here).
package billinglog;

import com.google.android.gms.internal.play_billing.zzhe;
import java.util.ArrayList;
import java.util.List;

/** Sends billing log events unless disabled. */
public class LogTransport {
    public Object transport;
    public boolean disabled;
    public final List<zzhe> sent = new ArrayList<>();

    public void log(zzhe event) {
        if (!disabled) {
            sent.add(event);
        }
    }
}
