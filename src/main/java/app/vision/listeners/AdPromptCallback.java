/*
 * Once the mobile ads SDK reports that initialization is complete, it starts loading an
 * interstitial and a banner for the presentation activity. The interstitial result goes to a
 * PresentationAdCallback built around the same activity. The banner goes into the activity's
 * adContainer, with its ad unit id read from a string resource.
 */
package app.vision.listeners;

import app.ads.BannerAds;
import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdPromptCallback implements OnInitializationCompleteListener {
    public final PresentationFenrovioVision activity;

    public AdPromptCallback(PresentationFenrovioVision activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete() {
        PresentationFenrovioVision activity = this.activity;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        String interstitialId = activity.getString(R.string.interstitial_ad_unit_id);
        PresentationAdCallback callback2 = new PresentationAdCallback(activity);
        InterstitialAd.load(activity, interstitialId, adRequest, callback2);
        // The banner load starts right after the interstitial load call returns, without waiting
        // for its callback, so the two loads run independently.
        BannerAds.loadBanner(activity, activity.getString(R.string.main_menu_ban_pan), activity.adContainer);
    }
}
