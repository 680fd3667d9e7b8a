// Stand-in for Firebase Messaging: subscribes locally and hands out a locally made token.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final FirebaseApp app;
    private final SharedPreferences prefs;
    public final AutoInit autoInit = new AutoInit();

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
        prefs = app.applicationContext.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    // Adds the topic to the locally kept set (preference "topics").
    public synchronized Task<Void> subscribeToTopic(String topic) {
        Set<String> topics = new HashSet<>(prefs.getStringSet("topics", new HashSet<>()));
        // Any string is stored as given; the real class strips a leading "/topics/" and throws
        // IllegalArgumentException for names outside its allowed pattern.
        topics.add(topic);
        prefs.edit().putStringSet("topics", topics).commit();
        return Tasks.forResult(null);
    }

    // A token made here once and kept in the preference "token".
    public synchronized Task<String> getToken() {
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).commit();
        }
        return Tasks.forResult(token);
    }

    public static final class AutoInit {
        // Whether automatic initialization is on; it always is here.
        public boolean isEnabled() {
            return true;
        }
    }
}
