package result;

/** Told the outcome of a background job. */
public interface ResultCallback {
    void onResult(boolean success);
}
