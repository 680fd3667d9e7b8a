// Stand-in for ContextCompat (shrunk name C.a_2): delegates to the platform.
package C;

import android.content.Context;

public final class a_2 {
    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
