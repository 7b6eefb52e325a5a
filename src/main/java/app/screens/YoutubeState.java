// The YouTube player's shared state.
package app.screens;

/** The video whose quota check last passed. */
public final class YoutubeState {
    public static String currentVideoId;

    private YoutubeState() {
    }
}
