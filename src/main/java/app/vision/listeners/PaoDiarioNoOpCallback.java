/*
 * Has no fields, so any number of initialization calls can share one instance without affecting
 * each other.
 */
package app.vision.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * This does nothing. Use it where an OnInitializationCompleteListener is required but no
 * follow-up is wanted.
 */
public final class PaoDiarioNoOpCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
