// Stand-in: the shrunk name of Glide's ImageReader (package-private there).
package g4;

import java.io.IOException;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

/** Reads one image: g its type, b its EXIF orientation, c decodes it; a stops growing buffers. */
public interface v_2 {
    void a();

    int b() throws IOException;

    Bitmap c(BitmapFactory.Options options) throws IOException;

    ImageType g() throws IOException;
}
