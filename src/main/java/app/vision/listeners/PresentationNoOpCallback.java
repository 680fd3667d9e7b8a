/*
 * Has no fields, so one instance can serve every initialization call, and none of those callers
 * learns when initialization ends.
 */
package app.vision.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * This callback has an empty body. It suits callers that must pass an
 * OnInitializationCompleteListener but want nothing to happen.
 */
public final class PresentationNoOpCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
