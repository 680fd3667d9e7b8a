// Stand-in for FirebaseApp: the default app of this process, over the running Application.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp instance;

    public final Context applicationContext;
    private final RemoteConfigComponent remoteConfigComponent;

    private FirebaseApp(Context context) {
        applicationContext = context;
        remoteConfigComponent = new RemoteConfigComponent(context);
    }

    // One default app per Application object (a new Application, as in a new test, gets a new app).
    public static synchronized FirebaseApp getInstance() {
        Context app = ActivityThread.currentApplication();
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        // Made here on demand; the real class throws unless FirebaseApp.initializeApp has already
        // run.
        if (instance == null || instance.applicationContext != app) {
            instance = new FirebaseApp(app);
        }
        return instance;
    }

    public <T> T get(Class<T> component) {
        if (component != RemoteConfigComponent.class) {
            throw new IllegalArgumentException("No component " + component.getName());
        }
        return component.cast(remoteConfigComponent);
    }
}
