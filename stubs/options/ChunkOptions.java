// Stand-in: the invented name of okio's Options (JSON-reader name options).
package options;

import bytes.ByteChunk;

/** A set of byte strings to match. */
public class ChunkOptions {
    public final ByteChunk[] chunks;

    ChunkOptions(ByteChunk[] chunks) {
        this.chunks = chunks;
    }

    public static ChunkOptions of(ByteChunk[] chunks) {
        return new ChunkOptions(chunks.clone());
    }
}
