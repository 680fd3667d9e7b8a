// Stand-in for the mobile-ads banner size under another readable name; gms AdSize is its twin.
package adsdk;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public final class BannerSize extends AdSize {
    public BannerSize(int width, int height) {
        super(width, height);
    }

    // Anchored adaptive banner size for a width in dp, as AdSize.a gives it.
    public static BannerSize forWidth(Context context, int width) {
        AdSize size = AdSize.a(context, width);
        return new BannerSize(size.width, size.height);
    }
}
