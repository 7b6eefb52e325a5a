// Stand-in: the invented name of Glide's BitmapResource; hands on to the real one.
package app.bitmap;

import android.graphics.Bitmap;

import app.pool.BitmapStore;
import app.resource.ResourceReference;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/** A bitmap resource that goes back to its pool when recycled. */
public final class BitmapHolder implements ResourceReference {
    public final BitmapResource resource;

    private BitmapHolder(BitmapResource resource) {
        this.resource = resource;
    }

    /** Null for a null bitmap. */
    public static BitmapHolder obtain(BitmapStore pool, Bitmap bitmap) {
        BitmapResource resource = BitmapResource.obtain(bitmap, pool);
        return resource == null ? null : new BitmapHolder(resource);
    }

    @Override
    public Object get() {
        return resource.get();
    }
}
