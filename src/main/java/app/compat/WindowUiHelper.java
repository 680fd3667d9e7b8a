/*
 * Sets whether a window's content is laid out behind the system bars. On API 30 and later it uses
 * setDecorFitsSystemWindows; on older releases it uses three legacy layout flags.
 */
package app.compat;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowUiHelper {

    public static void setSystemBarsVisible(Window window, boolean visible) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Helper.setFitsSystemWindows(window, visible);
        } else {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // true clears the three flags and false sets them, and all other bits are kept. For
            // example, flags 0 with false become STABLE, HIDE_NAVIGATION and FULLSCREEN.
            systemUiVisibility =
                    visible
                            ? systemUiVisibility
                            & ~(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                            : systemUiVisibility
                            | (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * setDecorFitsSystemWindows is referenced only inside this class, which is reached only from
     * the SDK_INT >= R branch.
     */
    public static final class Api30Helper {
        public static void setFitsSystemWindows(Window window, boolean fitsSystemWindows) {
            window.setDecorFitsSystemWindows(fitsSystemWindows);
        }
    }
}
