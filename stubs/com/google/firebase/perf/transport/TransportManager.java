// Stand-in: Firebase Performance's TransportManager (shrunk members; sends nothing).
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;
import java.util.ArrayList;
import java.util.List;

/** Queues metrics to send. */
public class TransportManager {
    public final List<PerfMetric> queued = new ArrayList<>();

    public void d(PerfMetric.Builder builder, ApplicationProcessState state) {
        queued.add(builder.A);
    }
}
