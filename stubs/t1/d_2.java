// Stand-in for the mobile-ads native ad loader (shrunk name): every load succeeds with an empty native ad.
package t1;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.Dh;
import com.google.android.gms.internal.ads.Eh;

public final class d_2 {
    public final A1.L_2 b;

    d_2(A1.L_2 loaderBuilder) {
        b = loaderBuilder;
    }

    // Loads one ad: the native-ad listener gets an empty ad on the main looper. Nothing is fetched.
    public void a(AdRequest request) {
        Eh listener = b.a;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a.a(new Dh()));
        }
    }

    // The loader builder: b is the inner builder the native-ad listener and options go to.
    public static final class a_2 {
        public final A1.L_2 b = new A1.L_2();

        public a_2(android.content.Context context, String adUnitId) {
        }

        // Sets the failure listener; loads never fail here, so it is never called.
        public a_2 b(AdListener adListener) {
            return this;
        }

        public d_2 a() {
            return new d_2(b);
        }
    }
}
