package app.vision.listeners;

import app.ads.BannerAds;
import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;

public final class AdPromptCallback implements y1.b_2 {
    public final PresentationFenrovioVision activity;

    public AdPromptCallback(PresentationFenrovioVision activity) {
        this.activity = activity;
    }

    /**
     * This starts an interstitial load with a default-built request, with results going to
     * PresentationAdCallback. The banner load is started in the same call without waiting for it.
     */
    @Override
    public final void a() {
        PresentationFenrovioVision activity = this.activity;
        t1.e_2.a_2 builder = new t1.e_2.a_2();
        t1.e_2 adRequest = new t1.e_2(builder);
        String interstitialId = activity.getString(R.string.interstitial_ad_unit_id);
        PresentationAdCallback callback2 = new PresentationAdCallback(activity);
        F1.a_2.b(activity, interstitialId, adRequest, callback2);
        BannerAds.loadBanner(activity, activity.getString(R.string.main_menu_ban_pan), activity.adContainer);
    }
}
