/*
 * Renders a freshly loaded native ad into the ad_frame inside the given container, unless the
 * activity is going away. It inflates the ad_unified layout, registers each child view with the
 * NativeAdView, fills or hides each asset, hands the ad to the view, and then replaces the frame's
 * contents. The activity's nativeAd field is the shared state: it holds the ad last shown, so the
 * next load can destroy that ad before replacing it.
 */
package app.vision.listeners;

import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.util.client.AdsLog;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeVideoContent;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final PresentationFenrovioVision activity;
    public final View container;

    public NativeAdLoadedListener(PresentationFenrovioVision activity, View container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        PresentationFenrovioVision activity = this.activity;
        // If the activity is destroyed, finishing or changing configuration, nothing is shown and
        // the new ad gets destroy() at the end instead.
        if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            NativeAd previousAd = activity.nativeAd;
            if (previousAd != null) {
                // The previous ad gets destroy() before the field is overwritten, so the activity
                // holds at most one ad.
                previousAd.destroy();
            }
            activity.nativeAd = nativeAd;

            // The frame is looked up in container, not in the activity, so container must already
            // hold a view with id ad_frame.
            FrameLayout adFrameLayout = this.container.findViewById(R.id.ad_frame);
            // attachToRoot is false, so the frame only supplies layout parameters; the filled view
            // is added to the frame at the end.
            NativeAdView adView = (NativeAdView)
                    activity.getLayoutInflater().inflate(R.layout.ad_unified, adFrameLayout, false);

            // Every asset view is registered before setNativeAd is called further down, which is
            // the order the Google Mobile Ads SDK expects for tracking the assets.
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            // Headline and media are set without null checks, unlike the optional assets that
            // follow.
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

            // Missing text assets use INVISIBLE, which keeps their space in the layout, while the
            // icon below uses GONE and gives its space up.
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }

            // The call-to-action view is cast to Button, so the layout must declare a Button with
            // that id.
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            NativeAd.Image iconImage = nativeAd.getIcon();
            if (iconImage == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(iconImage.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }

            // getStarRating returns a Double; floatValue narrows it for the RatingBar, so 4.5
            // becomes 4.5f.
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Called after all assets are registered and filled, so the view binds the ad with its
            // content in place.
            adView.setNativeAd(nativeAd);

            // The video handle, when present, is passed to the media content's video controller. A
            // RemoteException while reading it is only logged, and the ad is still displayed.
            MediaContent unifiedMediaContent = nativeAd.getMediaContent();
            VideoController videoController = unifiedMediaContent.getVideoController();
            NativeVideoContent videoContent = unifiedMediaContent.videoContent;
            try {
                if (videoContent.getVideoHandle() != null) {
                    videoController.setVideoHandle(videoContent.getVideoHandle());
                }
            } catch (RemoteException e) {
                AdsLog.error("Exception occurred while getting video controller", e);
            }

            // Clearing the frame first removes the previous ad view, so the frame holds exactly
            // one ad view.
            adFrameLayout.removeAllViews();
            adFrameLayout.addView(adView);
            return;
        }
        nativeAd.destroy();
    }
}
