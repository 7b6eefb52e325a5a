// Told the outcome of a doubt's image upload.
package app.upload;

/** An image upload's outcome: the uploaded file's address, or the failure. */
public interface ImageUploadCallback {
    void onUploaded(String url);

    void onFailed(String message);
}
