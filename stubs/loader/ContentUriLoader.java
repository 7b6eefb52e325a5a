// Stand-in: the invented name of Glide's UriLoader; hands on to it.
package loader;

import com.bumptech.glide.load.model.UriLoader;
import d4.ForwardingLoader;

/** Loads content, file and resource Uris through the factory's fetchers. */
public class ContentUriLoader extends ForwardingLoader {
    public ContentUriLoader(UriLoader.LocalUriFetcherFactory<Object> factory) {
        super(new UriLoader<>(factory));
    }
}
