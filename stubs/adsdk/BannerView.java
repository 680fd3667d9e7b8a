// Stand-in for the mobile-ads banner view under another readable name; gms AdView holds the logic.
package adsdk;

import android.content.Context;

public final class BannerView extends AdViewBase {
    public BannerView(Context context) {
        super(context);
    }
}
