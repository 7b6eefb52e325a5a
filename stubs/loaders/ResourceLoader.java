// Stand-in: an invented name of Glide's asset and resource loaders (as loader.CompositeLoader).
package loaders;

import android.content.res.AssetManager;
import android.content.res.Resources;
import com.bumptech.glide.load.model.AssetUriLoader;

/** Loads asset Uris, or resource ids through a Uri loader. */
public class ResourceLoader extends loader.CompositeLoader implements ModelLoader {
    public ResourceLoader(int kind, AssetManager assets, AssetUriLoader.AssetFetcherFactory<Object> factory) {
        super(kind, assets, factory);
    }

    public ResourceLoader(Resources resources, d4.r_2 uriLoader) {
        super(resources, uriLoader);
    }
}
