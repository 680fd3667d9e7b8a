// Stand-in for the mobile-ads entry point: a() is the SDK version, b() initializes and reports done.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    public static String a() {
        return "0.0.0-stand-in";
    }

    // Nothing is set up: the listener hears "initialization complete" on the main looper.
    public static void b(Context context, y1.b_2 listener) {
        new Handler(Looper.getMainLooper()).post(listener::a);
    }
}
