// Stand-in for the AndroidX ActivityResultLauncher of a permission request.
package androidx.activity.result;

import android.app.Activity;

import androidx.activity.result.contract.ActivityResultContracts;

public final class ActivityResultLauncher {
    private final Activity activity;
    private final ActivityResultContracts.RequestPermission contract;
    private final ActivityResultCallback<Boolean> callback;
    public final int requestCode;

    public ActivityResultLauncher(Activity activity, ActivityResultContracts.RequestPermission contract, ActivityResultCallback<Boolean> callback, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    /** Answers at once when already granted, else asks the platform. */
    public void launch(String permission) {
        if (contract.isGranted(activity, permission)) {
            // Called at once here; AndroidX posts an already-granted result to the main looper, so
            // it arrives after launch returns.
            callback.onActivityResult(true);
        } else {
            activity.requestPermissions(new String[]{permission}, requestCode);
        }
    }

    /** Called by the host with the platform's answer. */
    public void deliver(int[] grantResults) {
        callback.onActivityResult(contract.parseResult(grantResults));
    }
}
