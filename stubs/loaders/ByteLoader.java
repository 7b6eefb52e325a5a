// Stand-in: an invented name of Glide's UriLoader (as loader.ContentUriLoader).
package loaders;

/** Loads content, file and resource Uris through the resolver's fetchers. */
public class ByteLoader extends loader.ContentUriLoader implements ModelLoader {
    public ByteLoader(Resolver resolver) {
        super(resolver);
    }
}
