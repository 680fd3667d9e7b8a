// Stand-in for the shrunk fragment manager type F_2 returned by the activity's u().
package androidx.fragment.app;

import android.app.Activity;

public class F_2 extends FragmentManager {
    public F_2(Activity activity) {
        super(activity);
    }
}
