// Stand-in for the AndroidX fragment host: it holds the host activity.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentHostCallback {
    public final Activity activity;

    FragmentHostCallback(Activity activity) {
        this.activity = activity;
    }
}
