// Stand-in: the shrunk name of Glide's ImageHeaderParser, over the real parser it wraps.
package X3;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** Reads an image's type and EXIF orientation from the start of its data. */
public final class d_2 {
    private final ImageHeaderParser parser;

    public d_2(ImageHeaderParser parser) {
        this.parser = parser;
    }

    /** The EXIF orientation (1 to 8), or -1 when this parser can't tell. */
    public int a(InputStream stream, ArrayPool pool) throws IOException {
        return parser.getOrientation(stream, pool);
    }

    /** The image type, UNKNOWN when this parser can't tell. */
    public ImageType b(InputStream stream) throws IOException {
        return parser.getType(stream);
    }
}
