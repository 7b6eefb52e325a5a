// Told the outcome of a doubt's audio upload.
package app.upload;

/** An audio upload's outcome: the uploaded file's address, or the failure. */
public interface AudioUploadCallback {
    void onUploaded(String url);

    void onFailed(String message);
}
