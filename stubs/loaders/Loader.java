// Stand-in: an invented name of Glide's AssetUriLoader.AssetFetcherFactory (as loader.AssetFetcherFactory).
package loaders;

/** Makes the fetcher that reads an asset. */
public interface Loader extends loader.AssetFetcherFactory {
}
