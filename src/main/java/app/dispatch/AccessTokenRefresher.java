package app.dispatch;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Completion step of a token refresh: builds a new current token from the response and the
 * re-fetched permission sets, keeping the old value for anything the response left out.
 */
public final class AccessTokenRefresher implements TokenRefreshTask {
    public final ControlsBinding manager;
    public final AccessToken accessToken;
    public final AtomicBoolean refreshing;
    public final RefreshResponse refreshResult;
    public final Set newPermissions;
    public final Set newDeclinedPermissions;
    public final Set newExpiredPermissions;

    public AccessTokenRefresher(ControlsBinding controls, AccessToken token, AtomicBoolean refreshingFlag, RefreshResponse response, HashSet permissions, HashSet declinedPermissions, HashSet expiredPermissions) {
        this.manager = controls;
        this.accessToken = token;
        this.refreshing = refreshingFlag;
        this.refreshResult = response;
        this.newPermissions = permissions;
        this.newDeclinedPermissions = declinedPermissions;
        this.newExpiredPermissions = expiredPermissions;
    }

    @Override
    public final void onCompleted() {
        RefreshResponse refreshResponse = this.refreshResult;
        ControlsBinding controlsBinding = this.manager;
        AtomicBoolean permissionsRefreshed = this.refreshing;
        AccessToken accessToken = this.accessToken;
        // The finally block clears tokenRefreshInProgress on every path, including both early
        // returns and any exception, so a later refresh can start.
        try {
            // Skip the update when there is no current token or it belongs to another user (ids
            // compared by value: an equal id in another String is the same user)
            if ((AccessToken) ControlsBinding.getInstance().currentAccessToken == null
                    || !java.util.Objects.equals(((AccessToken) ControlsBinding.getInstance().currentAccessToken).userId, accessToken.userId)) {
                return;
            }
            // Nothing came back from the refresh
            if (!permissionsRefreshed.get() && (String) refreshResponse.accessToken == null && refreshResponse.expiresAt == 0) {
                return;
            }
            Object companion = AccessToken.Companion;
            // The three permission sets are replaced together or not at all, following the
            // refreshing flag. Expiry values arrive in seconds and Date takes milliseconds, so
            // 3600 becomes 3,600,000. An expiresAt of 0, a null data access time or a null graph
            // domain keeps the old value.
            AccessToken refreshedToken = new AccessToken((String) refreshResponse.accessToken != null ? (String) refreshResponse.accessToken : accessToken.token, accessToken.applicationId, accessToken.userId, permissionsRefreshed.get() ? this.newPermissions : accessToken.permissions, permissionsRefreshed.get() ? this.newDeclinedPermissions : accessToken.declinedPermissions, permissionsRefreshed.get() ? this.newExpiredPermissions : accessToken.expiredPermissions, accessToken.source, refreshResponse.expiresAt != 0 ? new Date(refreshResponse.expiresAt * 1000L) : accessToken.expires, new Date(), (Long) refreshResponse.dataAccessExpirationTime != null ? new Date((Long) refreshResponse.dataAccessExpirationTime * 1000L) : accessToken.dataAccessExpirationTime, (String) refreshResponse.graphDomain != null ? (String) refreshResponse.graphDomain : accessToken.graphDomain);
            ControlsBinding.getInstance().setCurrentAccessToken(refreshedToken, true);
        } finally {
            ((AtomicBoolean) controlsBinding.tokenRefreshInProgress).set(false);
        }
    }
}
