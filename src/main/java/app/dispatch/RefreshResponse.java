package app.dispatch;

/** What a token refresh brought back; fields left unset mean "keep the old value". */
public final class RefreshResponse {
    public String accessToken;
    /** Seconds since the epoch; 0 when not given. */
    public int expiresAt;
    /** Seconds since the epoch, or null. */
    public Long dataAccessExpirationTime;
    public String graphDomain;
}
