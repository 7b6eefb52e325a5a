// Stand-in: ExoPlayer's MediaSource (only its period id).
package com.google.android.exoplayer2.source;

/** A source of media. */
public interface MediaSource {
    /** A period of the media. */
    class MediaPeriodId {
    }
}
