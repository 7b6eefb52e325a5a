// Stand-in: the shrunk name of the continuation that runs a topic call once the messaging client is ready.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Subscribes to the topic (kind 0) or unsubscribes from it (kind 1). */
public final class j_2 implements SuccessContinuation<FirebaseMessaging, Void> {
    private final String topic;
    private final int kind;

    public j_2(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public Task<Void> then(FirebaseMessaging messaging) {
        return kind == 0 ? messaging.subscribeToTopic(topic) : messaging.unsubscribeFromTopic(topic);
    }
}
