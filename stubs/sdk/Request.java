// Stand-in: the social SDK's graph request (its service is not rebuilt): batches are not sent.
package sdk;

/** A graph request. */
public class Request {
    public final String path;

    public Request(String path) {
        this.path = path;
    }

    public static void executeBatchAsync(RequestBatch batch) {
    }
}
