// Stand-in for the mobile-ads native ad (shrunk name): a() destroys it; c_2 is the native-ad loaded listener.
package J1;

import com.google.android.gms.internal.ads.Dh;

public abstract class b_2 {
    public abstract void a();

    public interface c_2 {
        void a(Dh nativeAd);
    }
}
