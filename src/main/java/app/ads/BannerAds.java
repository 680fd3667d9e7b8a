/*
 * Builds an anchored adaptive banner as wide as the screen, adds it to the given container, starts
 * one load, and shows the container once a banner arrives. The width is measured from the display
 * rather than from the container, so a container narrower than the screen still gets a full-width
 * banner.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAds {
	public static void loadBanner(final Activity activity, final String adUnitId, final FrameLayout container) {
		final BaseAdView adView = new AdView(activity);
		adView.setAdUnitId(adUnitId);

		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// The adaptive size API expects density-independent pixels, so the pixel width is divided
		// by density and truncated. For example, 1080 px at density 2.75 gives 392.7, which
		// becomes 392 dp.
		int adWidth = (int) (widthPixels / density);

		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

		adView.setAdSize(adSize);
		container.addView(adView);

		final AdRequest.Builder builder = new AdRequest.Builder();
		adView.loadAd(new AdRequest(builder));

		adView.setAdListener(new AdListener() {
			@Override
			public final void onAdClosed() {
			}

			@Override
			public final void onAdFailedToLoad(LoadAdError error) {
				// Code to be executed when an ad request fails.
			}

			@Override
			public final void onAdLoaded() {
				// Only a successful load changes the container's visibility. A failed load leaves
				// it as it was.
				container.setVisibility(View.VISIBLE);
			}
		});
	}
}
