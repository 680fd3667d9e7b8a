// Stand-in for the mobile-ads native ad options parcel; the empty ads ignore the options.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.VideoOptionsParcel;

public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, VideoOptionsParcel videoOptions,
              boolean requestCustomMuteThisAd, int mediaAspectRatio, int swipeGestureDirection,
              boolean enableCustomClickGesture, int reserved) {
    }
}
