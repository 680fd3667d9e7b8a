// Stand-in for the remote config component: hands out the default remote config instance.
package F3;

import android.content.Context;

public final class n_2 {
    private final Context context;
    private f_2 remoteConfig;

    public n_2(Context context) {
        this.context = context;
    }

    public synchronized f_2 c() {
        if (remoteConfig == null) {
            remoteConfig = new f_2(context);
        }
        return remoteConfig;
    }
}
