package app.vision.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;


/**
 * Dialog callback that does nothing when the dialog is done.
 */
public final class SilentCallback implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
    }
}
