// Stand-in: an invented name of Glide's HttpGlideUrlLoader; hands on to it.
package app.urlloader;

import app.loader.ModelCache;
import app.loader.ModelLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

/** Loads a GlideUrl's stream over HTTP. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class HttpUrlLoader extends d4.ForwardingLoader implements ModelLoader {
    public HttpUrlLoader(ModelCache cache) {
        super(new HttpGlideUrlLoader((com.bumptech.glide.load.model.ModelCache) cache));
    }
}
