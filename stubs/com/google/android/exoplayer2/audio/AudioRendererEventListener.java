// Stand-in: ExoPlayer's AudioRendererEventListener (shrunk member names).
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/** Told audio renderer events. */
public interface AudioRendererEventListener {
    void h(Format format, DecoderReuseEvaluation evaluation);

    /** Where the events go (b). */
    class EventDispatcher {
        public AudioRendererEventListener b;
    }
}
