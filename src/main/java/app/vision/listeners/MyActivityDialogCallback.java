package app.vision.listeners;

import app.ads.BannerAds;
import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.MyActivity;

public final class MyActivityDialogCallback implements y1.b_2 {
    public final MyActivity activity;

    public MyActivityDialogCallback(MyActivity activity) {
        this.activity = activity;
    }

    /**
     * MyActivityCallback.onResult passes this to MobileAds.b. When it runs, it requests an
     * interstitial first and then the banner.
     */
    @Override
    public final void a() {
        MyActivity activity = this.activity;
        activity.loadInterstitial();
        BannerAds.loadBanner(activity, activity.getString(R.string.main_menu_ban_pan), activity.adContainer);
    }
}
