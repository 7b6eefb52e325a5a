// Stand-in: ExoPlayer's MediaSourceEventListener (shrunk member names).
package com.google.android.exoplayer2.source;

/** Told media-source events. */
public interface MediaSourceEventListener {
    void H(int windowIndex, Object mediaPeriodId, MediaLoadData data);

    /** onUpstreamDiscarded. */
    default void y(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData data) {
    }

    /** A window and period, and where their events go. */
    class EventDispatcher {
        public int a;
        public Object b;
    }
}
