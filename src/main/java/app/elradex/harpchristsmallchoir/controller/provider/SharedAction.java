/*
 * Builds a share message from the given text, the app name and a store link for this package, and
 * sends it as plain text. It first looks for an installed activity whose package starts with
 * "com.whatsapp" and opens it directly. If there is none, it shows a toast and falls back to the
 * system chooser. All state is one static Activity, which the constructor sets, so an instance
 * must be made before the static methods are called.
 */
package app.elradex.harpchristsmallchoir.controller.provider;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Toast;

import app.elradex.harpchristsmallchoir.R;

import java.util.List;

public class SharedAction {
    /**
     * Shared by every call; stays null until the constructor runs, and shared or setShared would
     * then fail.
     */
    public static Activity activity;
    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    public SharedAction(Activity activity) {
        SharedAction.activity = activity;
    }

    public static void shared(String what) {
        String share = what + "\n\n"
                + activity.getString(R.string.app_name)
                + " Baixe gratis\n"
                + " Google Play "
                + PLAY_STORE_URL + activity.getOpPackageName();

        boolean shared = false;
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, share);
        // Lists every activity that can take this ACTION_SEND intent, so the loop below can pick a
        // matching package out of them.
        List<ResolveInfo> resInfo = activity.getApplicationContext().getPackageManager().queryIntentActivities(whatsappIntent, 0);

        for (ResolveInfo info : resInfo) {
            if (info.activityInfo.packageName.startsWith("com.whatsapp")) {
                final ComponentName componentWhatsapp = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
                whatsappIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                whatsappIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                whatsappIntent.setComponent(componentWhatsapp);
                shared = true;
                break;
            }
        }
        // When no matching package was found, the text that goes to the chooser is the full
        // message with the link, not just the caller's text.
        if (shared) {
            activity.startActivity(whatsappIntent);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.share_whatsapp), Toast.LENGTH_SHORT).show();
            setShared(share);
        }
    }

    public static void setShared(String what) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, what);
        sendIntent.setType("text/plain");
        activity.startActivity(Intent.createChooser(sendIntent, activity.getResources().getString(R.string.shared)));
    }
}
