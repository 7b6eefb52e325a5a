// Stand-in: Firebase Performance's NetworkRequestMetric.
package com.google.firebase.perf.v1;

/** A network request's timing. */
public class NetworkRequestMetric {
}
