package app.vision.listeners;

import android.widget.Toast;

import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;

import java.util.Locale;

public final class NativeAdFailedCallback extends t1.c_2 {
    public final PresentationFenrovioVision activity;

    public NativeAdFailedCallback(PresentationFenrovioVision activity) {
        this.activity = activity;
    }

    @Override
    public final void c(t1.j_2 error) {
        // The result reads like "Failed to load native ad with error domain: X, code: N, message:
        // Y". Locale.getDefault() decides how the code's digits are written.
        String errorString = "Failed to load native ad with error "
                .concat(String.format(Locale.getDefault(), "domain: %s, code: %d, message: %s", (String) error.d,
                        Integer.valueOf(error.b), error.c));
        Toast.makeText(this.activity, errorString, Toast.LENGTH_SHORT).show();
    }
}
