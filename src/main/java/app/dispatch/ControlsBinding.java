package app.dispatch;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;


import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import login.TokenService;

/**
 * Holder of an included controls layout. The instance from getInstance() is the social-login SDK's
 * token manager: it holds the current access token, tells trackers of a change and refreshes it.
 */
public class ControlsBinding implements ViewBinding {
    public static final String ACTION_CURRENT_ACCESS_TOKEN_CHANGED = "com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED";
    public static final String EXTRA_NEW_ACCESS_TOKEN = "com.facebook.sdk.EXTRA_NEW_ACCESS_TOKEN";
    private static ControlsBinding instance;

    @NonNull
    public final View root;
    /** The dialog these controls sit in, when they do; DialogDismissListener closes it. */
    public Dialog dialog;
    public AccessToken currentAccessToken;
    public final AtomicBoolean tokenRefreshInProgress = new AtomicBoolean(false);
    // The included layout's text, when it has one
    public View textView;

    public ControlsBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** The token manager (it has no view). */
    @SuppressWarnings("ConstantConditions")
    public static synchronized ControlsBinding getInstance() {
        if (instance == null) {
            instance = new ControlsBinding(null);
        }
        return instance;
    }

    /** Makes the token current and, when it changed, broadcasts it to the trackers. */
    public void setCurrentAccessToken(AccessToken token, boolean saveToCache) {
        AccessToken old = currentAccessToken;
        currentAccessToken = token;
        if (!Objects.equals(old, token)) {
            Intent intent = new Intent(ACTION_CURRENT_ACCESS_TOKEN_CHANGED).putExtra(EXTRA_NEW_ACCESS_TOKEN, token);
            LocalBroadcastManager.getInstance(AppContextHolder.applicationContext).sendBroadcast(intent);
        }
    }

    /** Asks the service for a fresh token and the granted permissions; one refresh at a time. */
    public void refreshCurrentAccessToken() {
        AccessToken token = currentAccessToken;
        if (token == null || !tokenRefreshInProgress.compareAndSet(false, true)) {
            return;
        }
        AtomicBoolean permissionsRefreshed = new AtomicBoolean(false);
        RefreshResponse response = new RefreshResponse();
        HashSet<String> permissions = new HashSet<>();
        HashSet<String> declined = new HashSet<>();
        HashSet<String> expired = new HashSet<>();
        TokenService.refresh(token, response, permissionsRefreshed, permissions, declined, expired,
                new AccessTokenRefresher(this, token, permissionsRefreshed, response, permissions, declined, expired));
    }

    /** A record's Edit (RecordClickListener): its title goes into the controls' text. */
    public void editRecord(com.tornevo.core.model.AllRecordModel record) {
        if (textView instanceof android.widget.TextView) {
            ((android.widget.TextView) textView).setText(record.getTitle());
        }
    }

    /** A record's Delete (RecordClickListener): the controls showing it go. */
    public void deleteRecord(com.tornevo.core.model.AllRecordModel record) {
        root.setVisibility(View.GONE);
    }
}
