/*
 * Main screen. On creation it sets the default radio station, adds a HymnGridFragment into the
 * hymn container, and starts ad consent and banner loading. It also prepares a native-ad exit
 * dialog without showing it, asks for notification permission, creates the notification channel,
 * logs extras from a tapped notification, subscribes to an FCM topic and fetches the token. Back
 * shows the prepared dialog instead of leaving; "try later" rebuilds the dialog for the next Back,
 * and exit finishes the activity. Every activity result is forwarded to each fragment in the
 * fragment store.
 */
package app.elradex.harpchristsmallchoir.vision.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ads.AdManager;
import app.elradex.harpchristsmallchoir.data.model.Radio;
import app.ads.BannerAds;
import app.elradex.harpchristsmallchoir.R;
import app.vision.listeners.AdPromptCallback;
import app.vision.listeners.PresentationNoOpCallback;
import app.vision.listeners.FcmTokenListener;
import app.vision.listeners.NativeAdFailedCallback;
import app.vision.listeners.NativeAdLoadedListener;
import app.vision.listeners.TopicSubscribeListener;
import app.vision.listeners.PresentationFenrovioCallback;
import app.fenrovio.ui.HymnGridFragment;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.internal.client.AdLoaderBuilderDelegate;
import com.google.android.gms.ads.internal.client.VideoOptionsParcel;
import com.google.android.gms.ads.internal.util.client.AdsLog;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.atomic.AtomicBoolean;

public class PresentationFenrovioVision extends AppCompatActivity {
    /**
     * Captured once at construction; used by the first notification-permission check.
     */
    public final int sdkVersion = Build.VERSION.SDK_INT;
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public final AtomicBoolean bannerPending = new AtomicBoolean(false);
    public static final int defaultCode = 0;
    public AlertDialog dialog;
    public AlertDialog.Builder dialogBuilder;

    public AdManager consentManager;
    public FrameLayout adContainer;
    public NativeAd nativeAd;
    public InterstitialAd interstitialAd;

