/*
 * Handles the result of the daily verse screen's consent step; formError is ignored. The two
 * adManager checks are independent: isLoaded gates loadAds, and canRequestAds alone decides
 * whether invalidateOptionsMenu rebuilds the menu, so either can run without the other.
 */
package listeners;

import app.ads.AdManager;
import app.elradex.harpchristsmallchoir.vision.view.PaoDiarioVision;

import com.google.android.ump.FormError;

/**
 * Ends the daily verse screen's consent request: loads its ads once consent allows them.
 */
public final class PaoDiarioConsentListener implements AdManager.Listener {
    public final PaoDiarioVision activity;

    public PaoDiarioConsentListener(PaoDiarioVision activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(FormError formError) {
        if (activity.adManager.isLoaded()) {
            activity.loadAds();
        }
        if (activity.adManager.canRequestAds()) {
            activity.invalidateOptionsMenu();
        }
    }
}
