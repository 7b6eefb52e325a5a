// Stand-in: the invented name of Glide's AssetUriLoader.AssetFetcherFactory.
package loader;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;

/** Makes the fetcher that reads an asset. */
public interface AssetFetcherFactory extends AssetUriLoader.AssetFetcherFactory<Object> {
    com.bumptech.glide.load.data.DataFetcher<Object> createAssetFetcher(AssetManager manager, String path);

    @Override
    default DataFetcher<Object> buildFetcher(AssetManager manager, String path) {
        return createAssetFetcher(manager, path);
    }
}
