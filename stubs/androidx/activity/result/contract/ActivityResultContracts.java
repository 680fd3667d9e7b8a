// Stand-in for AndroidX ActivityResultContracts: only its RequestPermission contract is used.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Unlike the AndroidX contract, this stub extends no ActivityResultContract and builds no
 * permission request intent.
 */
public final class ActivityResultContracts {
    public static final class RequestPermission {
        public boolean isGranted(Context context, String permission) {
            return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }

        public Boolean parseResult(int[] grantResults) {
            return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
    }
}
