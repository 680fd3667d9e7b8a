/*
 * Ties the countdown screen to ads start-up. It keeps only a reference to MyActivity, and the
 * initialization callback drives that activity's own ad loading instead of holding any ad state
 * itself.
 */
package app.vision.listeners;

import app.ads.BannerAds;
import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.MyActivity;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MyActivityAdsInitCallback implements OnInitializationCompleteListener {
    public final MyActivity activity;

    public MyActivityAdsInitCallback(MyActivity activity) {
        this.activity = activity;
    }

    /**
     * MyActivityCallback.onResult passes this to MobileAds.initialize. When it runs, it requests an
     * interstitial first and then the banner.
     */
    @Override
    public final void onInitializationComplete() {
        MyActivity activity = this.activity;
        activity.loadInterstitial();
        // The banner uses the main_menu_ban_pan unit, the same one the daily verse screen uses,
        // and fills the activity's adContainer.
        BannerAds.loadBanner(activity, activity.getString(R.string.main_menu_ban_pan), activity.adContainer);
    }
}
