/*
 * Handles a tap on one grid card by building an Intent for the screen that matches the card's
 * index. When the banner_admob preference is on and a network is connected, it hands the Intent to
 * the hosting activity and shows or requests an interstitial ad instead of launching. Otherwise it
 * starts the Intent through the fragment's host.
 */
package app.fenrovio.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.FragmentHostCallback;

import app.elradex.harpchristsmallchoir.vision.view.ListBaseVision;
import app.elradex.harpchristsmallchoir.vision.view.PaoDiarioVision;
import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;
import app.elradex.harpchristsmallchoir.vision.view.QuizVision;
import app.vision.listeners.PresentationFenrovioCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;


public final class HymnCardClickListener implements View.OnClickListener {
    public final HymnGridFragment fragment;
    public final int position;

    public HymnCardClickListener(HymnGridFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        HymnGridFragment fragment = this.fragment;
        int pos = this.position;
        Intent intent;
        // Index 5 opens QuizVision and index 7 opens PaoDiarioVision. Any other index, say 2,
        // opens ListBaseVision with the extra typehymn set to 2.
        if (pos == 5) {
            intent = new Intent(fragment.getActivity(), QuizVision.class);
        } else if (pos == 7) {
            intent = new Intent(fragment.getActivity(), PaoDiarioVision.class);
        } else {
            intent = new Intent(fragment.getActivity(), ListBaseVision.class);
            intent.putExtra("typehymn", pos);
        }

        SharedPreferences prefs = fragment.getActivity().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        if (prefs.getBoolean("banner_admob", false)) {
            ConnectivityManager cm = (ConnectivityManager) fragment.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo() returns null when there is no network, so the null test has
            // to come first.
            if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
                PresentationFenrovioVision act = fragment.hymnVision;
                // On this path the Intent is only stored in pendingIntent; this listener never
                // starts it.
                act.pendingIntent = intent;
                InterstitialAd ad = act.interstitialAd;
                if (ad != null) {
                    ad.show(act);
                    return;
                } else {
                    act.consentManager.requestAd(act, new PresentationFenrovioCallback(act));
                    return;
                }
            }
        }
        FragmentHostCallback host = fragment.host;
        if (host == null) {
            // A null host means the fragment is detached, so the launch fails here instead of
            // later.
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        host.activity.startActivity(intent, null);
    }
}
