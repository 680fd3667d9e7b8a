package app.elradex.harpchristsmallchoir.vision.view;

import A1.L_2;
import A1.z1_2;

import E1.l_2;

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
import app.vision.listeners.EmptyDialogCallback;
import app.vision.listeners.FcmTokenListener;
import app.vision.listeners.NativeAdFailedCallback;
import app.vision.listeners.NativeAdLoadedListener;
import app.vision.listeners.PresentationFcmDeleteListener;
import app.vision.listeners.PresentationFenrovioCallback;
import app.fenrovio.ui.HymnGridFragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Eh;
import com.google.android.gms.internal.ads.Lc;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.atomic.AtomicBoolean;

import t1.q_2;

/**
 * Home screen. It hosts the hymn grid fragment, ads, a native-ad exit dialog and notification
 * setup.
 */
public class PresentationFenrovioVision extends AppCompatActivity {
    public final int sdkVersion = Build.VERSION.SDK_INT;
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public final AtomicBoolean bannerPending = new AtomicBoolean(false);
    public static final int defaultCode = 0;
    public AlertDialog dialog;
    public AlertDialog.Builder dialogBuilder;

    public AdManager consentManager;
    public FrameLayout adContainer;
    public J1.b_2 adLoader;
    public F1.a_2 interstitialAd;

    public Intent pendingIntent;
    //@formatter:off
    public final ActivityResultLauncher permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    if (pendingIntent != null) {
                        startActivity(pendingIntent);
                        pendingIntent = null;
                    }
                } else {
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
            // The fragment gets its back-reference before it is added.
            fragment.hymnVision = this;

            fragmentTransaction.doAddOp(R.id.hymn_container_view_tag, fragment, null, 1);

            fragmentTransaction.commitInternal(false);
        }


        // Ads

        adContainer = findViewById(R.id.ad_container);
        Log.e("PresentationFenrovioVision >>>>>>", "Google Mobile Ads SDK Version: " + MobileAds.a());
        MobileAds.b(this, new EmptyDialogCallback());
        consentManager = AdManager.getInstance(getApplicationContext());
        consentManager.requestAd(
                this,
                new PresentationFenrovioCallback(PresentationFenrovioVision.this)
        );
        if (consentManager.isLoaded()) {
            loadAds();
        }


        // This builds dialogBuilder, which onBackPressed relies on, so it must run during
        // onCreate.
        showNativeAdDialog();

        // Request permissions

        if (sdkVersion > 32) {
            if (ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) != 0) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 200);
            }
        }

        String channelId = getString(R.string.default_notification_channel_id);
        String channelName = getString(R.string.default_notification_channel_name);
        NotificationManager notificationManager =
                getSystemService(NotificationManager.class);
        // Creating a channel with an existing id does not duplicate it. IMPORTANCE_LOW posts
        // without sound.
        notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_LOW));

        // Log any data accompanying a tapped notification message.
        if (getIntent().getExtras() != null) {
            // Data from a tapped notification message arrives as extras on the launch intent.
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                Log.d("PresentationFenrovioVision >>>>>>", "Key: " + key + " Value: " + value);
            }
        }

        Log.d("PresentationFenrovioVision >>>>>>", "Subscribing to weather topic");

        FirebaseMessaging.getInstance().subscribeToTopic("weather")
                .addOnCompleteListener(new PresentationFcmDeleteListener(PresentationFenrovioVision.this));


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
        if (adsInitialized.getAndSet(true)) return;
        MobileAds.b(this, new AdPromptCallback(PresentationFenrovioVision.this));
        if (bannerPending.get()) {
            BannerAds.loadBanner(this, getString(R.string.banner_id), adContainer);
        }
    }

    public final void showNativeAdDialog() {
        final View dialogLayout;
        LayoutInflater inflater = (LayoutInflater) this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No parent is given because the view becomes the dialog's content.
        dialogLayout = inflater.inflate(R.layout.dialog_native_ad_layout, null, false);

        dialogBuilder = new AlertDialog.Builder(this);

        t1.d_2.a_2 builder =
                new t1.d_2.a_2(PresentationFenrovioVision.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        L_2 loaderBuilder = builder.b;

        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(PresentationFenrovioVision.this, dialogLayout);
        try {
            loaderBuilder.T2(new Eh(loadedListener));
        } catch (RemoteException e) {
            l_2.h("Failed to add google native ad listener", e);
        }

        // Video options for the native ad
        q_2.a_2 videoOptionsBuilder = new q_2.a_2();
        videoOptionsBuilder.a = true;
        q_2 videoOptions = new q_2(videoOptionsBuilder);
        try {
            loaderBuilder.w3(new Lc(4, false, -1, false, 1, new z1_2(videoOptions), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            l_2.h("Failed to specify native ad options", e);
        }
        builder.b(new NativeAdFailedCallback(PresentationFenrovioVision.this));

        t1.d_2 nativeAdLoader = builder.a();
        t1.e_2.a_2 requestBuilder = new t1.e_2.a_2();
        nativeAdLoader.a(new t1.e_2(requestBuilder));
        // Builds a fresh dialog layout and starts a new native ad load, then dismisses the current
        // dialog. The new one appears on the next Back press.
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

        dialogBuilder.setView(dialogLayout);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public final void onBackPressed() {
        dialog = dialogBuilder.show();
        // Closing it with Back or a touch outside builds a fresh layout, as "try later" does,
        // because this one stays attached to the closed dialog.
        dialog.setOnCancelListener(d -> showNativeAdDialog());
    }
}