    /**
     * Activity to start once the permission is granted; null means there is nothing to start.
     */
    public Intent pendingIntent;
    //@formatter:off
    public final ActivityResultLauncher permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // On grant, the pending intent is started and cleared, so it runs at most once per
                // grant.
                if (isGranted) {
                    if (pendingIntent != null) {
                        startActivity(pendingIntent);
                        pendingIntent = null;
                    }
                } else {
                    // On denial the pending intent is kept.
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
            });
    //@formatter:on

    @Override
    @SuppressLint("MissingPermission")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presentation_fenrovio_vision);

        Radio.radio = "R\u00e1dio Fonte Viva";
        Radio.url = "http://streaming23.hstbr.net:8082/live";

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
            HymnGridFragment fragment = new HymnGridFragment();
            // The fragment gets this activity before the transaction, so the reference is in place
            // when its lifecycle begins.
            fragment.hymnVision = this;

            fragmentTransaction.doAddOp(R.id.hymn_container_view_tag, fragment, null, 1);

            fragmentTransaction.commitInternal(false);
        }


        // Ads

        adContainer = findViewById(R.id.ad_container);
        Log.e("PresentationFenrovioVision >>>>>>", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
        // This first initialization ignores its result. loadAds initializes again with
        // AdPromptCallback.
        MobileAds.initialize(this, new PresentationNoOpCallback());
        consentManager = AdManager.getInstance(getApplicationContext());
        consentManager.requestAd(
                this,
                new PresentationFenrovioCallback(PresentationFenrovioVision.this)
        );
        // If consent is not loaded yet, onCreate does not load ads.
        if (consentManager.isLoaded()) {
            loadAds();
        }


        // Builds the dialog and starts loading the native ad, but does not show anything;
        // onBackPressed shows it.
        showNativeAdDialog();

        // Request permissions

        if (sdkVersion > Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 200);
            }
        }

        String channelId = getString(R.string.default_notification_channel_id);
        String channelName = getString(R.string.default_notification_channel_name);
        NotificationManager notificationManager =
                getSystemService(NotificationManager.class);
        // Calling this again with an existing channel id does not create a second channel.
        notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_LOW));

        // Log any data accompanying a tapped notification message.
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                Log.d("PresentationFenrovioVision >>>>>>", "Key: " + key + " Value: " + value);
            }
        }

        Log.d("PresentationFenrovioVision >>>>>>", "Subscribing to weather topic");

        // The outcome of the subscription goes to TopicSubscribeListener.
        FirebaseMessaging.getInstance().subscribeToTopic("weather")
                .addOnCompleteListener(new TopicSubscribeListener(PresentationFenrovioVision.this));


        // Get token
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new FcmTokenListener(PresentationFenrovioVision.this));


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }

    }

    @Override
    @SuppressLint("MissingSuperCall")
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Loop through the list of fragments and dispatch the onActivityResult method
        for (Fragment fragment : getSupportFragmentManager().fragmentStore.getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

// Ads

    public final void loadAds() {
        // getAndSet returns the previous value, so only the first call initializes the SDK. The
        // banner loads only if bannerPending is set at that moment.
        if (adsInitialized.getAndSet(true)) return;
        MobileAds.initialize(this, new AdPromptCallback(PresentationFenrovioVision.this));
        if (bannerPending.get()) {
            BannerAds.loadBanner(this, getString(R.string.banner_id), adContainer);
        }
    }

    /**
     * Each call inflates a new layout and replaces dialogBuilder, but leaves the dialog field as
     * it was. The native-ad listener receives this layout, and the ad load starts here.
     */
    public final void showNativeAdDialog() {
        final View dialogLayout;
        LayoutInflater inflater = (LayoutInflater) this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogLayout = inflater.inflate(R.layout.dialog_native_ad_layout, null, false);

        dialogBuilder = new AlertDialog.Builder(this);

        AdLoader.Builder builder =
                new AdLoader.Builder(PresentationFenrovioVision.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdLoaderBuilderDelegate loaderBuilder = builder.delegate;

        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(PresentationFenrovioVision.this, dialogLayout);
        try {
            // If this throws, the failure is only logged and the loader is still built, without
            // the native-ad listener.
            loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(loadedListener));
        } catch (RemoteException e) {
            AdsLog.warning("Failed to add google native ad listener", e);
        }

        // Video options for the native ad
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video content in the native ad starts muted.
        videoOptionsBuilder.startMuted = true;
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        try {
            loaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1,
                    new VideoOptionsParcel(videoOptions), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            AdsLog.warning("Failed to specify native ad options", e);
        }
        builder.withAdListener(new NativeAdFailedCallback(PresentationFenrovioVision.this));

        AdLoader nativeAdLoader = builder.build();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        nativeAdLoader.loadAd(new AdRequest(requestBuilder));
        // Order matters here: showNativeAdDialog replaces only dialogBuilder, so dialog still
        // refers to the open dialog and dismiss closes it. The next Back then shows the fresh
        // layout.
        dialogLayout.findViewById(R.id.try_later_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNativeAdDialog();
                dialog.dismiss();
            }
        });

        dialogLayout.findViewById(R.id.exit_button).setOnClickListener(v -> {
            finish();
            finish();

        });

        // The view is only attached to the builder here; onBackPressed creates and shows the
        // dialog.
        dialogBuilder.setView(dialogLayout);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public final void onBackPressed() {
        // super is not called, so Back never closes the activity. Leaving happens only through the
        // dialog's exit button.
        dialog = dialogBuilder.show();
        // Closing it with Back or a touch outside builds a fresh layout, as "try later" does,
        // because this one stays attached to the closed dialog.
        dialog.setOnCancelListener(d -> showNativeAdDialog());
    }
}
