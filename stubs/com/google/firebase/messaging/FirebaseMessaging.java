// Plain stand-in for Firebase's com.google.firebase.messaging.FirebaseMessaging (not served): topic subscriptions are
// only recorded, in subscribedTopics, where a test can read them.
package com.google.firebase.messaging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseMessaging {
    /** The topics subscribed to in this process, in call order. */
    public static final List<String> subscribedTopics = new CopyOnWriteArrayList<>();

    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * Returns void rather than the SDK's Task<Void>, and checks no topic name.
     */
    public void subscribeToTopic(String topic) {
        subscribedTopics.add(topic);
    }
}
