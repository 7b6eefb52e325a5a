// Stand-in: the native-library relinker's exception; the served version has no (String) constructor.
package pl.droidsonroids.relinker;

/** A native library that is in no APK for the device's ABIs. */
public class MissingLibraryException extends RuntimeException {
    public MissingLibraryException(String library) {
        super(library);
    }
}
