// Stand-in: the invented name of a library loader's file filter.
package app.filter;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the files whose name starts with a library's file name (its current and older copies). */
public class LibraryNameFilter implements FilenameFilter {
    private final String libraryName;

    public LibraryNameFilter(String libraryName) {
        this.libraryName = libraryName;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(libraryName);
    }
}
