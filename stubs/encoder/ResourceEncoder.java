// Stand-in: the invented name of Glide's ResourceEncoder.
package encoder;

import java.io.File;

/** Writes a resource to a file. */
public interface ResourceEncoder extends encoding.ContentEncoder {
    boolean encode(Object resource, File file, EncodeOptions options);

    int getEncodeStrategy(EncodeOptions options);
}
