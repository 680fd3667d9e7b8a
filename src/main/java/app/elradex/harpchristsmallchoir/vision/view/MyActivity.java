package app.elradex.harpchristsmallchoir.vision.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.elradex.harpchristsmallchoir.R;
import app.vision.listeners.ConsentMenuItemListener;
import app.vision.listeners.InterstitialLoadCallback;
import app.vision.listeners.MyActivityCallback;
import app.vision.listeners.MyActivityAdsInitCallback;
import app.vision.listeners.ScreenCountdownTimer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Countdown screen with a skip button. It leads either to an interstitial or to the splash screen.
 */
@SuppressLint("SetTextI18n")
public class MyActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public ScreenCountdownTimer countDownTimer;
    public long remainingMillis;
    public boolean timerPaused = false;
    public static final int defaultMode = 0;

    // Track ads status
    public boolean adShowing = false;

    // Ad container
    public FrameLayout adContainer;

    // Skip button
    public ImageButton skipButton;

    // Ads initialization state
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    public AdManager consentManager;
    public boolean interstitialRequested;

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_layout);

        Log.d("MyActivity", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete() {
                // Empty implementation
            }
        });

        // Initialize ad container
        adContainer = findViewById(R.id.ad_container);

        // Initialize AdManager and request ad info update
        consentManager = AdManager.getInstance(getApplicationContext());
        consentManager.requestAd(
                this,
                new MyActivityCallback(MyActivity.this)
        );

        // Check if we can already initialize ads
        if (consentManager.isLoaded()) {
            // Initialize ads SDK only once
            if (!adsInitialized.getAndSet(true)) {
                MobileAds.initialize(this, new MyActivityAdsInitCallback(MyActivity.this));
            }
        }

        // Initialize skip button
        skipButton = findViewById(R.id.skip_button);
        // INVISIBLE rather than GONE, so the button keeps its layout space.
        skipButton.setVisibility(View.INVISIBLE); // Initially hidden

        // Set up skip button click listener
        skipButton.setOnClickListener(v -> {
            // Shows the loaded interstitial if there is one. Otherwise it moves to the splash
            // screen and, when allowed, requests an interstitial.
            if (interstitialAd != null) {
                // If we have an interstitial, skip to it
                interstitialAd.show(MyActivity.this);
            } else {
                // If no interstitial yet, just open splash and try to load one
                openSplash();

                // Try to load an interstitial for next time if we can request ads
                if (consentManager.isLoaded()) {
                    loadInterstitial();
                }
            }
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        MenuItem menuItem = menu.findItem(R.id.ad_settings);
        // Hide menu item if consent isn't required or available
        menuItem.setVisible(consentManager.canRequestAds());
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The popup is anchored to the view whose id matches the selected menu item.
        View anchor = findViewById(item.getItemId());
        PopupMenu popup = new PopupMenu(this, anchor);

        popup.getMenuInflater().inflate(R.menu.menu_mode, popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(new ConsentMenuItemListener(this));
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pause the countdown timer when the activity is not visible
        // Before the consent callback has made the timer there is nothing to pause.
        if (!adShowing && !timerPaused && countDownTimer != null) {
            countDownTimer.cancel();
            timerPaused = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resume the countdown timer when the activity becomes visible again
        if (!adShowing && timerPaused) {
            timerPaused = false;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            TextView countdownText = findViewById(R.id.countdown_text);
            countDownTimer = new ScreenCountdownTimer(this, remainingMillis, countdownText);
            countDownTimer.start();
        }
    }

    public final void loadInterstitial() {
        // Only load if we haven't already requested this session
        // This prevents multiple simultaneous requests
        if (!interstitialRequested && interstitialAd == null) {
            interstitialRequested = true;

            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(adRequestBuilder);
            InterstitialAd.load(this, getString(R.string.open_splash), adRequest,
                    new InterstitialLoadCallback(MyActivity.this));
        }
    }

    /**
     * finish() removes this screen, so Back from the splash screen does not return here.
     */
    public final void openSplash() {
        Intent intent = new Intent(this, SplashFenrovioVision.class);
        startActivity(intent);
        finish();
    }
}
