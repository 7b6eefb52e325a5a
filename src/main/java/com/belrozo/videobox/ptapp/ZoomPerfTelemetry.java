package com.belrozo.videobox.ptapp;

import us.zoom.proguard.ZmLog;

/** Records performance events in the client's log. */
public final class ZoomPerfTelemetry {
    private ZoomPerfTelemetry() {
    }

    public static void addPerfTelemetry(PTAppProtos.PerfMetricsEvents event) {
        ZmLog.i("ZoomPerfTelemetry", "perf event " + event.getPlatformEvent());
    }
}
