/*
 * Counts down the splash time and, once it elapses, opens PresentationFenrovioVision and closes
 * the splash screen.
 */
package app.vision.listeners;

import android.content.Intent;
import android.os.CountDownTimer;

import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;
import app.elradex.harpchristsmallchoir.vision.view.SplashFenrovioVision;

public final class SplashTimer extends CountDownTimer {
    public final SplashFenrovioVision vision;

    public SplashTimer(SplashFenrovioVision splashFenrovioVision, long j) {
        // j is the total duration in milliseconds and 50 is the tick interval. Ticks do nothing,
        // so only onFinish has an effect.
        super(j, 50);
        this.vision = splashFenrovioVision;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        this.vision.startActivity(new Intent(this.vision, PresentationFenrovioVision.class));
        // Finishing the splash removes it from the back stack, so Back from the next screen does
        // not return to it.
        this.vision.finish();
    }
}
