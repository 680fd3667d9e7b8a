// Stand-in for the shrunk AppCompat AlertDialog b_2 and its builder a_2 (a() = create()).
package androidx.appcompat.app;

import android.content.Context;

public class b_2 extends AlertDialog {
    b_2(Context context) {
        super(context);
    }

    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) {
            super(context);
        }

        public b_2 a() {
            return (b_2) create();
        }
    }
}
