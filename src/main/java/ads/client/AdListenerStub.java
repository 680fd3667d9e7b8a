/*
 * Turns incoming transaction codes into calls on the abstract IAdListener methods, which
 * subclasses such as AdListenerWrapper implement. Codes 1, 4, 5, 6, 7 and 9 call callbacks that
 * take no argument. Code 2 reads one int for onAdFailedToLoad, and code 8 reads a
 * CorrelationRequest for onAppEvent.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.p8;
import com.google.android.gms.internal.ads.q8;

public abstract class AdListenerStub extends p8 implements IAdListener {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    // Dispatches incoming transaction codes to the listener callbacks.
    @Override
    public final boolean V3(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                onAdOpened();
                break;
            case 2:
                int readInt = parcel.readInt();
                q8.b(parcel);
                onAdFailedToLoad(readInt);
                break;
            case 3:
                break;
            case 4:
                onAdLeftApplication();
                break;
            case 5:
                onAdClosed();
                break;
            case 6:
                onAdLoaded();
                break;
            case 7:
                onAdClicked();
                break;
            case 8:
                CorrelationRequest request = (CorrelationRequest) q8.a(parcel, CorrelationRequest.CREATOR);
                q8.b(parcel);
                onAppEvent(request);
                break;
            case 9:
                onAdSwipeGesture();
                break;
            default:
                // An unknown code returns false before writeNoException, so nothing is written to
                // the reply parcel.
                return false;
        }
        // Only handled codes reach this point; the reply carries no result value, just the
        // no-exception marker.
        parcel2.writeNoException();
        return true;
    }
}
