// Stand-in for the consent library's retry failure listener (shrunk name): ends the retry.
package C1;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class x_2 implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentInformation a;

    public x_2(ConsentInformation information) {
        a = information;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        synchronized (a.lock) {
            a.retryInProgress = false;
        }
    }
}
