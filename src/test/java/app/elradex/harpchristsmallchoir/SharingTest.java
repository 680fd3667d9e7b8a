/*
 * Checks both share paths of the app through Robolectric: the daily-verse share button aimed at
 * WhatsApp, and SharedAction's fallback to a system chooser. Each test first fakes which apps
 * answer a plain-text ACTION_SEND, then reads back the intent the activity started and any toast
 * it showed.
 */
package app.elradex.harpchristsmallchoir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import app.elradex.harpchristsmallchoir.controller.provider.SharedAction;
import app.elradex.harpchristsmallchoir.vision.view.PaoDiarioVision;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SharingTest {

    /** Makes an app with the given package handle plain-text ACTION_SEND. */
    private static void installTextHandler(Activity activity, String pkg) {
        // Both activityInfo and its applicationInfo carry the package, so whichever one the share
        // code reads when picking a target, it sees this app.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".ShareActivity";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
    }

    @Test
    public void dailyVerseGoesToWhatsAppWhenInstalled() {
        PaoDiarioVision screen = Robolectric.buildActivity(PaoDiarioVision.class).setup().get();
        // The handler is added only after setup(), so the test passes only if the share code looks
        // for WhatsApp at click time and not when the screen is created.
        installTextHandler(screen, "com.whatsapp");
        screen.findViewById(R.id.share_daily).performClick();

        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getComponent().getPackageName());
        String verse = ((TextView) screen.findViewById(R.id.text_daily_text)).getText().toString();
        // contains, not equals: the sent text may wrap the verse in more words.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(verse));
    }

    @Test
    public void withoutWhatsAppATextGoesThroughTheChooserAfterAToast() {
        Activity activity = Robolectric.buildActivity(PaoDiarioVision.class).setup().get();
        installTextHandler(activity, "org.other.messenger");
        // The new instance is not kept; the static shared call below does the work.
        new SharedAction(activity);
        SharedAction.shared("Salmo 23");

        assertEquals(activity.getString(R.string.share_whatsapp), ShadowToast.getTextOfLatestToast());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // A null component means the send intent inside the chooser is pinned to no package,
        // unlike the WhatsApp case above.
        assertEquals(null, send.getComponent());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Salmo 23\n"));
    }
}
