// Stand-in for the AppCompat AppCompatActivity: a small working version over android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Menu;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class AppCompatActivity extends Activity {
    private AppCompatDelegate delegate;
    private FragmentManager fragments;
    private final List<ActivityResultLauncher> launchers = new ArrayList<>();

    public AppCompatDelegate getDelegate() {
        if (delegate == null) delegate = new AppCompatDelegate(this);
        return delegate;
    }

    public FragmentManager getSupportFragmentManager() {
        if (fragments == null) fragments = new FragmentManager(this);
        return fragments;
    }

    /** Registers a permission request; the launcher's result reaches the callback. */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultContracts.RequestPermission contract, ActivityResultCallback<Boolean> callback) {
        // Codes run 0xA000, 0xA001 and on in registration order; AndroidX picks random request
        // codes and throws when registering after the activity has started, a check this stub
        // skips.
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, contract, callback, 0xA000 + launchers.size());
        launchers.add(launcher);
        return launcher;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (ActivityResultLauncher launcher : launchers) {
            if (launcher.requestCode == requestCode) launcher.deliver(grantResults);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean shown = super.onCreateOptionsMenu(menu);
        if (fragments != null) fragments.dispatchCreateOptionsMenu(menu, getMenuInflater());
        return shown;
    }

    @Override
    public void onBackPressed() {
        if (fragments != null && fragments.popBackStackImmediate()) return;
        super.onBackPressed();
    }
}
