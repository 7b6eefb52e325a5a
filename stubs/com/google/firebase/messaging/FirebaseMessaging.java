// Stand-in: Firebase Cloud Messaging's client (its service can't be had here). It keeps the device's
// topic subscriptions itself.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The messaging client: c() is the instance, i resolves to it once ready. */
public final class FirebaseMessaging {
    private static final Pattern TOPIC = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    private static FirebaseMessaging instance;

    public final Task<FirebaseMessaging> i = Tasks.forResult(this);
    private final Set<String> topics = new LinkedHashSet<>();

    public static synchronized FirebaseMessaging c() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return change(topic, true);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return change(topic, false);
    }

    /** The topics this device is subscribed to. */
    public synchronized Set<String> getTopics() {
        return new LinkedHashSet<>(topics);
    }

    private synchronized Task<Void> change(String topic, boolean subscribe) {
        String name = topic != null && topic.startsWith("/topics/") ? topic.substring(8) : topic;
        if (name == null || !TOPIC.matcher(name).matches()) {
            return Tasks.forException(new IllegalArgumentException("Invalid topic name: " + topic));
        }
        if (subscribe) {
            topics.add(name);
        } else {
            topics.remove(name);
        }
        return Tasks.forResult(null);
    }
}
