// Stand-in for AppCompatDelegate: sets a platform Toolbar as the activity's action bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.widget.Toolbar;

public class AppCompatDelegate {
    private final Activity activity;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        // Sets the platform action bar; AppCompat installs its own support action bar instead.
        activity.setActionBar(toolbar);
    }
}
