// Stand-in: Firebase Performance's GaugeMetric.
package com.google.firebase.perf.v1;

/** A gauge reading. */
public class GaugeMetric {
}
