/*
 * Defers the daily verse screen's banner until MobileAds has initialized. The callback keeps the
 * PaoDiarioVision and, when invoked, loads the main_menu_ban_pan banner into its adContainer with
 * the activity as context.
 */
package app.vision.listeners;

import app.ads.BannerAds;
import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.PaoDiarioVision;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class PaoDiarioAdsInitCallback implements OnInitializationCompleteListener {
    public final PaoDiarioVision activity;

    public PaoDiarioAdsInitCallback(PaoDiarioVision activity) {
        this.activity = activity;
    }

    /**
     * Only the banner is loaded. Unlike MyActivityAdsInitCallback, no interstitial is requested.
     */
    @Override
    public final void onInitializationComplete() {
        PaoDiarioVision activity = this.activity;
        BannerAds.loadBanner(activity, activity.getString(R.string.main_menu_ban_pan), activity.adContainer);
    }
}
