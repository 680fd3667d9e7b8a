/*
 * Declares the binder interface whose five methods report ad events and toggle immersive mode.
 */
package ads.client;

import android.os.IInterface;

public interface AdLifecycleListener extends IInterface {
    void onAdClicked();

    void onAdClosed();

    void onAdImpression();

    void onAdOpened();

    void setImmersiveMode(boolean z);
}
