/*
 * Shows one list of Hymn entries, chosen by the integer "typehymn" extra. onCreate loads that list
 * from the local database, a string array resource, the application's static list or a raw text
 * file, then gives the same list to a HymnListAdapter, which a grid RecyclerView displays and the
 * search menu filters. For the radio list, onRadio toggles a static MediaPlayer: the first play
 * runs StreamPlayerTask to prepare the stream off the main thread, and later taps only start or
 * pause that player. The static fields keep their values across instances of the activity. The ads
 * SDK and banner go through loadAds, which does its work at most once per instance.
 */
package app.elradex.harpchristsmallchoir.vision.view;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.BannerAds;
import app.elradex.harpchristsmallchoir.FenrovioApplication;
import app.elradex.harpchristsmallchoir.R;
import app.fenrovio.db.FenrovioDatabase;
import ui.hymnlist.HymnListAdapter;
import app.vision.listeners.ListAdsInitCallback;
import app.vision.listeners.ListRefreshCallback;
import app.vision.listeners.PlaybackCompletionListener;
import app.vision.listeners.SilentCallback;
import model.Hymn;
import app.elradex.harpchristsmallchoir.data.model.Radio;

import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ListBaseVision extends AppCompatActivity {
    /**
     * Set at the end of onCreate, after the list and adapter exist. Being static, it keeps
     * pointing at the most recently created activity until the next onCreate replaces it.
     */
    public static ListBaseVision instance = null;
    public static Toolbar toolbar;
    public RecyclerView recyclerView;
    public List<Hymn> hymns;
    public HymnListAdapter adapter;
    public static LinearLayout radioLayout;
    /**
     * Stays true until a stream has been prepared and started once. While it is true, onRadio
     * prepares a new player instead of resuming mediaPlayer, so a failed attempt is retried from
     * scratch.
     */
    public static boolean firstLoad = true;
    /**
     * Created in StreamPlayerTask.doInBackground and shared by every instance. It is null until
     * the first StreamPlayerTask runs.
     */
    public static MediaPlayer mediaPlayer;


    /**
     * Selects both the data source and which bars are visible. When the extra is absent it
     * defaults to 0, which loads the full hymn list.
     */
    public int hymnType;
    /**
     * Tracks the play or stop state of the radio button. onRadio sets it before the asynchronous
     * prepare finishes, and onPostExecute clears it again if preparation fails.
     */
    public static boolean radioPlaying = false;
    public FrameLayout adContainer;
    /**
     * getAndSet in loadAds returns the previous value, so only the first call initializes the SDK
     * and the later calls return at once.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    /**
     * Read only at the moment loadAds runs. If it is false then, no banner is loaded by that call.
     */
    public final AtomicBoolean bannerPending = new AtomicBoolean(false);
    public AdManager consentManager;


    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_base_vision);
        Intent intent = getIntent();
        this.hymnType = intent.getIntExtra("typehymn", 0);


        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        // The toolbar becomes the action bar, so the search menu from onCreateOptionsMenu attaches
        // to it.
        getDelegate().setSupportActionBar(toolbar);

        radioLayout = findViewById(R.id.radio_layout);
        // Hidden by default; only type 6 makes it visible below.
        radioLayout.setVisibility(View.GONE);

        // Only types 0, 1 and 3 show the toolbar that carries the search menu. Type 6 shows the
        // radio bar and leaves the toolbar hidden, as the layout set it. Every other type hides
        // both.
        if (this.hymnType == 0 || this.hymnType == 1 || this.hymnType == 3) {
            toolbar.setVisibility(View.VISIBLE);
        } else if (this.hymnType == 6) {
            radioLayout.setVisibility(View.VISIBLE);

        } else {
            radioLayout.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
        }

        if (this.hymnType == 0) {
            this.hymns = loadHymns();

        } else if (this.hymnType == 1) {
            // Starts as an empty list, so a database exception leaves the grid empty instead of
            // holding null.
            List<Hymn> corinhos = new ArrayList<>();
            FenrovioDatabase database = new FenrovioDatabase(this);
            try {
                database.openDatabase();
                corinhos = database.getAllCorinhos();

            } catch (Exception e) {
                e.printStackTrace();
            }
            this.hymns = corinhos;


        } else if (this.hymnType == 2) {
            // The adapter receives this same application-wide list object, not a copy.
            this.hymns = FenrovioApplication.hymnLines;
        } else if (this.hymnType == 3) {
            this.hymns = loadHymns();
        } else if (this.hymnType == 4) {
            List<Hymn> hymns = new ArrayList<>();
            FenrovioDatabase database = new FenrovioDatabase(this);
            try {
                database.openDatabase();
                hymns = database.getFavorites();

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The placeholder is used only when getFavorites returns null. An exception keeps the
            // initial empty list, and an empty non-null result stays empty. Either way no
            // placeholder row appears.
            if (hymns == null) {
                hymns = new ArrayList<>();
                String empty = getString(R.string.empty_my_hymns);
                hymns.add(new Hymn(empty, "", " "));
            }

            this.hymns = hymns;

        } else if (this.hymnType == 6) {

            // Each entry is "name, url" (quotes are stripped)
            String[] radios = getResources().getStringArray(R.array.radios);

            // Each entry must contain a comma, or index 1 of the split throws inside onCreate. For
            // "A, B" the split gives "A" and " B", so " B" is passed as the first Hymn argument
            // and "A" as the third.
            hymns = new ArrayList<>();
            for (String s : radios) {
                String item = s;
                item = item.replace("\"", "");
                hymns.add(new Hymn(item.split(",")[1], "", item.split(",")[0]));
            }
            this.hymns = hymns;


        } else if (this.hymnType == 10) {
            List<Hymn> teologias = new ArrayList<>();
            FenrovioDatabase database = new FenrovioDatabase(this);
            try {
                database.openDatabase();

            } catch (Exception e) {
                e.printStackTrace();
            }
            this.hymns = teologias;

        } else if (this.hymnType == 11) {
            // Each line is read as "name:origin:meaning". For "Ana:X:Y" the entry is titled "Ana"
            // and its text is "Origem :X\nSignificado : Y".
            this.hymns = new ArrayList<Hymn>();
            try (InputStream inputStream = getResources().openRawResource(R.raw.hebraico_transliterado);
                 InputStreamReader inputreader = new InputStreamReader(inputStream);
                 BufferedReader buffreader = new BufferedReader(inputreader)) {
                String line;
                while ((line = buffreader.readLine()) != null) {

                    // Lines of five characters or fewer are skipped, along with blank lines.
                    if (line.length() > 5) {


                        String firstChar = String.valueOf(line.split(":")[0].charAt(0));
                        // Every name that starts with a letter is listed.
                        if (Character.isLetter(firstChar.charAt(0))) {
                            String origem = "Origem :" + line.split(":")[1] + "\nSignificado : " + line.split(":")[2];
                            hymns.add(new Hymn((line.split(":")[0]), "", (origem)));
                        }


                    }
                }
            } catch (Exception e) {
                // Any exception, such as a line with fewer than three colon-separated parts, stops
                // the whole read. Entries added before that line are kept.
                Log.e("Error", e.getMessage());
            }
            this.hymns = hymns;

        } else {
            // Every type without its own branch, such as 5, falls back to the full hymn list.
            this.hymns = loadHymns();
        }


        List<Hymn> hymns = this.hymns;
        this.adapter = new HymnListAdapter();
        // visibleHymns and allHymns start as the same object, so an in-place change to one is seen
        // through the other.
        adapter.visibleHymns = hymns;

        adapter.allHymns = hymns;
        adapter.activity = this;
        adapter.listType = hymnType;


        this.recyclerView = findViewById(R.id.list_hymns_recyclerview);
        // Tells RecyclerView that changes to its items never change its own size, so it can skip
        // re-measuring itself.
        this.recyclerView.setHasFixedSize(true);

        GridLayoutManager layoutManager = new GridLayoutManager();
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.adapter);

        // Published only after the list, adapter and RecyclerView are wired.
        instance = this;

        //Radios

        Radio.radio = "R\u00e1dio Fonte Viva";
        // These static fields are the station name and stream address that onRadio reads.
        // PresentationFenrovioVision sets the same values.
        Radio.url = "http://streaming23.hstbr.net:8082/live";

        // Ads
        adContainer = findViewById(R.id.ad_container);
        Log.e("TAG", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
        // This first initialization takes a callback that ignores the result. loadAds initializes
        // the SDK again with ListAdsInitCallback.
        MobileAds.initialize(this, new SilentCallback());
        consentManager = AdManager.getInstance(getApplicationContext());
        // If consent is already loaded, ads load right away. Otherwise nothing in onCreate calls
        // loadAds.
        consentManager.requestAd(this, new ListRefreshCallback(this));
        if (consentManager.isLoaded()) {
            loadAds();
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_search, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // When the menu item has no action view, the listener and hint are skipped, but the menu
        // still shows.
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();

        if (searchView != null) {
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextSubmit(String s) {
                    ListBaseVision.this.adapter.filterHymns(s);


                    return true;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    // A cleared query filters at once with the empty string. One- and
                    // two-character queries are ignored while typing and are only applied on
                    // submit. For example, "ab" leaves the list as it is, while "abc" filters it.
                    if (s.isEmpty()) {
                        ListBaseVision.this.adapter.filterHymns(s);
                    } else if (s.length() > 2) {
                        ListBaseVision.this.adapter.filterHymns(s);
                    }

                    //you can use runnable postDelayed like 500 ms to delay search text
                    return true;
                }
            });

            // Links the view to this activity's searchable configuration from SearchManager.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setQueryHint(getResources().getString(R.string.search_hint));
        }

        return true;
    }

    /**
     * Radio button handler. A connected network is required; without one only a toast is shown and
     * no state changes. Tap sequence: the first tap prepares the stream, the second pauses it, and
     * the third resumes the same player because firstLoad is then false.
     */
    public void onRadio(View view) {

        TextView radioName = findViewById(R.id.nome_radio);
        radioName.setText(Radio.radio);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // The active network must be non-null, available and connected.
        if ((cm.getActiveNetworkInfo() != null) && (cm.getActiveNetworkInfo().isAvailable()) && (cm.getActiveNetworkInfo().isConnected())) {

            if (radioPlaying == false) {
                ((ImageButton) this.findViewById(R.id.play_radio)).setImageResource(R.drawable.ic_stop_black);

                if (firstLoad) {
                    new StreamPlayerTask().execute(new String[]{Radio.url});
                } else {
                    // Here the player was prepared and started before, so start resumes it. The
                    // completion listener is set again on each resume.
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(ListBaseVision.this));
                    }
                }

                // Set immediately; onPostExecute turns it back to false if preparation fails.
                radioPlaying = true;

            } else {
                ((ImageButton) this.findViewById(R.id.play_radio)).setImageResource(R.drawable.ic_play_black);
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                radioPlaying = false;
            }

        } else {

            Toast.makeText(ListBaseVision.this, getString(R.string.no_internet), Toast.LENGTH_LONG).show();

        }

    }

    /**
     * The banner loads only if bannerPending is already set when this first call runs. A later
     * change to the flag has no effect, because the next calls return early.
     */
    public final void loadAds() {
        if (adsInitialized.getAndSet(true)) return;
        MobileAds.initialize(this, new ListAdsInitCallback(this));
        if (bannerPending.get()) {
            BannerAds.loadBanner(this, getString(R.string.banner_id), adContainer);
        }
    }

    /**
     * Returns whatever getAllHymns produced. If opening or reading the database throws, it returns
     * the empty list created first.
     */
    public final ArrayList loadHymns() {
        List<Hymn> hymns = new ArrayList<>();
        FenrovioDatabase database = new FenrovioDatabase(this);
        try {
            database.openDatabase();
            hymns = database.getAllHymns();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return (ArrayList) hymns;
    }

    /**
     * Takes a one-element array holding the stream URL and yields a Boolean telling whether
     * preparation succeeded. onPreExecute and onPostExecute run on the UI thread and swap the play
     * button with the progress bar while doInBackground works.
     */
    public final class StreamPlayerTask extends AsyncTask {
        public final ListBaseVision outer = ListBaseVision.this;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            ((ImageButton) findViewById(R.id.play_radio)).setVisibility(View.GONE);
            ((ProgressBar) findViewById(R.id.bar_play_radio)).setVisibility(View.VISIBLE);
        }

        @Override
        public final Object doInBackground(Object[] param) {
            Boolean prepared;
            try {
                // The parameter must be a String, or the cast throws outside the caught exception
                // types.
                String url = (String) param[0];
                // This replaces the static player, so any earlier one is released first.
                if (mediaPlayer != null) mediaPlayer.release();
                mediaPlayer = new MediaPlayer();
                Log.e("music", url);
                mediaPlayer.setDataSource(url);
                mediaPlayer.setOnCompletionListener(new ListBaseCompletion(StreamPlayerTask.this));
                // prepare blocks until the stream is ready, which is why it runs on the background
                // thread.
                mediaPlayer.prepare();

                prepared = true;
            } catch (IllegalArgumentException e) {
                prepared = false;
                e.printStackTrace();
            } catch (SecurityException e) {
                prepared = false;
                e.printStackTrace();
            } catch (IllegalStateException e) {
                prepared = false;
                e.printStackTrace();
            } catch (IOException e) {
                prepared = false;
                e.printStackTrace();
            }

            // Any of the four caught exception types turns into false; other runtime exceptions
            // are not caught here.
            return prepared;
        }

        @Override
        public final void onPostExecute(Object object) {
            super.onPostExecute(object);
            ((ProgressBar) findViewById(R.id.bar_play_radio)).setVisibility(View.GONE);
            ((ImageButton) findViewById(R.id.play_radio)).setVisibility(View.VISIBLE);
            // A failed prepare leaves the play icon and the next tap prepares again.
            if (!(Boolean) object) {
                ((ImageButton) findViewById(R.id.play_radio)).setImageResource(R.drawable.ic_play_black);
                radioPlaying = false;
                return;
            }
            ((ImageButton) findViewById(R.id.play_radio)).setImageResource(R.drawable.ic_stop_black);

            // Playback starts only after a successful prepare. firstLoad is cleared only here, so
            // a failed attempt makes the next tap prepare again.
            mediaPlayer.start();
            firstLoad = false;

        }
    }
}
