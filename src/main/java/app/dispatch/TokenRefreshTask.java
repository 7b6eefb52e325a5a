package app.dispatch;

/** Told when the requests of a token refresh have all completed. */
public interface TokenRefreshTask {
    void onCompleted();
}
