// Stand-in: the invented name of Glide's BitmapResource; wraps the real one.
package bitmapresource;

import android.graphics.Bitmap;

import bitmappool.BitmapPool;
import resource.Resource;

/** A bitmap that goes back to its pool when recycled. */
public class BitmapResource implements Resource<Bitmap> {
    public final com.bumptech.glide.load.resource.bitmap.BitmapResource resource;

    public BitmapResource(BitmapPool pool, Bitmap bitmap) {
        this.resource = new com.bumptech.glide.load.resource.bitmap.BitmapResource(bitmap, pool);
    }

    @Override
    public Bitmap get() {
        return resource.get();
    }
}
