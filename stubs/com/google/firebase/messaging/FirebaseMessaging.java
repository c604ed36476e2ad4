// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: one instance per Firebase app; with no
// messaging backend on this host, nothing is ever delivered to it.
package com.google.firebase.messaging;

import app.launcher.MessagingState;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseMessaging {
    /** The messaging state its instances share. */
    public static final MessagingState AD4V8xz0rzDT9h = new MessagingState();

    private static final Map<FirebaseApp, FirebaseMessaging> INSTANCES = new HashMap<>();

    public final FirebaseApp app;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        FirebaseMessaging instance = INSTANCES.get(app);
        if (instance == null) {
            instance = new FirebaseMessaging(app);
            INSTANCES.put(app, instance);
        }
        return instance;
    }
}
