// Stand-in: ExoPlayer's DrmSessionEventListener (shrunk member names).
package com.google.android.exoplayer2.drm;

/** Told DRM session events. */
public interface DrmSessionEventListener {
    void U(int windowIndex, Object mediaPeriodId, Exception error);

    /** A window and period, and where their events go. */
    class EventDispatcher {
        public int a;
        public Object b;
    }
}
