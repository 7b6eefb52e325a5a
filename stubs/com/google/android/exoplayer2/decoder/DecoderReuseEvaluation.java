// Stand-in: ExoPlayer's DecoderReuseEvaluation.
package com.google.android.exoplayer2.decoder;

/** Whether a decoder can be reused. */
public class DecoderReuseEvaluation {
}
