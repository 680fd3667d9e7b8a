// Stand-in for ActivityCompat (shrunk name B.b_2): delegates to the platform.
package B;

import android.app.Activity;

public final class b_2 {
    /** requestPermissions. */
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
