// A course row whose info button (ViewClickDispatcher kind 8) tells that the course is coming soon.
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;

/** A course row: its adapter's context and host screen. */
public class CourseAdapterHolder {
    public final Adapter adapter;

    public CourseAdapterHolder(Context context, Activity host) {
        this.adapter = new Adapter(context, host);
    }

    /** What the row reads of its adapter. */
    public static class Adapter {
        public final Object context;
        public final Activity host;

        Adapter(Object context, Activity host) {
            this.context = context;
            this.host = host;
        }
    }
}
