package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import adsdk.AdEventListener;
import adsdk.AdLoadError;
import adsdk.AdLoadRequest;
import adsdk.AdViewBase;
import adsdk.BannerSize;
import adsdk.BannerView;

public final class BannerAds {
	public static void loadBanner(final Activity activity, final String adUnitId, final FrameLayout container) {
		final AdViewBase adView = new BannerView(activity);
		adView.setAdUnitId(adUnitId);

		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Converts physical pixels to dp, because the banner size is chosen by width in dp; for
		// example, 1080 px at density 2.625 gives 411 dp. The cast drops the fraction.
		int adWidth = (int) (widthPixels / density);

		BannerSize adSize = BannerSize.forWidth(activity, adWidth);

		adView.setAdSize(adSize);
		container.addView(adView);

		final AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
		adView.loadAd(new AdLoadRequest(builder));

		adView.setAdListener(new AdEventListener() {
			@Override
			public final void onAdClosed() {
			}

			@Override
			public final void onAdFailedToLoad(AdLoadError error) {
				// Code to be executed when an ad request fails.
			}

			@Override
			public final void onAdLoaded() {
				// The container is made visible only once an ad has loaded. Closing the ad or a
				// failed load leaves its visibility as it was.
				container.setVisibility(View.VISIBLE);
			}
		});
	}
}
