// Stand-in: the invented name of a native-library relinker's system loader.
package app.dispatch4;

/** Loads native libraries through the system loader. */
public class SystemLibraryLoader {
    public final int kind;

    public SystemLibraryLoader(int kind) {
        this.kind = kind;
    }
}
