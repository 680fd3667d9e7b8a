package app.vision.listeners;

import android.util.Log;

import app.ads.AdManager;

import app.elradex.harpchristsmallchoir.vision.view.ListBaseVision;

import com.google.android.ump.FormError;

/**
 * One class serves several interfaces. host must be an o1.m_2 when b() is called, and a
 * ListBaseVision when onResult is called.
 */
public final class ListRefreshCallback implements AdManager.Listener, q1.b_2.a_2, O.b_2 {
    public final Object host;

    public ListRefreshCallback(Object obj) {
        this.host = obj;
    }

    @Override // q1.b_2.a_2, O.b_2
    public Object b() {
        o1.m_2 target = (o1.m_2) this.host;
        target.i.m();
        // Always returns null.
        return null;
    }

    @Override // app.ads.AdManager.Listener
    public void onResult(FormError formError) {
        ListBaseVision listBaseVision = (ListBaseVision) this.host;
        if (formError != null) {
            Log.w("TAG", formError.getErrorCode() + ": " + formError.getMessage());
        }
        // Ads load only once the consent manager reports it is loaded, whether or not a form error
        // came back.
        if (listBaseVision.consentManager.isLoaded()) {
            listBaseVision.loadAds();
        }
        if (listBaseVision.consentManager.canRequestAds()) {
            listBaseVision.invalidateOptionsMenu();
        }
    }
}
