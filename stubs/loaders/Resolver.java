// Stand-in: an invented name of Glide's UriLoader.LocalUriFetcherFactory.
package loaders;

import android.net.Uri;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.UriLoader;

/** Makes the fetcher that reads a content Uri. */
public interface Resolver extends UriLoader.LocalUriFetcherFactory<Object> {
    com.bumptech.glide.load.data.DataFetcher<Object> createDataFetcher(Uri uri);

    @Override
    default DataFetcher<Object> build(Uri uri) {
        return createDataFetcher(uri);
    }
}
