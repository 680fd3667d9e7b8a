// Stand-in for the mobile-ads native ad: an empty ad, with no text, icon, rating or video.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    // The icon image; the empty ad has none.
    private Image icon;
    private final MediaContent mediaContent = new MediaContent();

    // Destroys the ad; an empty ad holds nothing to release.
    public void destroy() {
    }

    public String getBody() {
        return null;
    }

    public String getHeadline() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }

    // A native ad image.
    public static class Image {
        private Drawable drawable;

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
