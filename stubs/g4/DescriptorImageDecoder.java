// Stand-in: plays Glide's bitmap decoder for file descriptors, reading through the app's image reader
// (HeaderBinding) where Glide's Downsampler uses its own package-private one. Its Module puts it first
// for ParcelFileDescriptor data in Glide's registry; the manifest names the Module.
package g4;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import app.network.HeaderBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.module.GlideModule;

/**
 * Decodes an image file descriptor at full size (Glide's transformations size it after), turned
 * upright by its EXIF orientation; data whose type no header parser knows is left to other decoders.
 */
public final class DescriptorImageDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    /** Registers the decoder, and the app's media-store loader factory (BottomNavMenuLoader), when Glide starts. */
    @SuppressWarnings("deprecation")
    public static final class Module implements GlideModule {
        @Override
        public void applyOptions(Context context, GlideBuilder builder) {
        }

        @Override
        public void registerComponents(Context context, Glide glide, Registry registry) {
            registry.prepend(Registry.BUCKET_BITMAP, ParcelFileDescriptor.class, Bitmap.class,
                    new DescriptorImageDecoder(registry.getImageHeaderParsers(), glide.getArrayPool(), glide.getBitmapPool()));
            registry.prepend(android.net.Uri.class, java.io.File.class, new app.click.BottomNavMenuLoader(context, 0));
        }
    }

    private final ArrayList<X3.d_2> parsers = new ArrayList<>();
    private final a4.f_2 arrayPool;
    private final BitmapPool bitmapPool;

    public DescriptorImageDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool, BitmapPool bitmapPool) {
        for (ImageHeaderParser parser : parsers) {
            this.parsers.add(new X3.d_2(parser));
        }
        this.arrayPool = new a4.f_2(arrayPool);
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(ParcelFileDescriptor source, Options options) throws IOException {
        return new HeaderBinding(source, parsers, arrayPool).g() != ImageType.UNKNOWN;
    }

    @Override
    public Resource<Bitmap> decode(ParcelFileDescriptor source, int width, int height, Options options)
            throws IOException {
        HeaderBinding reader = new HeaderBinding(source, parsers, arrayPool);
        int orientation = reader.b();
        Bitmap bitmap = reader.c(null);
        if (bitmap == null) {
            return null;
        }
        return BitmapResource.obtain(TransformationUtils.rotateImageExif(bitmapPool, bitmap, orientation), bitmapPool);
    }
}
