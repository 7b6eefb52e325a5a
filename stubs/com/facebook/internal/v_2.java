// Stand-in: the shrunk name of the social SDK's fetched app settings.
package com.facebook.internal;

/** Whether codeless events are on (i). */
public class v_2 {
    public boolean i;
}
