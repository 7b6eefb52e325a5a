// Stand-in: an invented name of Lottie's network file type, as its extension (FileType carries one).
package app.dispatch5;

/** A cached file's extension. */
public class CacheSpec {
    public final String fileName;

    public CacheSpec(String fileName) {
        this.fileName = fileName;
    }
}
