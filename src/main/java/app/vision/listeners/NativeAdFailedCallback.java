/*
 * Reports a failed native ad load by showing a short toast on the presentation activity that gives
 * the error's domain, code and message.
 */
package app.vision.listeners;

import android.widget.Toast;

import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;

import java.util.Locale;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdFailedCallback extends AdListener {
    public final PresentationFenrovioVision activity;

    public NativeAdFailedCallback(PresentationFenrovioVision activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // For domain D, code 3 and message M, the toast reads "Failed to load native ad with error
        // domain: D, code: 3, message: M". The numbers are formatted with the default locale.
        String errorString = "Failed to load native ad with error "
                .concat(String.format(Locale.getDefault(), "domain: %s, code: %d, message: %s", error.getDomain(),
                        Integer.valueOf(error.getCode()), error.getMessage()));
        Toast.makeText(this.activity, errorString, Toast.LENGTH_SHORT).show();
    }
}
