// File names of downloaded media.
package app.util;

/** Names files. */
public final class UnsupportedOps {
    private UnsupportedOps() {
    }

    /** The file name of a video's downloaded file: its id and the extension. */
    public static String fileNameFor(String id, String extension) {
        return id + extension;
    }
}
