// Stand-in for the mobile-ads logging helper (shrunk name).
package E1;

import android.util.Log;

public final class l_2 {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
