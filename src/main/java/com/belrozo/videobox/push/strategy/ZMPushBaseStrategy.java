package com.belrozo.videobox.push.strategy;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.io.Serializable;
import java.util.Map;

/** One kind of push handler; the messaging service picks it by the data key getServerPushTag names. */
public abstract class ZMPushBaseStrategy implements Serializable {
    private static final long serialVersionUID = 1L;

    public abstract void execute(Context context, Map<String, String> data, RemoteMessage message);

    public abstract String getServerPushTag();

    /** Whether a signed-out client should restore its automatic sign-in for this push. */
    public boolean isNeedRecoveryToAutoLogin() {
        return false;
    }
}
