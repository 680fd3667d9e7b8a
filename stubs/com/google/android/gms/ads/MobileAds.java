// Stand-in for the mobile-ads entry point: getVersion() is the SDK version, initialize() reports done.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static String getVersion() {
        return "0.0.0-stand-in";
    }

    // Nothing is set up: the listener hears "initialization complete" on the main looper.
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}
