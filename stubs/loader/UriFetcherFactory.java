// Stand-in: the invented name of Glide's UriLoader.LocalUriFetcherFactory.
package loader;

import android.net.Uri;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.UriLoader;

/** Makes the fetcher that reads a content Uri. */
public interface UriFetcherFactory extends UriLoader.LocalUriFetcherFactory<Object> {
    com.bumptech.glide.load.data.DataFetcher<Object> createUriFetcher(Uri uri);

    @Override
    default DataFetcher<Object> build(Uri uri) {
        return createUriFetcher(uri);
    }
}
