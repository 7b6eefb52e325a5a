// Stand-in: the invented name of an okio ByteString.
package bytes;

import okio.ByteString;

/** Immutable bytes. */
public class ByteChunk {
    public final ByteString bytes;

    ByteChunk(ByteString bytes) {
        this.bytes = bytes;
    }
}
