// Stand-in for the AndroidX fragment host: b is the host activity.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentHostCallback {
    public final Activity b;

    FragmentHostCallback(Activity activity) {
        this.b = activity;
    }
}
