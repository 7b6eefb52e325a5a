// Stand-in: the invented name of Glide's Encoder: writes data to a file.
package encoding;

import encoder.EncodeOptions;
import java.io.File;

/** Writes data to a file; true when it did. */
public interface ContentEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
