// Stand-in: Firebase Performance's PerfMetric (shrunk members).
package com.google.firebase.perf.v1;

/** One metric of one kind. */
public class PerfMetric {
    public Object metric;

    public static Builder O() {
        return new Builder();
    }

    public static void J(PerfMetric metric, GaugeMetric gauge) {
        metric.metric = gauge;
    }

    public static void K(PerfMetric metric, TraceMetric trace) {
        metric.metric = trace;
    }

    public static void L(PerfMetric metric, NetworkRequestMetric request) {
        metric.metric = request;
    }

    /** Builds a metric (A); l() readies it for a change. */
    public static class Builder {
        public final PerfMetric A = new PerfMetric();

        public void l() {
        }
    }
}
