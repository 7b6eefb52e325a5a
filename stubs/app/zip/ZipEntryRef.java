// Stand-in: the invented name of a library loader's zip-file-and-entry pair.
package app.zip;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** An entry together with the open zip file that holds it. */
public class ZipEntryRef {
    public ZipFile zipFile;
    public ZipEntry zipEntry;

    public ZipEntryRef(ZipFile zipFile, ZipEntry zipEntry) {
        this.zipFile = zipFile;
        this.zipEntry = zipEntry;
    }
}
