// Stand-in for the consent form (shrunk name): a(activity, listener) shows it; a_2 hears its dismissal.
package Z2;

import android.app.Activity;

import com.google.android.ump.FormError;

public interface b_2 {
    void a(Activity activity, a_2 listener);

    interface a_2 {
        void a(FormError error);
    }
}
