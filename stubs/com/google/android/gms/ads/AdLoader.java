// Stand-in for the mobile-ads ad loader: every load succeeds with an empty native ad.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.client.AdLoaderBuilderDelegate;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;

public final class AdLoader {
    public final AdLoaderBuilderDelegate delegate;

    AdLoader(AdLoaderBuilderDelegate loaderBuilder) {
        delegate = loaderBuilder;
    }

    // Loads one ad: the native-ad listener gets an empty ad on the main looper. Nothing is fetched.
    public void loadAd(AdRequest request) {
        NativeAdListenerWrapper listener = delegate.nativeAdListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.listener.onNativeAdLoaded(new NativeAd()));
        }
    }

    // The loader builder: delegate is the inner builder the native-ad listener and options go to.
    public static final class Builder {
        public final AdLoaderBuilderDelegate delegate = new AdLoaderBuilderDelegate();

        /**
         * Context and ad unit id are dropped, so no ad is ever requested from a unit.
         */
        public Builder(android.content.Context context, String adUnitId) {
        }

        // Sets the failure listener; loads never fail here, so it is never called.
        public Builder withAdListener(AdListener adListener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(delegate);
        }
    }
}
