// Stand-in: ExoPlayer's MediaLoadData.
package com.google.android.exoplayer2.source;

/** What a media load was for. */
public class MediaLoadData {
}
