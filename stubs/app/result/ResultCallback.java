// Stand-in: the invented name of a library's result callback.
package app.result;

/** Told a result or its failure. */
public interface ResultCallback {
    void onResult(ResultPayload payload, Exception error);
}
