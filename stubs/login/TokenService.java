// Stand-in: the social-login SDK's token service (sign-in is not rebuilt): it extends the token it is given.
package login;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.dispatch.AccessToken;
import app.dispatch.RefreshResponse;
import app.dispatch.TokenRefreshTask;

/** Answers a token refresh: the permissions the token holds, a new token string and expiry. */
public final class TokenService {
    private static final long LIFETIME_SECONDS = TimeUnit.DAYS.toSeconds(60);

    private TokenService() {
    }

    @SuppressWarnings("unchecked")
    public static void refresh(AccessToken token, RefreshResponse response, AtomicBoolean permissionsRefreshed,
            Set<String> permissions, Set<String> declined, Set<String> expired, TokenRefreshTask done) {
        permissions.addAll(token.permissions);
        declined.addAll(token.declinedPermissions);
        expired.addAll(token.expiredPermissions);
        permissionsRefreshed.set(true);
        long now = System.currentTimeMillis() / 1000;
        response.accessToken = UUID.randomUUID().toString();
        response.expiresAt = (int) (now + LIFETIME_SECONDS);
        response.dataAccessExpirationTime = now + LIFETIME_SECONDS;
        done.onCompleted();
    }
}
