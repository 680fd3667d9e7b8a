// Stand-in for the mobile-ads interstitial ad (shrunk name): loads always succeed, showing reports shown then dismissed.
package F1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class a_2 extends InterstitialAd {
    public A0.j_2 a;

    // Loads an interstitial: the callback gets an empty ad on the main looper. Nothing is fetched.
    public static void b(Context context, String adUnitId, AdRequest request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.v(new a_2()));
    }

    public void c(A0.j_2 callback) {
        a = callback;
    }

    // Shows the ad: on the main looper the callback hears "shown" and at once "dismissed".
    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            A0.j_2 callback = a;
            if (callback != null) {
                callback.w();
                callback.s();
            }
        });
    }

    @Override
    public void show(Activity activity) {
        e(activity);
    }
}
