// Stand-in for the consent library's retry failure listener (shrunk name): ends the retry.
package C1;

import com.google.android.ump.FormError;
import consent.UpdateFailureListener;

public final class x_2 implements UpdateFailureListener {
    public final j2.j0_2 a;

    public x_2(j2.j0_2 information) {
        a = information;
    }

    @Override
    public void onUpdateFailure(FormError error) {
        synchronized (a.e) {
            a.g = false;
        }
    }
}
