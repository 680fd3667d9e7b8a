// Stand-in for AndroidX ContextCompat.
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return C.a_2.a(context, permission);
    }
}
