// Stand-in: ExoPlayer's Format (ExoPlayer is not in the build; the code names shrunk members).
package com.google.android.exoplayer2;

/** A media format. */
public class Format {
}
