// Stand-in: the shrunk name of Glide's ParcelFileDescriptorRewinder. It seeks through a FileChannel
// rather than the real rewinder's Os.lseek, which under Robolectric only records the offset.
package com.bumptech.glide.load.data;

import java.io.FileInputStream;
import java.io.IOException;

import android.os.ParcelFileDescriptor;

/** A file descriptor that can be read again from its start. */
public final class i {
    private final ParcelFileDescriptor descriptor;

    public i(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** Seeks back to the start and gives the descriptor. */
    @SuppressWarnings("resource")
    public ParcelFileDescriptor d() throws IOException {
        new FileInputStream(descriptor.getFileDescriptor()).getChannel().position(0);
        return descriptor;
    }
}
