package app.vision.listeners;

import A1.g1_2;

import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Ch;
import com.google.android.gms.internal.ads.Dh;
import com.google.android.gms.internal.ads.Uc;

/**
 * This binds a freshly loaded native ad into the ad_frame inside container, replacing whatever ad
 * was shown there before.
 */
public final class NativeAdLoadedListener implements J1.b_2.c_2 {
    public final PresentationFenrovioVision activity;
    public final View container;

    public NativeAdLoadedListener(PresentationFenrovioVision activity, View container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void a(Dh nativeAd) {
        PresentationFenrovioVision activity = this.activity;
        // If the activity is destroyed, finishing or changing configuration, nothing is shown and
        // the new ad gets a() at the end instead.
        if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            J1.b_2 previousLoader = activity.adLoader;
            if (previousLoader != null) {
                // The previous ad gets a() before the field is overwritten, so the activity holds
                // at most one ad.
                previousLoader.a();
            }
            activity.adLoader = nativeAd;

            FrameLayout adFrameLayout = this.container.findViewById(R.id.ad_frame);
            // attachToRoot is false. The view is added to the frame only after every asset is
            // bound.
            NativeAdView adView = (NativeAdView)
                    activity.getLayoutInflater().inflate(R.layout.ad_unified, adFrameLayout, false);

            // All asset views are registered before setNativeAd so the ad view knows which child
            // shows each asset.
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
            adView.getMediaView().setMediaContent(nativeAd.h());

            // A missing text asset is hidden with INVISIBLE, which keeps its layout space. Only a
            // missing icon uses GONE, which collapses its space.
            if (nativeAd.b() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.b());
            }

            if (nativeAd.g() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.g());
            }

            Ch iconImage = nativeAd.c;
            if (iconImage == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(iconImage.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.i() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.i());
            }

            if (nativeAd.k() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.k());
            }

            if (nativeAd.j() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.j().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.f() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.f());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // setNativeAd comes after every asset view has been registered and filled.
            adView.setNativeAd(nativeAd);

            g1_2 unifiedMediaContent = nativeAd.h();
            t1.p_2 videoController = unifiedMediaContent.b;
            Uc videoContent = unifiedMediaContent.a;
            try {
                // Only non-null video content is handed to the controller. A RemoteException here
                // is logged, and the ad is still shown.
                if (videoContent.zzh() != null) {
                    videoController.a(videoContent.zzh());
                }
            } catch (RemoteException e) {
                E1.l_2.e("Exception occurred while getting video controller", e);
            }

            // The frame is cleared first so it always holds exactly one ad view.
            adFrameLayout.removeAllViews();
            adFrameLayout.addView(adView);
            return;
        }
        nativeAd.a();
    }
}
