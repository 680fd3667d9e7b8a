// Stand-in for the mobile-ads native ad options parcel (shrunk name); the empty ads ignore the options.
package com.google.android.gms.internal.ads;

public final class Lc {
    public Lc(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, A1.z1_2 videoOptions, boolean requestCustomMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean enableCustomClickGesture, int reserved) {
    }
}
