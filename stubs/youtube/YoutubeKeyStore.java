// Stand-in: the invented name of the store of the YouTube API key in use.
package youtube;

/** The active API key. */
public final class YoutubeKeyStore {
    public static String activeKey;

    private YoutubeKeyStore() {
    }
}
