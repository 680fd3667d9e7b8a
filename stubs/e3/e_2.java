// Stand-in for FirebaseApp: the default app of this process, over the running Application.
package e3;

import android.app.ActivityThread;
import android.content.Context;

public final class e_2 {
    private static e_2 instance;

    public final Context a;
    private final F3.n_2 remoteConfigComponent;

    private e_2(Context context) {
        a = context;
        remoteConfigComponent = new F3.n_2(context);
    }

    // One default app per Application object (a new Application, as in a new test, gets a new app).
    public static synchronized e_2 c() {
        Context app = ActivityThread.currentApplication();
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        if (instance == null || instance.a != app) {
            instance = new e_2(app);
        }
        return instance;
    }

    public <T> T b(Class<T> component) {
        if (component != F3.n_2.class) {
            throw new IllegalArgumentException("No component " + component.getName());
        }
        return component.cast(remoteConfigComponent);
    }
}
