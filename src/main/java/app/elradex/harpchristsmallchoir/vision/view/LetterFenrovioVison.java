/*
 * Shows one hymn, chorus or chord sheet chosen on the previous screen and lets the reader adjust
 * it. Text comes from FenrovioDatabase according to the type and number passed as intent extras,
 * and onButton routes every toolbar click to font size, night mode, favorite, share or audio
 * handling. Audio is fetched by HymnDownloadTask into the shared mediaPlayer field, and the
 * isPlaying and needsDownload flags decide whether the next tap downloads, resumes or pauses. Ads
 * start only through initAds, which loads an interstitial shown on back press and an adaptive
 * banner.
 */
package app.elradex.harpchristsmallchoir.vision.view;

import app.ads.AdManager;
import app.ads.BannerAds;
import app.elradex.harpchristsmallchoir.controller.provider.SharedAction;
import consent.ConsentListener;
import app.fenrovio.db.FenrovioDatabase;
import app.vision.listeners.LetterAdLoadCallback;
import app.vision.listeners.NoOpCallback;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.elradex.harpchristsmallchoir.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class LetterFenrovioVison extends AppCompatActivity {
    /**
     * Both permissions are requested together under request code 1, which
     * onRequestPermissionsResult matches.
     */
    public static final String[] STORAGE_PERMISSIONS =
            {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

    public AdManager adConsentInfo;
    /**
     * Set on the first initAds call so that later calls return at once.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    /**
     * Shown on back press only when it is non-null.
     */
    public InterstitialAd interstitialAd;

    // Título do hino passado da tela anterior
    public String hymnTitle;

    /**
     * hymnType picks the source and the layout: 0 and 5 are hymns, 1 choruses and 2 chord sheets
     * shown as HTML; any other value loads no text. favoriteState mirrors the database flag (1
     * favorite, 0 not), and nightMode is 1 while dark colors are on.
     */
    public int hymnNumber, hymnType, favorite, favoriteState = 0, nightMode = 0;

    /**
     * isPlaying tracks the play button's state rather than the player's. needsDownload stays true
     * until a download has prepared mediaPlayer and is set back to true when playback completes.
     */
    public boolean isPlaying,needsDownload = true;

    public String hymnNumberText;

    /**
     * Null until the first download; each later download releases the previous player and replaces
     * it.
     */
    public MediaPlayer mediaPlayer;

    // Ads
    public FrameLayout adContainer;
    /**
     * When true, initAds also loads a banner right away, besides the one loaded after SDK
     * initialization.
     */
    public final AtomicBoolean bannerRequested = new AtomicBoolean(false);

    @SuppressLint("MissingPermission")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.u_activity_letter_hymn);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Extra keys must match the sender's spelling, including "numnerhymn". A missing number
        // defaults to 1 and a missing type to 0, which loads a hymn.
        hymnTitle = this.getIntent().getStringExtra("hymn");
        hymnNumber = this.getIntent().getIntExtra("numnerhymn", 1);
        hymnType = this.getIntent().getIntExtra("typehymn", 0);
        favorite = this.getIntent().getIntExtra("fav", 0);

        hymnNumberText = String.valueOf(hymnNumber);

        // Ocultar os botões de baixar e de favorito para corinhos
        if(hymnType ==1)
        {
            // For choruses both buttons are hidden. Their titles, like those of types 3 and 5, are
            // prefixed by the number and two tabs, while other types show the title alone.
            findViewById(R.id.imagebutton_download).setVisibility(View.GONE);
            findViewById(R.id.imagebutton_fav).setVisibility(View.GONE);
            TextView textView = findViewById(R.id.textview_detail_hymn_title);
            textView.setText(hymnNumber + "\t\t" + hymnTitle);
        }
        else if(hymnType ==3)
        {
            TextView textView = findViewById(R.id.textview_detail_hymn_title);
            textView.setText(hymnNumberText + "\t\t" + hymnTitle);
        }
        else if(hymnType ==5){

            TextView textView = findViewById(R.id.textview_detail_hymn_title);
            textView.setText(hymnNumber + "\t\t" + hymnTitle);
        }
        else {
            TextView textView = findViewById(R.id.textview_detail_hymn_title);
            textView.setText(hymnTitle);
        }

        if(hymnType==2)
        {
            findViewById(R.id.imagebutton_fav).setVisibility(View.GONE);
            // Chord sheets also hide the favorite button, and their text goes through
            // Html.fromHtml so its markup renders; every other type is set as plain text.
            TextView letterHymn = findViewById(R.id.textview_letter_hymn);
            letterHymn.setText(Html.fromHtml(loadHymnText()));

        }
        else
        {
            TextView letterHymn = findViewById(R.id.textview_letter_hymn);
            letterHymn.setText(loadHymnText());
        }

        // Verifica ícone do botão de favorito para hino nos favoritos ou fora dele
        updateFavoriteIcon();

        // Verificar se a permissão é concedida
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Write permission is missing at this point, so both states are read again and both
            // permissions are requested together if either is denied. The answer arrives in
            // onRequestPermissionsResult.
            int writeState = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readState = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

            if (writeState != PackageManager.PERMISSION_GRANTED || readState != PackageManager.PERMISSION_GRANTED)
            {
                requestPermissions(STORAGE_PERMISSIONS, 1);
            }
        }
        adContainer = findViewById(R.id.banner_ad);

        Log.e("TAG", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());

        //---------------------------------- ADVERTISING  ----------------------------------------//
        // iniciar o MobileAds
        MobileAds.initialize(this, new NoOpCallback());

        // consentimento para anúncios
        adConsentInfo = AdManager.getInstance(getApplicationContext());
        // Consent is requested first. If it is already loaded, ads start now, and the guard in
        // initAds keeps any second call from repeating the setup.
        adConsentInfo.requestAd(this, new ConsentListener(this));

        if (adConsentInfo.isLoaded()) {
            initAds(); // Inicializar anúncios assim que o consentimento for carregado
        }
    }

    public final void initAds() {
        // getAndSet returns the old value, so only the first caller proceeds even if this method
        // is called more than once.
        if (adsInitialized.getAndSet(true)) {
            return;
        }

        MobileAds.initialize(LetterFenrovioVison.this, new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete() {
                // Building ads request
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(builder);
                // The interstitial and the banner are requested only after the SDK reports that
                // initialization is complete.
                InterstitialAd.load(LetterFenrovioVison.this,
                        LetterFenrovioVison.this.getString(R.string.ad_interstituial_variacao_sim_token2),
                        adRequest,
                        new LetterAdLoadCallback(LetterFenrovioVison.this));

                loadBannerAd();
            }
        });

        // Load pending banner request, if any.
        if (bannerRequested.get()) {
            loadBannerAd();
        }
    }

    public final void loadBannerAd() {
        // Two banner paths run here: BannerAds.loadBanner with the container, then a separately
        // built adaptive AdView added to the same container.
        BannerAds.loadBanner(this, getString(R.string.ad_banner_v), adContainer);

        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_banner_v));

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;

        // Adaptive banners take a width in dp, so pixels are divided by density: a 1080 px screen
        // at density 2.75 gives 392 dp after truncation.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize
                .getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adContainer.addView(adView);

        AdRequest.Builder builder = new AdRequest.Builder();

        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public final void onAdClosed() {
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public final void onAdLoaded() {
                // The container is made visible only once this ad has loaded; a failed load leaves
                // it as the layout set it.
                adContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    @SuppressLint({"LongLogTag", "MissingSuperCall"})
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // The same toast is shown whether the first permission was granted or denied.
        if (requestCode == 1)
        {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                Toast.makeText(this,getString(R.string.txt_storage_permission),Toast.LENGTH_SHORT).show();
            }
            else {

                Toast.makeText(this,getString(R.string.txt_storage_permission),Toast.LENGTH_SHORT).show();
            }
        }
        
    }

    /**
     * Returns the text for hymnType and hymnNumber, or an empty string for any other type or any
     * database error. The finally block closes the database even after a return inside the try.
     */
    public final String loadHymnText() {
        // Opening database to get text pf select hymn
        FenrovioDatabase fenrovioDatabase = new FenrovioDatabase(this);
        try {
            fenrovioDatabase.openDatabase();

            if (hymnType == 0 || hymnType == 5) {
                return fenrovioDatabase.getHymnText(hymnNumber);
            } else if (hymnType == 1) {
                return fenrovioDatabase.getCorinho(hymnNumber);
            } else if (hymnType == 2) {
                // Chord sheets are keyed 640 past the hymn number, so hymnNumber 12 reads chords
                // entry 652.
                return fenrovioDatabase.getChords(640 + hymnNumber);
            }
        } catch (Exception e) {
            return "";
        } finally {
            fenrovioDatabase.close();
        }
        return "";
    }

    @SuppressLint("NonConstantResourceId")
    public void onButton(View v) {

        if (v.getId() == R.id.imageButton_minus) {
            // Diminuir o tamanho da fonte

            TextView textView = findViewById(R.id.textview_letter_hymn);
            // Shrinks by 5 percent, and the condition reduces to fontSize > 25 px. For example, 30
            // px becomes 28.5 and is applied, while 26 px would become 24.7 and is refused.
            float fontSize = textView.getTextSize() * .95f;
            if (fontSize < 60 && fontSize > 25 || fontSize >= 60)
            {
                TextView textView2 = findViewById(R.id.textview_letter_hymn);
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            }
        } else if (v.getId() == R.id.imageButton_plus) {
            TextView textView = findViewById(R.id.textview_letter_hymn);
            float fontSize = textView.getTextSize();
            // Grows by 10 percent, and the condition reduces to fontSize < 60 px. For example, 50
            // px becomes 55 and is applied, while 56 px would become 61.6 and is refused. Sizes
            // are in pixels, as getTextSize returns them.
            fontSize = 1.1f * textView.getTextSize();
            if (fontSize < 60 && fontSize > 25 || fontSize <= 25) {
                TextView textView2 = findViewById(R.id.textview_letter_hymn);
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            }

        } else if (v.getId() == R.id.imagebutton_download) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            // Every download or play/pause tap needs an active, connected network; otherwise only
            // the toast is shown and no state changes.
            if (cm.getActiveNetworkInfo() != null &&
                    cm.getActiveNetworkInfo().isAvailable() &&
                    cm.getActiveNetworkInfo().isConnected()) {

                // When not marked playing, the first tap (or the first after playback ends) starts
                // a download, and later taps resume the paused player. isPlaying is set to true
                // before the download finishes, and onPostExecute resets it on failure.
                if (!isPlaying) {
                    ImageButton imageButton = findViewById(R.id.imagebutton_download);
                    imageButton.setImageResource(R.drawable.ic_play);

                    if (needsDownload) {
                        HymnDownloadTask hymnDownloadTask = new HymnDownloadTask();
                        hymnDownloadTask.execute(hymnNumberText);
                    }

                    else if (!mediaPlayer.isPlaying()) {

                        mediaPlayer.start();

                        // This listener replaces the LetterFenrovioCompletion set during the
                        // download. At the end of playback it restores the download icon and sets
                        // needsDownload, so the next tap fetches the file again.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                needsDownload = true;
                                isPlaying = false;

                                ImageButton imgButton = findViewById(R.id.imagebutton_download);
                                imgButton.setImageResource(R.drawable.ic_download);

                                ImageButton imageButton = findViewById(R.id.imagebutton_download);
                                imageButton.setVisibility(View.VISIBLE);

                                mediaPlayer.stop();
                                mediaPlayer.reset();
                            }
                        });
                    }
                    isPlaying = true;
                } else {
                    // Pausing keeps the prepared player, so needsDownload stays false and the next
                    // tap resumes from the same position.
                    ImageButton pauseButton = findViewById(R.id.imagebutton_download);
                    pauseButton.setImageResource(R.drawable.ic_download);

                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    isPlaying = false;
                }
            }
            else {
                Toast.makeText(LetterFenrovioVison.this, getString(R.string.txt_download_need_network), Toast.LENGTH_LONG).show();
            }
        }
        else if (v.getId() == R.id.imagebutton_night) {
            // Toggles the text and action bar between light and dark colors, with nightMode
            // recording the current choice.
            if (nightMode == 1) {
                ((ImageButton)findViewById(R.id.imagebutton_night)).setImageResource(R.drawable.ic_night_off_1);

                nightMode = 0;
                ((TextView)findViewById(R.id.textview_letter_hymn)).setTextColor(getResources().getColor(R.color.txtcolor));

                ((LinearLayout)findViewById(R.id.linear_layout_for_action_bar)).setBackgroundResource(R.color.fundobege);

            } else {
                ((ImageButton)findViewById(R.id.imagebutton_night)).setImageResource(R.drawable.ic_night_on_1);

                nightMode = 1;
                ((TextView)findViewById(R.id.textview_letter_hymn)).setTextColor(getResources().getColor(R.color.colorwhite));

                ((LinearLayout)findViewById(R.id.linear_layout_for_action_bar)).setBackgroundResource(R.color.background_001);

            }
        }
        else if (v.getId() == R.id.imagebutton_fav)
        {

            // favoriteState is flipped and written, and updateFavoriteIcon then reads the stored
            // flag again. If the update throws, the state and the icon therefore return to what
            // the database holds.
            if (favoriteState == 1) {
                // Atualiza para não favorito
                favoriteState = 0;
            } else {
                favoriteState = 1;
            }
            FenrovioDatabase fenrovioDatabase = new FenrovioDatabase(this);

            fenrovioDatabase.openDatabase();
            try {
                fenrovioDatabase.updateFavorite(hymnNumber, favoriteState);
            } catch (Exception e) {

            } finally {
                fenrovioDatabase.close();
            }
            updateFavoriteIcon();
        }

        else if (v.getId() == R.id.imagebutton_share)
        {
            // Title and text are read from the views as displayed, so chord sheets are shared as
            // rendered text without HTML tags, each part followed by a blank line.
            String hymnTitle = ((TextView) findViewById(R.id.textview_detail_hymn_title)).getText().toString() + "\n\n";
            String hymnText = ((TextView) findViewById(R.id.textview_letter_hymn)).getText().toString() + "\n\n";
            // Muda para tela de compartilhar se o usuário clicar no botão de compartilhar

            new SharedAction(LetterFenrovioVison.this);
            SharedAction.shared(hymnTitle + hymnText);
        }
    }

    /**
     * Runs the audio download. onPreExecute and onPostExecute run on the UI thread and swap the
     * button for the progress bar. doInBackground prepares mediaPlayer off the UI thread and
     * returns true or false.
     */
    public final class HymnDownloadTask extends AsyncTask<Object, Object, Object> {
        public final LetterFenrovioVison outer = LetterFenrovioVison.this;
        // The "hymn.audio.base" setting points the download at another server.
        public final String baseUrl = System.getProperty("hymn.audio.base", "http://203.0.113.10/fenrovio/hymn_mp3/hino");

        @Override()
        public final void onPreExecute() {
            super.onPreExecute();
            // Desabilitar botões
            findViewById(R.id.imagebutton_download).setVisibility(View.GONE);
            // barra de progressor
            findViewById(R.id.bar_progreso).setVisibility(View.VISIBLE);
        }

        @Override()
        public final Object doInBackground(Object[] numberHymn) {
            try {
                // The address is the base followed by the hymn number and ".mp3", so
                // hymnNumberText "12" gives base + "12" + ".mp3".
                String requestUrl = baseUrl + numberHymn[0] + ".mp3";
                // The player of an earlier download is released before it is replaced.
                if (mediaPlayer != null) mediaPlayer.release();
                mediaPlayer = new MediaPlayer();

                mediaPlayer.setDataSource(requestUrl); // fonte de dados
                mediaPlayer.setOnCompletionListener(new LetterFenrovioCompletion(this));
                // prepare blocks until enough of the stream is buffered, which is why it runs on
                // the background thread.
                mediaPlayer.prepare(); // pode levar algum tempo para armazenar em buffer o conteúdo

            }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
            // Each failure returns false, so onPostExecute restores the download icon without
            // starting playback.
            return false;
        } catch (SecurityException e) {
            e.printStackTrace();
            return false;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
        }

        @Override()
        public final void onPostExecute(Object result) {
            super.onPostExecute(result);

            // Reativar botões
            findViewById(R.id.bar_progreso).setVisibility(View.GONE);
            findViewById(R.id.imagebutton_download).setVisibility(View.VISIBLE);
            // doInBackground always returns a Boolean, so the cast below holds; false resets the
            // button and isPlaying and skips playback.
            ImageButton imageButton = findViewById(R.id.imagebutton_download);
            // Se o download falhou, volta ao botão de baixar e nada toca
            if (!(Boolean) result) {
                imageButton.setImageResource(R.drawable.ic_download);
                isPlaying = false;
                return;
            }
            imageButton.setImageResource(R.drawable.ic_play);

            // reproduzir o conteúdo obtido
            mediaPlayer.start();

            // Marks the audio as ready, so the next play tap resumes this player instead of
            // downloading again.
            needsDownload = false;
        }
    }

    /**
     * Reads the favorite flag for hymnNumber and sets both the icon and favoriteState from it; on
     * a database error neither changes.
     */
    public final void updateFavoriteIcon()
    {
        // Abrir banco de dados para exportar se este hino está favoritamente marcado ou não
        FenrovioDatabase database = new FenrovioDatabase(this);

        try
        {
            database.openDatabase();
            if (database.isFavorite(hymnNumber))
            {
                ((ImageButton)findViewById(R.id.imagebutton_fav)).setImageResource(R.drawable.ic_bookmark_selected);
                favoriteState = 1;
            } else {
                ((ImageButton)findViewById(R.id.imagebutton_fav)).setImageResource(R.drawable.ic_bookmark);
                favoriteState = 0;
            }
        } catch (Exception e) {
        } finally {
            database.close();
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public final void onBackPressed() {
        // Parar reprodução
        if(mediaPlayer!=null)
        {
            // Playback stops before leaving; the player is released later in onDestroy.
            mediaPlayer.stop();
        }

        // Devolver o resultado à tela anterior
        if (favorite == 1) {
            // A result is returned only when the screen was opened with fav 1, carrying that value
            // under "resposta"; otherwise the caller gets no result data.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("resposta", favorite);
            setResult(RESULT_OK, returnIntent);
        }
        if (interstitialAd != null) {
            // The interstitial, if one was loaded, is shown as this screen finishes.
            interstitialAd.show(this);
        }
        finish();
    }

    @Override
    public final void onPause()
    {
        super.onPause();
    }
    @Override
    public final void onDestroy()
    {
        if(mediaPlayer!=null)
        {
            mediaPlayer.stop();
            // Stopping and then releasing frees the player's resources; the field still holds the
            // released reference.
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
