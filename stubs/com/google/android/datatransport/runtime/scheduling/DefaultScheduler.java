// Stand-in: datatransport's default scheduler (the telemetry backend is not rebuilt): events are stored in memory and their contexts queued for upload.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/** Schedules events: c backends by name, e the store's guard. */
public class DefaultScheduler {
    public static final Logger f = Logger.getLogger(DefaultScheduler.class.getName());
    public final Map<String, TransportBackend> c = new HashMap<>();
    public final Guard e = new Guard();
    public final List<EventInternal> stored = new ArrayList<>();
    public final List<TransportContext> uploads = new ArrayList<>();

    /** Runs store actions one at a time. */
    public static class Guard {
        public synchronized void j(Runnable criticalSection) {
            criticalSection.run();
        }
    }
}
