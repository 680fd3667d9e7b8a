/*
 * Posts the daily notification when the alarm broadcast arrives. It builds a localized date line
 * from the current calendar and logs it together with the verse held in
 * FenrovioApplication.dailyVerse. It then shows that verse in a notification that opens MyActivity
 * when tapped. The notification channel is created on every delivery before posting, so it exists
 * even on the first alarm.
 */
package app.elradex.harpchristsmallchoir.controller.provider;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.elradex.harpchristsmallchoir.FenrovioApplication;
import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.MyActivity;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    @SuppressLint("MissingPermission")
    public final void onReceive(Context context, Intent intent) {
        String[] diasdasemana = context.getResources().getStringArray(R.array.array_dasemana);
        String[] meses = context.getResources().getStringArray(R.array.array_mes);
        // Calendar.MONTH runs from 0 to 11, so it indexes array_mes directly. DAY_OF_WEEK runs
        // from 1 (Sunday) to 7, hence the minus one below: a Tuesday is 3 and reads
        // diasdasemana[2]. Both arrays must hold at least that many entries.
        int mes = Calendar.getInstance().get(Calendar.MONTH);
        int dia = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int dasemana = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        int ano = Calendar.getInstance().get(Calendar.YEAR);
        String dateLine = context.getResources().getString(R.string.texto_msg_data);
        Log.e("Dates", diasdasemana[dasemana - 1] + dia + meses[mes] + ano);
        // texto_msg_data must take four string arguments in the order weekday, day, month, year,
        // which is why the day and year are converted with String.valueOf.
        dateLine = String.format(dateLine, diasdasemana[dasemana - 1], String.valueOf(dia), meses[mes], String.valueOf(ano));
        Intent openIntent = new Intent(context, MyActivity.class);
        openIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, openIntent, PendingIntent.FLAG_IMMUTABLE);

        Log.e("Darvelin", dateLine + "\n" + FenrovioApplication.dailyVerse);

        String channelId = context.getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The body is read from the static dailyVerse at the moment the alarm fires, so it shows
        // whatever value that field holds then.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.drawable.ic_pao)
                        .setContentTitle("O p\u00e3o diario")
                        .setContentText(FenrovioApplication.dailyVerse)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Criar o canal de notificação.
        String channelName = "Channel human readable title";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(channelId,channelName, importance);
        notificationManager.createNotificationChannel(channel);

        // Notification id 0 makes each alarm replace the previous one. It also replaces a message
        // notification that MyFirebaseMessagingService posted with the same id.
        notificationManager.notify(0 , notificationBuilder.build());
    }
}
