/*
 * A CountDownTimer that calls onFinish after millis, with 100 ms ticks that do nothing. onFinish
 * starts MyActivity from the launcher and then finishes the launcher, so Back does not return to
 * it.
 */
package helper;

import android.content.Intent;
import android.os.CountDownTimer;

import app.elradex.harpchristsmallchoir.SplashBeginVision;
import app.elradex.harpchristsmallchoir.vision.view.MyActivity;

/**
 * Launcher wait: when it ends, the countdown screen opens and the launcher finishes.
 */
public final class SplashTimer extends CountDownTimer {
    public final SplashBeginVision vision;

    public SplashTimer(SplashBeginVision vision, long millis) {
        super(millis, 100L);
        this.vision = vision;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        vision.startActivity(new Intent(vision, MyActivity.class));
        vision.finish();
    }
}
