// Stand-in: the shrunk name of the social-login SDK's broadcast receiver (kind 1: a token tracker's).
package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.dispatch.AccessToken;
import app.dispatch.AccessTokenTracker;
import app.dispatch.ControlsBinding;

/** Hands a current-token change to the tracker it was made for. */
public final class e_2 extends BroadcastReceiver {
    private final Object target;

    public e_2(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ControlsBinding.ACTION_CURRENT_ACCESS_TOKEN_CHANGED.equals(intent.getAction())) {
            ((AccessTokenTracker) target).onTokenChanged((AccessToken) intent.getSerializableExtra(ControlsBinding.EXTRA_NEW_ACCESS_TOKEN));
        }
    }
}
