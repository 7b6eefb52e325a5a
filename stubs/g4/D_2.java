// Stand-in: the shrunk name of Glide's VideoDecoder.MediaInitializer.
package g4;

import android.media.MediaMetadataRetriever;

/** Points a retriever at a video source. */
public interface D_2 {
    void h(MediaMetadataRetriever retriever, Object source);
}
