/*
 * Robolectric tests for notifications: the alarm set at startup posts the day's verse, and push
 * messages either run the worker or post their body. The alarm test starts the app through
 * StartupTest.startOn, fires the next scheduled alarm's PendingIntent directly and reads the
 * notification manager's shadow. Worker runs are counted from DEBUG log lines under the "MyWorker"
 * tag. The default time zone is restored after each test, so a zone set during a test does not
 * carry over.
 */
package app.elradex.harpchristsmallchoir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import org.robolectric.RuntimeEnvironment;

import app.elradex.harpchristsmallchoir.controller.provider.MyFirebaseMessagingService;
import app.elradex.harpchristsmallchoir.controller.provider.NotificationActivity;
import app.elradex.harpchristsmallchoir.vision.view.MyActivity;
import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;

import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /**
     * Captured when the class loads, before any test can change the zone.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(ZONE);
    }

    private static ShadowNotificationManager notifications(Context context) {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static String target(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void dailyAlarmPostsTheVerseOfTheDay() throws Exception {
        FenrovioApplication app = (FenrovioApplication) RuntimeEnvironment.getApplication();
        StartupTest.startOn(app, 5);
        // After startup this static field holds the verse the notification must carry.
        String verse = FenrovioApplication.dailyVerse;

        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Sends the operation of the next scheduled alarm, as if it had gone off.
        shadowOf(alarmManager).peekNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> posted = notifications(app).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("O pão diario", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(verse, posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MyActivity.class.getName(), target(posted.get(0)));
    }

    @Test
    public void pushMessagesRunTheWorkerOrPostTheBody() {
        Context context = RuntimeEnvironment.getApplication();
        // A message carrying "hino" runs the worker and posts no notification.
        Intent data = new Intent().putExtra("from", "/topics/all").putExtra("hino", "12");
        Robolectric.buildService(MyFirebaseMessagingService.class, data).create().startCommand(0, 1);
        assertEquals(1, workerRuns());
        assertEquals(0, notifications(context).size());

        // A message with a notification body posts that body, opening PresentationFenrovioVision,
        // and leaves the worker count at 1.
        Intent message = new Intent().putExtra("from", "/topics/all").putExtra("gcm.notification.body", "Culto hoje às 19h");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 2);
        assertEquals(1, workerRuns());
        Notification posted = notifications(context).getAllNotifications().get(0);
        assertEquals("Culto hoje às 19h", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(PresentationFenrovioVision.class.getName(), target(posted));

        // NotificationActivity starts MyActivity as soon as it is set up.
        NotificationActivity opener = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertEquals(MyActivity.class.getName(), shadowOf(opener).getNextStartedActivity().getComponent().getClassName());
    }

    private static int workerRuns() {
        int runs = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyWorker")) {
            // Only DEBUG entries with this text count, so other logs under the tag are ignored.
            if (item.type == Log.DEBUG && item.msg.contains("Performing long running task")) {
                runs++;
            }
        }
        return runs;
    }
}
