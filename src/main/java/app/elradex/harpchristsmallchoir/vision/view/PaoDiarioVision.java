/*
 * Shows the application's daily verse under a date line built from localized weekday and month
 * arrays, and shares both as one text. Ads follow a consent pattern: MobileAds initializes at
 * creation, AdManager is asked for consent, and loadAds does its work at most once, loading the
 * banner only when bannerPending is set.
 */
package app.elradex.harpchristsmallchoir.vision.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.BannerAds;
import app.elradex.harpchristsmallchoir.FenrovioApplication;
import app.elradex.harpchristsmallchoir.R;
import app.vision.listeners.PaoDiarioNoOpCallback;
import listeners.PaoDiarioConsentListener;
import app.vision.listeners.PaoDiarioAdsInitCallback;
import app.elradex.harpchristsmallchoir.controller.provider.SharedAction;

import com.google.android.gms.ads.MobileAds;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaoDiarioVision extends AppCompatActivity {
    public static final int defaultIndex = 0;

    // Ad container
    public FrameLayout adContainer;

    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public final AtomicBoolean bannerPending = new AtomicBoolean(false);
    public AdManager adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pao_diario_vision);

        TextView dailyTextView = findViewById(R.id.text_daily_text);
        // The verse is read once at creation; the screen does not refresh it later.
        dailyTextView.setText(FenrovioApplication.dailyVerse);

        TextView dailyDateText = findViewById(R.id.text_daily_date);
        dailyDateText.setText(buildDailyText());

        View shareDaily = findViewById(R.id.share_daily);
        shareDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share the date line together with the daily verse
                new SharedAction(PaoDiarioVision.this);
                // The date line is rebuilt at tap time. If the screen opened before midnight and
                // sharing happens after it, the shared date is the new day's while the screen
                // still shows the old one.
                SharedAction.shared(buildDailyText() + "\n" + FenrovioApplication.dailyVerse);
            }
        });

        // Ads
        adContainer = findViewById(R.id.ad_container);
        Log.e("TAG", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
        MobileAds.initialize(this, new PaoDiarioNoOpCallback());
        adManager = AdManager.getInstance(getApplicationContext());
        adManager.requestAd(this, new PaoDiarioConsentListener(this));
        // If consent is not loaded yet, onCreate does not load ads.
        if (adManager.isLoaded()) {
            loadAds();
        }
    }

    public final void loadAds() {
        // getAndSet returns the previous value, so only the first call initializes the SDK and
        // checks the banner flag.
        if (adsInitialized.getAndSet(true)) return;
        MobileAds.initialize(this, new PaoDiarioAdsInitCallback(this));
        if (bannerPending.get()) {
            BannerAds.loadBanner(this, getString(R.string.banner_id), adContainer);
        }
    }


    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes a 7-entry array. On a
     * Tuesday it is 3, giving index 2. MONTH is already 0-based, so March is 2. daily_base must
     * hold four %s placeholders, in the order weekday, day, month, year.
     */
    public final String buildDailyText() {
        String[] days_of_week = this.getResources().getStringArray(R.array.dias_semana);
        String[] months = this.getResources().getStringArray(R.array.meses_ano);
        int month = Calendar.getInstance().get(Calendar.MONTH);
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String daily = this.getResources().getString(R.string.daily_base);
        Log.e("Dates", days_of_week[dayOfWeek - 1] + day + months[month] + year);
        return String.format(daily, days_of_week[dayOfWeek - 1], String.valueOf(day), months[month], String.valueOf(year));
    }

}
