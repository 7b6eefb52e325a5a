/*
 * Robolectric tests for the token refresh flow, the token tracker and the lazy values chosen by
 * index. The helper builds tokens that differ only in user and token string. Each grants just
 * "email", and both dates are 1000 ms after the epoch, so a later expiry or a new token string can
 * only come from a refresh. The tests act on the object from ControlsBinding.getInstance(), idle
 * the main looper where work is posted, then read its fields and the tracker's recorded tokens.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.providers.EmptySetProvider;
import com.facebook.FacebookException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessTokenTest {
    /**
     * Copies the permission into a fresh HashSet so each token owns mutable sets; the two empty
     * sets, the "WEB_VIEW" source, the null and the "facebook" graph domain are the same in every
     * token.
     */
    private static AccessToken token(String user, String value) {
        Set<String> granted = new HashSet<>(Collections.singleton("email"));
        return new AccessToken(value, "app", user, granted, new HashSet<>(), new HashSet<>(), "WEB_VIEW",
                new Date(1000L), new Date(1000L), null, "facebook");
    }

    /**
     * Records each token it is told about, in arrival order; constructing one is enough for it to
     * be notified, and construction fails without an application context.
     */
    private static final class Tracker extends AccessTokenTracker {
        final List<AccessToken> seen = new ArrayList<>();

        @Override
        public void onTokenChanged(AccessToken accessToken) {
            seen.add(accessToken);
        }
    }

    @Test
    public void refreshReplacesTheCurrentTokenAndTellsTrackers() {
        Tracker tracker = new Tracker();
        ControlsBinding manager = ControlsBinding.getInstance();
        AccessToken old = token("7", "old-token");
        // With true, the tracker is expected to record this very instance as its first
        // notification.
        manager.setCurrentAccessToken(old, true);
        manager.refreshCurrentAccessToken();
        // Runs the work posted to the main looper, so the refresh result and its notification land
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        AccessToken now = manager.currentAccessToken;
        assertNotEquals("old-token", now.token);
        assertEquals("7", now.userId);
        assertEquals(Collections.singleton("email"), now.permissions);
        // The helper's expiry is 1000 ms after the epoch, so any expiry later than now shows the
        // refresh set a new one.
        assertTrue(now.expires.getTime() > System.currentTimeMillis());
        assertFalse(manager.tokenRefreshInProgress.get());
        assertEquals(2, tracker.seen.size());
        assertSame(old, tracker.seen.get(0));
        assertEquals(now.token, tracker.seen.get(1).token);
    }

    @Test
    public void refreshCompletesOnlyForTheSameUserWithSomethingBack() {
        ControlsBinding manager = ControlsBinding.getInstance();
        AccessToken current = token(new String("7"), "t1");
        manager.setCurrentAccessToken(current, false);
        AtomicBoolean noPermissions = new AtomicBoolean(false);
        RefreshResponse empty = new RefreshResponse();
        HashSet<String> none = new HashSet<>();

        // Marks a refresh as running, so the two completions below can be seen to clear the flag
        // even when they change nothing.
        manager.tokenRefreshInProgress.set(true);
        // A token for user "8" does not match the current user "7", so this completion leaves the
        // current token alone.
        new AccessTokenRefresher(manager, token("8", "t0"), noPermissions, empty, none, none, none).onCompleted();
        // Same user, but the response has no field set, so the current token stays as it is here
        // too.
        new AccessTokenRefresher(manager, token(new String("7"), "t0"), noPermissions, empty, none, none, none).onCompleted();
        assertSame(current, manager.currentAccessToken);
        assertFalse(manager.tokenRefreshInProgress.get());

        // the same user under another String instance takes the refresh; unset fields keep the old values
        RefreshResponse response = new RefreshResponse();
        // Read as seconds after the epoch: 3600 × 1000 gives the 3,600,000 ms checked below.
        response.expiresAt = 3600;
        new AccessTokenRefresher(manager, token(new String("7"), "t0"), noPermissions, response, none, none, none).onCompleted();
        // The new token string comes from the refresher's token "t0", not from the current "t1".
        assertEquals("t0", manager.currentAccessToken.token);
        assertEquals(3_600_000L, manager.currentAccessToken.expires.getTime());
        assertEquals(Collections.singleton("email"), manager.currentAccessToken.permissions);
        assertEquals("facebook", manager.currentAccessToken.graphDomain);
    }

    @Test
    public void trackerNeedsTheStartedSdk() {
        // Clearing the shared context makes construction fail; the finally block puts the
        // Robolectric application back so later tests can build trackers.
        AppContextHolder.applicationContext = null;
        try {
            new Tracker();
            fail();
        } catch (FacebookException expected) {
        } finally {
            AppContextHolder.applicationContext = RuntimeEnvironment.getApplication();
        }
    }

    @Test
    public void lazyValuesByIndex() throws Exception {
        // Wrapping the provider in a FutureTask shows it runs as a Callable; index 0 gives the
        // application's cache directory.
        FutureTask<Object> cacheDir = new FutureTask<>(new LazyValueProvider(0));
        cacheDir.run();
        assertEquals(RuntimeEnvironment.getApplication().getCacheDir(), cacheDir.get());
        // Indexes 1 to 3 give an empty string, an empty list and an empty map.
        assertEquals("", new LazyValueProvider(1).call());
        assertEquals(Collections.emptyList(), new LazyValueProvider(2).call());
        assertEquals(Collections.emptyMap(), new LazyValueProvider(3).call());
        // Index -1 falls through to the shared EmptySetProvider.INSTANCE.
        assertSame(EmptySetProvider.INSTANCE, new LazyValueProvider(-1).call());
    }
}
