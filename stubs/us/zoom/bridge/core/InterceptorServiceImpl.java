// Stand-in: the meeting SDK's route interceptor service: runs the interceptors in turn.
package us.zoom.bridge.core;

import java.util.List;
import java.util.function.Predicate;
import us.zoom.proguard.lv0;

/** Passes a request through its interceptors. */
public class InterceptorServiceImpl {
    /** Each interceptor (a Predicate of the request) may stop it; the callback hears the outcome. */
    @SuppressWarnings("unchecked")
    public static void a(InterceptorServiceImpl impl, List<?> interceptors, Fiche fiche, lv0 callback) {
        for (Object interceptor : interceptors) {
            if (!((Predicate<Fiche>) interceptor).test(fiche)) {
                callback.b(new IllegalStateException("Interrupted: " + fiche.path));
                return;
            }
        }
        callback.a(fiche);
    }
}
