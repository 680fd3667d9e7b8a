// Stand-in for the consent library's main-thread helper (shrunk name): a main-looper handler and a main-thread check.
package j2;

import android.os.Handler;
import android.os.Looper;

public final class K_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread.");
        }
    }
}
