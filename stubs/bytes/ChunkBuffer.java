// Stand-in: the invented name of an okio Buffer; hands on to okio's.
package bytes;

import java.io.IOException;
import okio.Buffer;

/** A byte buffer: written as bytes and UTF-8 text, read as byte strings. */
public class ChunkBuffer {
    final Buffer buffer = new Buffer();
    public long size;

    public void writeByte(int b) {
        buffer.writeByte(b);
        size = buffer.size();
    }

    public void writeText(int start, int end, String text) {
        buffer.writeUtf8(text, start, end);
        size = buffer.size();
    }

    public void writeText(String text) {
        buffer.writeUtf8(text);
        size = buffer.size();
    }

    public byte readByte() throws IOException {
        byte b = buffer.readByte();
        size = buffer.size();
        return b;
    }

    public ByteChunk readChunk(long count) throws IOException {
        ByteChunk chunk = new ByteChunk(buffer.readByteString(count));
        size = buffer.size();
        return chunk;
    }
}
