// Stand-in: the invented name of Glide's AssetUriLoader and ResourceLoader; hands on to them.
package loader;

import android.content.res.AssetManager;
import android.content.res.Resources;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ResourceLoader;
import d4.ForwardingLoader;

/** Loads asset Uris, or resource ids through a Uri loader. */
public class CompositeLoader extends ForwardingLoader {
    public CompositeLoader(int kind, AssetManager assets, AssetUriLoader.AssetFetcherFactory<Object> factory) {
        super(new AssetUriLoader<>(assets, factory));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public CompositeLoader(Resources resources, ModelLoader uriLoader) {
        super(new ResourceLoader<>(resources, uriLoader));
    }
}
