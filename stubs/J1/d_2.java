// Stand-in for the consent library's retry success listener (shrunk name): ends the retry.
package J1;

import com.google.android.ump.ConsentInformation;

public final class d_2 implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentInformation a;

    public d_2(ConsentInformation information, int kind) {
        a = information;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        synchronized (a.lock) {
            a.retryInProgress = false;
        }
    }
}
