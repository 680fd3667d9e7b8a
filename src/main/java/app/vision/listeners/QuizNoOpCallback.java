package app.vision.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;


/**
 * Ads initialization callback that does nothing once initialization is done.
 */
public final class QuizNoOpCallback implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
    }
}
