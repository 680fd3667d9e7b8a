/*
 * Launch screen that checks whether the privacy text was accepted. When the "privacy" preference
 * is not set, it opens PrivacyVision with "inicio" true and closes itself. Otherwise it starts a
 * 2000 ms SplashTimer for this activity.
 */
package app.elradex.harpchristsmallchoir;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import helper.SplashTimer;

@SuppressLint("SetTextI18n")
public class SplashBeginVision extends AppCompatActivity {


    public SplashTimer splashTimer;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);

        SharedPreferences prefs = getSharedPreferences("Preferences", MODE_PRIVATE);
        boolean privacy = prefs.getBoolean( "privacy", false);

        boolean showBanner =
                prefs.getBoolean("banner_admob", false);

        // Logs the flag stored by FenrovioApplication.applyRemoteConfig, which reads false until a
        // value has been saved.
        Log.e("MainApplication TAG 2", String.valueOf(showBanner));

        if (!privacy) {
            Intent intent = new Intent(this, PrivacyVision.class);
            intent.putExtra("inicio", true);
            startActivity(intent);
            finish();
        } else {

            // Cancels a timer this instance already holds before replacing it.
            if(splashTimer != null) {
                splashTimer.cancel();
            }
            splashTimer = new SplashTimer(this,2000L);
            splashTimer.start();
        }
    }


}
