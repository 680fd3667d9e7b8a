// Stand-in for the mobile-ads interstitial load callback (shrunk name): t(error) failed, v(ad) loaded.
package F1;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    public void t(LoadAdError error) {
    }

    public void v(Object ad) {
    }
}
