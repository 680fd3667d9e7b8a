/*
 * Builds PresentationFenrovioVision under controlled conditions through home. The banner_admob
 * preference and a faked network state decide whether card clicks go through an interstitial
 * first. Cards are clicked by GridLayout child index 0 to 7. assertOpens maps 5 to QuizVision, 7
 * to PaoDiarioVision and the rest to ListBaseVision, which must receive the index as typehymn.
 */
package app.elradex.harpchristsmallchoir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import app.elradex.harpchristsmallchoir.vision.view.ListBaseVision;
import app.elradex.harpchristsmallchoir.vision.view.PaoDiarioVision;
import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;
import app.elradex.harpchristsmallchoir.vision.view.QuizVision;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The home screen, its cards, settings, exit dialog and notification set-up. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static PresentationFenrovioVision home(boolean bannerAdmob, NetworkInfo.State network) {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // Committed before the activity is built, so the screen reads the flag as set here.
        app.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit().putBoolean("banner_admob", bannerAdmob).commit();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the state varies between tests; the network always reports Wi-Fi type and
        // available.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, network));
        PresentationFenrovioVision home = Robolectric.buildActivity(PresentationFenrovioVision.class).setup().get();
        // idle runs whatever the screen posted during setup before any card is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // Draining every started intent empties the queue, so click reads only the intent its own
        // card starts.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // The permission request is left out; the tests read only what the cards start.
        }
        return home;
    }

    private static Intent click(PresentationFenrovioVision home, int card) {
        ((GridLayout) home.findViewById(R.id.GridLayout1)).getChildAt(card).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static void assertOpens(Intent intent, int card) {
        Class<?> screen = card == 5 ? QuizVision.class : card == 7 ? PaoDiarioVision.class : ListBaseVision.class;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // List screens get their card index as typehymn; Quiz and PaoDiario get none, so the
        // default -1 must come back.
        assertEquals(screen == ListBaseVision.class ? card : -1, intent.getIntExtra("typehymn", -1));
    }

    @Test
    public void homeShowsEightCardsThatOpenTheirScreens() {
        PresentationFenrovioVision home = home(false, NetworkInfo.State.CONNECTED);
        assertEquals(8, ((GridLayout) home.findViewById(R.id.GridLayout1)).getChildCount());
        for (int id : new int[] {R.id.imgNewHymnary, R.id.imgHolyMass, R.id.imgIcsfg, R.id.imgEasterHymnary,
                R.id.imgAdventHymnary, R.id.imgQuiz, R.id.imgPaoDiario}) {
            assertTrue(((ImageView) home.findViewById(id)).getDrawable() instanceof BitmapDrawable);
        }
        for (int card = 0; card < 8; card++) {
            assertOpens(click(home, card), card);
        }
        // Notification channel, permission request and topic subscription.
        assertNotNull(home.getSystemService(NotificationManager.class)
                .getNotificationChannel(home.getString(R.string.default_notification_channel_id)));
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(home.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE)
                .getStringSet("topics", null).contains("weather"));

        home.findViewById(R.id.btnSetting).performClick();
        assertEquals(PrivacyVision.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Settings both opens PrivacyVision and finishes home; Accept from settings later opens a
        // new home screen.
        assertTrue(home.isFinishing());
    }

    @Test
    public void withTheFlagOnAndANetworkUpACardOpensItsScreenAfterTheInterstitial() {
        PresentationFenrovioVision home = home(true, NetworkInfo.State.CONNECTED);
        for (int card : new int[] {0, 5, 7}) {
            // An interstitial must be loaded again before each click, so the reload chained by
            // each dismissal has to finish before the next card is clicked.
            assertNotNull(home.interstitialAd);
            // On the ad path the click starts nothing directly; the target opens only after the
            // looper runs the ad's dismissal, which starts pendingIntent.
            assertNull(click(home, card));
            shadowOf(Looper.getMainLooper()).idle();
            assertOpens(shadowOf(home).getNextStartedActivity(), card);
        }
    }

    @Test
    public void theAdPathIsTakenOnlyWithTheFlagOnAndANetworkUp() {
        // Two cases: the flag off with a network up, and the flag on with none. Either one must
        // skip the ad.
        for (Object[] c : new Object[][] {{false, NetworkInfo.State.CONNECTED}, {true, NetworkInfo.State.DISCONNECTED}}) {
            PresentationFenrovioVision home = home((Boolean) c[0], (NetworkInfo.State) c[1]);
            assertOpens(click(home, 3), 3);
            // When the ad path is skipped, pendingIntent stays null and the loaded interstitial is
            // kept unused.
            assertNull(Arrays.toString(c), home.pendingIntent);
            assertNotNull(home.interstitialAd);
        }
    }

    @Test
    public void backShowsTheExitDialogWithTheNativeAd() {
        PresentationFenrovioVision home = home(false, NetworkInfo.State.CONNECTED);
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The exit dialog's ad_frame must hold exactly one child, the native ad view.
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.ad_frame)).getChildCount());
        dialog.findViewById(R.id.try_later_button).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // Closed with Back, the dialog comes again on the next Back.
        home.onBackPressed();
        ShadowDialog.getLatestDialog().cancel();
        // idle lets the cancellation finish before Back is pressed again.
        shadowOf(Looper.getMainLooper()).idle();
        home.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_button).performClick();
        // exit_button finishes home, unlike try_later_button, which only closes the dialog.
        assertTrue(home.isFinishing());
    }
}
