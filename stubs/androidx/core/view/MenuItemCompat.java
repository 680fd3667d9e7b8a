// Stand-in for AndroidX MenuItemCompat.
package androidx.core.view;

import android.view.MenuItem;
import android.view.View;

public final class MenuItemCompat {
    public static View getActionView(MenuItem item) {
        return item.getActionView();
    }
}
