// Stand-in: an invented check of download targets.
package storage;

/** Tells Uris from paths. */
public final class UriChecks {
    private UriChecks() {
    }

    public static boolean isUriPath(String path) {
        return path.contains("://") || path.startsWith("content:") || path.startsWith("file:");
    }
}
