// Stand-in for the AndroidX RequestPermission contract (shrunk name d.c_2).
package d;

import android.content.Context;
import android.content.pm.PackageManager;

public final class c_2 {
    public boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Boolean parseResult(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
