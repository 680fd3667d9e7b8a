/*
 * Holds the list screen until MobileAds finishes initializing. It then uses that activity as the
 * context, its banner_custom string as the ad unit and its adContainer as the parent for the
 * banner.
 */
package app.vision.listeners;

import app.ads.BannerAds;

import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.ListBaseVision;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;


/**
 * Once the ads SDK has initialized, loads the custom banner into the list's ad container.
 */
public final class ListAdsInitCallback implements OnInitializationCompleteListener {
    public final ListBaseVision list;

    public ListAdsInitCallback(ListBaseVision listBaseVision) {
        this.list = listBaseVision;
    }

    @Override
    public void onInitializationComplete() {
        ListBaseVision listBaseVision = this.list;
        BannerAds.loadBanner(listBaseVision, listBaseVision.getString(R.string.banner_custom), this.list.adContainer);
    }
}
