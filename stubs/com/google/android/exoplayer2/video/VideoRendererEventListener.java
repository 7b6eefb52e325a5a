// Stand-in: ExoPlayer's VideoRendererEventListener (shrunk member names).
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/** Told video renderer events. */
public interface VideoRendererEventListener {
    void k(Format format, DecoderReuseEvaluation evaluation);

    /** Where the events go (b). */
    class EventDispatcher {
        public VideoRendererEventListener b;
    }
}
