// Stand-in: Firebase Performance's TraceMetric.
package com.google.firebase.perf.v1;

/** A trace. */
public class TraceMetric {
}
