/*
 * Drives MyActivity's countdown and the SplashFenrovioVision after it by advancing the main looper
 * with idle. It reads the countdown label, skipButton, interstitialAd, countDownTimer, timerPaused
 * and the started intents. The assertions encode real timings: 5 shown at start, one step per
 * second, an interstitial ready early, and the splash opening home 3000 ms after it starts.
 */
package app.elradex.harpchristsmallchoir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.elradex.harpchristsmallchoir.vision.view.MyActivity;
import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;
import app.elradex.harpchristsmallchoir.vision.view.SplashFenrovioVision;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

/** The countdown screen and the splash. */
@RunWith(RobolectricTestRunner.class)
public class CountdownTest {

    private static void idle(long millis) {
        // idleFor runs every main-looper task due within millis of simulated time; no wall-clock
        // time passes, so work on other threads needs Thread.sleep instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String countdown(MyActivity screen) {
        return ((TextView) screen.findViewById(R.id.countdown_text)).getText().toString();
    }

    @Test
    public void countdownEndsThroughTheInterstitialInTheSplashWhichOpensHome() throws Exception {
        MyActivity screen = Robolectric.buildActivity(MyActivity.class).setup().get();
        assertEquals("Segundos restantes: 5", countdown(screen));
        idle(100);
        // Still 5 after 100 ms, because the label changes only when a full second has passed.
        assertEquals("Segundos restantes: 5", countdown(screen));
        assertEquals(View.INVISIBLE, screen.skipButton.getVisibility());
        assertNotNull(screen.interstitialAd);
        idle(2000);
        // Worked timing: 100 + 2000 = 2100 ms elapsed gives 3 seconds left.
        assertEquals("Segundos restantes: 3", countdown(screen));
        idle(2880);
        // 2100 + 2880 = 4980 ms is just short of five seconds, so 1 is shown and nothing has been
        // started yet.
        assertEquals("Segundos restantes: 1", countdown(screen));
        assertNull(shadowOf(screen).getNextStartedActivity());
        idle(100);
        // At 5080 ms the countdown has ended: the label reads Pronto!, skip is visible,
        // interstitialAd is null again and the splash has been started.
        assertEquals("Pronto!", countdown(screen));
        assertEquals(View.VISIBLE, screen.skipButton.getVisibility());
        assertNull(screen.interstitialAd);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashFenrovioVision.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        SplashFenrovioVision splash = Robolectric.buildActivity(SplashFenrovioVision.class, next).setup().get();
        ProgressBar progress = splash.findViewById(R.id.splash_progress);
        // The progress steps run on their own threads, 500 ms of real time apart.
        for (int i = 0; i < 50 && progress.getProgress() == 0; i++) {
            Thread.sleep(100);
        }
        assertTrue(progress.getProgress() > 0);
        // The splash's redirect is looper-driven even though its progress steps are not: nothing
        // has started at 2900 ms, and PresentationFenrovioVision starts at 3000 ms.
        idle(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        assertEquals(PresentationFenrovioVision.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Once the splash has closed, the progress steps stop.
        Thread.sleep(600);
        // Sampled 600 ms after closing, so a step already under way can land first. The value must
        // then stay fixed for 1100 ms, longer than two 500 ms steps.
        int closedAt = progress.getProgress();
        Thread.sleep(1100);
        assertEquals(closedAt, progress.getProgress());
    }

    @Test
    public void skipShowsTheInterstitialWhoseDismissalOpensTheSplash() {
        MyActivity screen = Robolectric.buildActivity(MyActivity.class).setup().get();
        idle(1000);
        assertNotNull(screen.interstitialAd);
        // Skip is clicked at 1000 ms, before the countdown ends. The splash does not start during
        // the click but only once the looper runs.
        screen.skipButton.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        idle(10);
        assertNull(screen.interstitialAd);
        assertEquals(SplashFenrovioVision.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void leavingBeforeTheCountdownStartsPausesNothingAndItRunsOnReturn() {
        ActivityController<MyActivity> controller = Robolectric.buildActivity(MyActivity.class).create().start().resume();
        // Without postCreate and visible the timer does not exist yet, so pause has nothing to
        // stop.
        assertNull(controller.get().countDownTimer);
        controller.pause().resume();
        idle(1100);
        // After pause and resume, 1100 ms bring the label from 5 to 4, so the countdown starts on
        // return.
        assertEquals("Segundos restantes: 4", countdown(controller.get()));
    }

    @Test
    public void countdownHoldsWhileHiddenOrWhileTheConsentFormIsUp() {
        ActivityController<MyActivity> controller = Robolectric.buildActivity(MyActivity.class).setup();
        MyActivity screen = controller.get();
        idle(1100);
        assertEquals("Segundos restantes: 4", countdown(screen));

        controller.pause();
        idle(3000);
        // While paused, 3000 ms of looper time leave the label at 4. After resume, one more second
        // brings it to 3, so time spent hidden is not counted.
        assertEquals("Segundos restantes: 4", countdown(screen));
        controller.resume();
        idle(1000);
        assertEquals("Segundos restantes: 3", countdown(screen));

        // The options menu's consent entry pauses the countdown; the form's dismissal resumes it.
        shadowOf(screen).clickMenuItem(R.id.ad_settings);
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_consent, 0);
        // timerPaused is set as soon as the consent action runs. 1000 ms later it is cleared and
        // the count is one lower, at 2, with no screen started.
        assertTrue(screen.timerPaused);
        idle(1000);
        assertFalse(screen.timerPaused);
        assertEquals("Segundos restantes: 2", countdown(screen));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
