// Stand-in: the invented name of EmojiCompat's MetadataRepoLoaderCallback.
package loader;

/** Told when loading failed. */
public interface LoadCallback {
    void onFailed(Throwable t);
}
