/*
 * Callback for a download's progress in bytes, its failure and its success.
 */
package download;

public interface DownloadCallback {
    void onProgressUpdate(int takenSize, int totalSize);

    void onFailure(Exception e);

    void onSuccess(String url, String filePath);
}
