/*
 * Covers the first-run path from SplashBeginVision through PrivacyVision, where acceptance is
 * stored as the boolean privacy in the Preferences shared preferences. launch builds the launcher
 * and runs 2100 ms of looper time, so every test that calls it relies on the launcher having left
 * by then. In these tests the stored flag decides whether PrivacyVision or MyActivity comes next.
 */
package app.elradex.harpchristsmallchoir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.elradex.harpchristsmallchoir.vision.view.MyActivity;
import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher, the privacy screen and its choice. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    private static Intent launch() {
        SplashBeginVision launcher = Robolectric.buildActivity(SplashBeginVision.class).setup().get();
        // 2100 ms is just past the roughly 2000 ms wait bounded in
        // laterStartWaitsTwoSecondsThenOpensTheCountdown, so the launcher has finished and started
        // its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(launcher.isFinishing());
        return shadowOf(launcher).getNextStartedActivity();
    }

    private static boolean privacy(Activity screen) {
        // Defaults to false, so a fresh test environment counts as not accepted.
        return screen.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getBoolean("privacy", false);
    }

    private static String screenOf(Activity activity) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // start can be read only once.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartShowsThePrivacyTextAndAcceptOpensTheCountdown() {
        Intent next = launch();
        assertEquals(PrivacyVision.class.getName(), next.getComponent().getClassName());
        PrivacyVision screen = Robolectric.buildActivity(PrivacyVision.class, next).setup().get();
        String text = ((TextView) screen.findViewById(R.id.txtPrivacy)).getText().toString();
        assertTrue(text, text.startsWith("Política de Privacidade"));
        // The text must be rendered from its markup, not shown with raw <p> tags.
        assertFalse(text, text.contains("<p>"));

        screen.findViewById(R.id.btnAccept).performClick();
        assertTrue(privacy(screen));
        // Accept on a first start, reached through the launcher's intent, opens the countdown
        // screen MyActivity.
        assertEquals(MyActivity.class.getName(), screenOf(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refuseShowsTheDialogWhoseBackClosesItAndLeaveEndsTheScreen() {
        PrivacyVision screen = Robolectric.buildActivity(PrivacyVision.class, launch()).setup().get();
        screen.findViewById(R.id.btnRefuse).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnExitPrivacy).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        // Exit hides the text and leaves the choice buttons.
        screen.findViewById(R.id.btnExit).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.scrollPrivacyVisionText).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.relativeLayoutDialogPrivacy).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.relativeLayoutDialogPrivacyButtons).getVisibility());

        // Closed with Back, the dialog comes again on the next refusal.
        screen.findViewById(R.id.btnRefuse).performClick();
        ShadowDialog.getLatestDialog().cancel();
        // idle runs the dismissal queued by cancel before the next refusal.
        shadowOf(Looper.getMainLooper()).idle();

        // A second refusal makes a fresh dialog; its "leave" ends the screen.
        screen.findViewById(R.id.btnRefuse).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        // A different Dialog object shows that the cancelled one is not reused.
        assertTrue(second != dialog && second.isShowing());
        second.findViewById(R.id.btnExitAppPrivacy).performClick();
        assertTrue(screen.isFinishing());
        // Leave finishes the screen without opening any other.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void laterStartWaitsTwoSecondsThenOpensTheCountdown() {
        // commit writes synchronously, so the launcher built next already sees privacy as true.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("privacy", true).commit();
        SplashBeginVision launcher = Robolectric.buildActivity(SplashBeginVision.class).setup().get();
        // Nothing happens by 1900 ms; 200 ms more, 2100 ms in all, and MyActivity opens, so the
        // wait ends between 1900 and 2100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(launcher.isFinishing());
        assertEquals(MyActivity.class.getName(), screenOf(launcher));
    }

    @Test
    public void thePrivacyChoiceDecidesWhereStartsAndAcceptGo() {
        // Reached from the home screen's settings (no "inicio"), Accept goes back home.
        PrivacyVision fromSettings = Robolectric.buildActivity(PrivacyVision.class).setup().get();
        fromSettings.findViewById(R.id.btnAccept).performClick();
        assertTrue(privacy(fromSettings));
        assertEquals(PresentationFenrovioVision.class.getName(), screenOf(fromSettings));

        // Refusing later takes the acceptance back: the next start shows the privacy text again.
        PrivacyVision again = Robolectric.buildActivity(PrivacyVision.class).setup().get();
        again.findViewById(R.id.btnRefuse).performClick();
        // The refusal clears the stored acceptance at once, without any dialog choice.
        assertFalse(privacy(again));
        Intent next = launch();
        assertEquals(PrivacyVision.class.getName(), next.getComponent().getClassName());
        // The launcher marks the privacy intent with inicio true, which sends Accept to the
        // countdown rather than home.
        assertTrue(next.getBooleanExtra("inicio", false));
    }
}
