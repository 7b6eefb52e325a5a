// Stand-in: the invented name of a REST client's Call.
package rest;

/** A REST call; the app's calls are Retrofit's, seen through {@link RetrofitCall}. */
public interface ApiCall {
    /** The HTTP request; a call made without one has none to give. */
    default okhttp3.Request request() {
        throw new UnsupportedOperationException("This call has no HTTP request");
    }

    /** Stops the call; a call that holds no connection has nothing to stop. */
    default void cancel() {
    }

    default boolean isCanceled() {
        return false;
    }
}
