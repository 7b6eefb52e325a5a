/*
 * Carries one social-login access token with its owner, its granted, declined and expired
 * permission sets, its source and its time limits as a Serializable value; every field is final
 * and set once by the constructor.
 */
package app.dispatch;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/** A social-login access token: who it is for, what it grants and until when. */
public final class AccessToken implements Serializable {
    /** Companion of the type; holds nothing the app reads. */
    public static final Object Companion = new Object();

    public final String token;
    public final String applicationId;
    public final String userId;
    /**
     * The three permission sets have raw types, so nothing checks what their elements are.
     */
    public final Set permissions;
    public final Set declinedPermissions;
    public final Set expiredPermissions;
    public final String source;
    public final Date expires;
    public final Date lastRefresh;
    public final Date dataAccessExpirationTime;
    public final String graphDomain;

    /**
     * Each argument is kept as the same reference it was given, so later changes to a passed set
     * or date show through this token.
     */
    public AccessToken(String token, String applicationId, String userId, Set permissions, Set declinedPermissions,
            Set expiredPermissions, String source, Date expires, Date lastRefresh, Date dataAccessExpirationTime,
            String graphDomain) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = permissions;
        this.declinedPermissions = declinedPermissions;
        this.expiredPermissions = expiredPermissions;
        this.source = source;
        this.expires = expires;
        this.lastRefresh = lastRefresh;
        this.dataAccessExpirationTime = dataAccessExpirationTime;
        this.graphDomain = graphDomain;
    }
}
