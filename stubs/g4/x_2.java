// Stand-in: the shrunk name of Glide's RecyclableBufferedInputStream (extends the real one).
package g4;

import java.io.InputStream;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/** A buffered stream whose buffer comes from, and goes back to, the array pool. */
public class x_2 extends RecyclableBufferedInputStream {
    public x_2(InputStream in, a4.f_2 pool) {
        super(in, pool);
    }

    /**
     * Gives the buffer back but leaves the underlying stream open: it reads a descriptor that its
     * rewinder owns, which Android's FileInputStream(FileDescriptor) leaves open on close and the
     * JVM's (this app's host under Robolectric) would close.
     */
    @Override
    public void close() {
        release();
    }
}
