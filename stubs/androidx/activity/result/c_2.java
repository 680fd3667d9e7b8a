// Stand-in for the activity-result launcher (shrunk name c_2) of a permission request.
package androidx.activity.result;

import android.app.Activity;

public final class c_2 {
    private final Activity activity;
    private final d.c_2 contract;
    private final ActivityResultCallback<Boolean> callback;
    public final int requestCode;

    public c_2(Activity activity, d.c_2 contract, ActivityResultCallback<Boolean> callback, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    /** launch: answers at once when already granted, else asks the platform. */
    public void C(String permission) {
        if (contract.isGranted(activity, permission)) {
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
