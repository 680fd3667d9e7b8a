/*
 * Handles Firebase Cloud Messaging deliveries. A message with a data payload enqueues a one-time
 * MyWorker job through WorkManager. A message whose notification part has a body becomes a local
 * notification that opens PresentationFenrovioVision. The two checks are independent, so a message
 * carrying both does both, and token refreshes are only logged.
 */
package app.elradex.harpchristsmallchoir.controller.provider;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.controller.utils.MyWorker;
import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage)
    {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Only the presence of data matters here: the payload is logged but not handed to the
        // worker, whose request is built without input data.
        if (remoteMessage.getData().size() > 0)
        {

            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            OneTimeWorkRequest brewRequest =
                    new OneTimeWorkRequest.Builder(MyWorker.class)
                            .build();


            WorkManager workManager = WorkManager.getInstance(this);
                // The single request is handed to WorkManager, which schedules and runs it in the
                // background independently of this service.
                workManager.beginWith(Collections.singletonList(brewRequest)).enqueue();
        }

        // verificar se a mensagem traz uma notificação
        if (remoteMessage.getNotification() != null)
        {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());

            // The body is read before its null check; a notification without a body is logged and
            // otherwise ignored.
            String messageBody =remoteMessage.getNotification().getBody();

            // verificar se a notificação tem corpo
            if(remoteMessage.getNotification().getBody()!=null)
            {
                Intent intent = new Intent(this, PresentationFenrovioVision.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                PendingIntent pendingIntent;
                // nova API
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From Android 12 (API S) a PendingIntent must declare its mutability, so
                    // FLAG_IMMUTABLE is added there. FLAG_UPDATE_CURRENT keeps a single
                    // PendingIntent for request code 0 and refreshes its contents.
                    pendingIntent = PendingIntent.getActivity(this, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(this, 0, intent,
                             PendingIntent.FLAG_UPDATE_CURRENT);
                }

                // This is the same channel id AlarmReceiver uses, so both kinds of notification
                // share one channel and its user settings.
                String channelId = getString(R.string.default_notification_channel_id);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(this, channelId)
                                .setSmallIcon(R.drawable.ic_pao)
                                .setContentTitle(getString(R.string.txt_message))
                                .setContentText(messageBody)
                                .setAutoCancel(true)
                                .setSound(defaultSoundUri)
                                .setContentIntent(pendingIntent);

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                String channelName = "Channel human readable title";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(channelId,channelName, importance);
                // Creating a channel whose id already exists leaves the user's settings for it in
                // place, so repeating this on every message keeps the one channel as it is.
                notificationManager.createNotificationChannel(channel);

                // Id 0 replaces any notification already shown with that id, including the daily
                // one from AlarmReceiver.
                notificationManager.notify(0, notificationBuilder.build());

            }
        }
    }

    @Override
    public final void onNewToken(String token)
    {
        // The token is not stored or sent anywhere; it only appears in the log.
        Log.d(TAG, "Refreshed token: " + token);
    }
}
