/*
 * Application startup that loads shared content into static fields and sets up remote settings and
 * a daily alarm. onCreate runs in a fixed order: it makes sure the local database has hc rows,
 * parses the hymn index, picks today's line from the month file, and reads the song quiz records.
 * It then sets up remote config defaults, a realtime update listener and an initial fetch. The
 * fetch, and each realtime update that names the banner key, ends in ConfigFetchListener, which
 * calls applyRemoteConfig to write the resolved flag to showBanner and the preferences. Last, it
 * schedules a repeating broadcast to AlarmReceiver.
 */
package app.elradex.harpchristsmallchoir;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Build;
import android.util.Log;

import app.elradex.harpchristsmallchoir.controller.provider.AlarmReceiver;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.concurrent.DirectExecutor;
import com.google.firebase.remoteconfig.ActivateAfterFetchContinuation;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.DefaultsStoredContinuation;
import com.google.firebase.remoteconfig.DiscardResultContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettingsCallable;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHandler;
import com.google.firebase.remoteconfig.internal.FetchIfCacheExpiredContinuation;

import app.fenrovio.db.FenrovioDatabase;

import helper.ResourceIds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Pattern;

import model.Hymn;
import model.Song;
import model.SongInfo;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Static fields hold the parsed content so other screens can read it once onCreate has run.
 * Instance fields hold the remote config, the alarm and the preference editor used during setup
 * and by applyRemoteConfig.
 */
public class FenrovioApplication extends Application {

    public AlarmManager alarmManager;
    /**
     * Written only by applyRemoteConfig, so it stays false until the first resolution completes.
     */
    public static boolean showBanner;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Stays empty when today's key is not found or the month file cannot be opened.
     */
    public static String dailyVerse = "";
    /**
     * Set by onCreate to today at 07:00:00.000 local time.
     */
    public Calendar alarmTime;
    /**
     * One entry per complete six-line record from R.raw.dacent, in file order.
     */
    public static ArrayList<Song> songs;
    /** Songs the quiz has drawn from songs since it last held them all. */
    public static ArrayList<Song> drawnSongs;
    /**
     * Subject rows and numbered entries of the index, mixed in file order.
     */
    public static ArrayList<Hymn> hymnLines;
    /**
     * Assigned in onCreate; applyRemoteConfig and the update listener read it, so both expect
     * onCreate to have run first.
     */
    public FirebaseRemoteConfig remoteConfig;


    @Override

    public final void onCreate () {
        super.onCreate();

        // Starts the ads SDK with a listener that does nothing, so nothing here waits for it to
        // finish.
        MobileAds.initialize(this, new AdsInitListener());

        FenrovioDatabase databaseHelper = new FenrovioDatabase(this);
        try {

            databaseHelper.openDatabase();

            // The query only tests whether table hc has rows; the cursor's contents are not used.
            final Cursor cur = databaseHelper.db.query("hc", FenrovioDatabase.HC_COLUMNS, null, null,
                    null, null, null);
            if (cur.getCount() > 0) {
                cur.moveToNext();
            } else {
                // An empty hc table leads to copyDatabaseFromAssets while a second helper is open.
                // A failed copy is only printed, and startup goes on.
                FenrovioDatabase copyDatabase;
                copyDatabase = new FenrovioDatabase(this);
                try {
                    copyDatabase.openDatabase();
                    FenrovioDatabase.copyDatabaseFromAssets(this);
                } catch (final Exception iox) {
                    iox.printStackTrace();
                }
                copyDatabase.close();
            }
            cur.close();


        } catch (final Exception iox) {
            iox.printStackTrace();
        } finally {
            // Runs on every path, including when the query throws.
            databaseHelper.close();
        }
        String line;
        ArrayList<Hymn> data = null;
        try {

            BufferedReader reader = null;

            java.lang.reflect.Field field = null;
            int res = 0;
            try {
                // The raw resource id is read by reflection from the static int field a of
                // ResourceIds. If that fails, res stays 0.
                field = ResourceIds.class.getField("a");
                res = field.getInt(null);
            } catch (Exception e) {
                Log.e("MyTag", "Failure to get drawable id.", e);
            }

            reader = new BufferedReader(
                    new InputStreamReader(getResources().openRawResource(res)));

            data = new ArrayList<Hymn>();

            String[] columns;
            Hymn entry;
            String part = null;

            // "$" lines are subjects, ":" lines start a part, the rest are "number;text" entries
            try (BufferedReader index = reader) {
                while (( line = index.readLine() ) != null) {
                    // Any line holding a $ becomes a Hymn built from the line with every $
                    // removed, the second argument "assunt" and empty text, so "$Praise" gives
                    // Hymn("Praise", "assunt", ""). A line holding both $ and : is treated as a
                    // subject.
                    if (line.contains("$")) {
                        data.add(new Hymn(line.replace("$",""), "assunt", ""));
                        line.replace("$", "");
                    } else if (line.contains(":")) {
                        // The part name applies to every following entry until the next : line;
                        // entries read before any such line get null.
                        part = line.replace(":","");
                    } else {
                        // The limit of 2 keeps later ';' inside the text, so "12;Come; sing" gives
                        // "12" and "Come; sing". A line without ';' throws on columns[1], which ends
                        // the parse with the entries read so far kept.
                        columns = line.split(";", 2);

                        entry = new Hymn(columns[0], part, columns[1]);
                        data.add(entry);
                    }
                }
            }

        } catch (Exception exp) {
            Log.e("Error", exp.getMessage());

        }

        // The list is replaced on each onCreate instead of being appended to.
        hymnLines = new ArrayList<>();
        hymnLines.addAll(data);

        String verseLine = "";



        Context context = getApplicationContext();

        // Calendar.MONTH counts from 0, so in March it gives 2 and the resource name becomes
        // mensege3.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);

        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        String verseResource = "mensege";
        verseResource += String.valueOf( currentMonth + 1);
        // getIdentifier returns 0 when no raw file has that name. Opening it then throws, and the
        // empty catch leaves dailyVerse unchanged.
        int resource = context.getResources().
                getIdentifier( verseResource, "raw", context.getPackageName());
        try (BufferedReader reader =
                        new BufferedReader(
                        new InputStreamReader(getResources().openRawResource(resource))))
        {

            mainloop:
            {
                String day;

                // the message of the day is stored as var NDD="..."
                String dayKey = "var N";
                // Days below 10 are zero-padded, so the 5th gives "var N05" and the 17th gives
                // "var N17".
                if (currentDay > 9) {
                    dayKey += String.valueOf(currentDay);
                } else {
                    dayKey += "0" + currentDay;
                }
                while (( verseLine = reader.readLine() ) != null)
                {
                    // Only the text before the first = is compared, and it must equal the key
                    // exactly, with no spaces.
                    if (verseLine.split("=")[0].equals(dayKey)) {
                        day = "var N";
                        if (currentDay > 9) {
                            day += String.valueOf(currentDay);
                        } else {
                            day += "0" + currentDay;
                        }
                        day += "=\"";
                        // Removes the key together with its =" prefix, then every remaining double
                        // quote, so var N05="Hello" yields Hello.
                        verseLine = verseLine.replace(day, "");
                        verseLine = verseLine.replace("\"", "");
                        dailyVerse = verseLine;
                        // The first matching line wins; later lines are not read.
                        break mainloop;
                    }
                }
            }
        }
        catch (Exception exp)
        {

        }

        // Both lists are recreated here, so the quiz starts with nothing drawn.
        songs = new ArrayList<>();
        drawnSongs = new ArrayList<>();

        // Any exception, such as a non-numeric start, end or length field, ends the read and keeps
        // the songs already added.
        try (BufferedReader fr = new BufferedReader(
                    new InputStreamReader(getResources().openRawResource(R.raw.dacent)))) {

            String l;
            String [] answers = new String[4];
            String dados;
            int recordLine = 0;
            Song song = new Song();
            int posDados;

            // each song spans six lines: title, four answers and a comma-separated info line
            while (( l = fr.readLine() ) != null) {
                // recordLine counts the lines of a record: 0 is the title, 1-4 are answers, and any other
                // value is the info line, after which it goes back to 0. A trailing incomplete
                // record is never added.
                if (recordLine == 0) {
                    song = new Song();
                    song.title = l;
                } else if (recordLine == 1) {
                    answers[0] = l;
                } else if (recordLine == 2) {
                    answers[1] = l;
                } else if (recordLine == 3) {
                    answers[2] = l;
                } else if (recordLine == 4) {
                    answers[3] = l;
                    song.answers = answers;
                    // Each record needs a fresh array, because the song keeps a reference to the
                    // filled one and reusing it would overwrite the answers of earlier songs.
                    answers = new String[4];
                } else {
                    SongInfo songInfo = new SongInfo();
                    dados = "";
                    posDados = 0;

                    // Fields are cut at commas: the first is the name, the second start and the
                    // third end; the fourth and fifth are dropped, and the sixth is length, but
                    // only when a comma follows it. "Name,10,20,a,b,30," gives name Name, start
                    // 10, end 20 and length 30. Without that last comma, length keeps its default.
                    for (int i = 0; i < l.length(); i++) {
                        if ((String.valueOf(l.charAt(i))).equals(",") && posDados == 0) {
                            songInfo.name = dados;
                            dados = "";
                            posDados++;
                        } else if ((String.valueOf(l.charAt(i))).equals(",") && posDados == 1) {
                            songInfo.start = Integer.parseInt(dados);
                            dados = "";
                            posDados++;
                        } else if ((String.valueOf(l.charAt(i))).equals(",") && posDados == 2) {
                            songInfo.end = Integer.parseInt(dados);
                            dados = "";
                            posDados++;
                        } else if (( (String.valueOf(l.charAt(i))).equals(",") && posDados == 3 ) ||
                                ((String.valueOf(l.charAt(i))).equals(",") && posDados == 4 )) {
                            dados = "";
                            posDados++;
                        } else if ((String.valueOf(l.charAt(i))).equals(",") && posDados == 5) {
                            songInfo.length = Integer.parseInt(dados);
                        } else {
                            dados += l.charAt(i);
                        }
                    }
                    // A song is added only once its info line is reached, after all four answers.
                    song.info = songInfo;
                    songs.add(song);

                    // Starts the next record; continue skips the increment below.
                    recordLine = 0;
                    continue;
                }
                recordLine++;
            }
        } catch(Exception ignored) {
        }


        // Uses the default instance of the default FirebaseApp. A minimum fetch interval of 0 lets
        // each fetch go to the server; the settings are stored asynchronously on the config
        // executor.
        remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(settingsBuilder);
        Tasks.call(remoteConfig.executor, new SetConfigSettingsCallable(remoteConfig, configSettings));

        // This local shadows the field but refers to the same instance.
        FirebaseRemoteConfig remoteConfig;
        Context configContext;
        remoteConfig = this.remoteConfig;
        configContext = remoteConfig.context;

        // Filled from R.xml.remote_config_defaults. The parser expects entry elements that each
        // hold one key tag and one value tag.
        HashMap<String, String> defaultsMap = new HashMap();
        try {
            Resources resources = configContext.getResources();
            if (resources == null) {

                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");

            } else {

                XmlPullParser parser = resources.getXml(R.xml.remote_config_defaults);
                String currentTag = null;
                String currentKey = null;
                String currentValue = null;
                for (int currentType = parser.getEventType();
                     currentType != XmlPullParser.END_DOCUMENT;
                     currentType = parser.next()) {
                    if (currentType == XmlPullParser.START_TAG) {
                        currentTag = parser.getName();
                    } else if (currentType == XmlPullParser.END_TAG) {
                        // An entry is stored only when both its key and value text were seen;
                        // otherwise it is skipped with a warning. Both are then cleared for the
                        // next entry.
                        if (parser.getName().equals("entry")) {
                            if (currentKey != null && currentValue != null) {
                                defaultsMap.put(currentKey, currentValue);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            currentKey = null;
                            currentValue = null;
                        }
                        // Clearing the tag at every end tag stops whitespace between elements from
                        // being taken as key or value text.
                        currentTag = null;
                    } else if (currentType == XmlPullParser.TEXT && currentTag != null) {
                        // The cases test the tag's hashCode and each is confirmed with equals, so
                        // only key and value text is kept. continue skips the warning; text under
                        // any other tag logs it.
                        switch (currentTag.hashCode()) {
                            case 106079:
                                if (currentTag.equals("key")) {
                                    currentKey = parser.getText();
                                    continue;
                                }
                                break;
                            case 111972721:
                                if (currentTag.equals("value")) {
                                    currentValue = parser.getText();
                                    continue;
                                }
                                break;
                        }
                        Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                    }
                }

            }
        } catch (XmlPullParserException v) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", v);
        } catch (IOException v) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", v);
        }

        try {
            // The parsed map becomes the defaults container that applyRemoteConfig falls back to.
            // The put runs asynchronously, and nothing here waits on its task.
            org.json.JSONObject jsonObject = new JSONObject(defaultsMap);

            ConfigContainer.Builder builder = ConfigContainer.newBuilder();
            builder.builderConfigsJson = jsonObject;

            ConfigContainer defaults = builder.build();
            Task localTaskVoid = remoteConfig.defaultConfigsCache.put(defaults).onSuccessTask(DirectExecutor.INSTANCE, new DefaultsStoredContinuation());
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Task localTaskVoid = Tasks.forResult(null);
        }

        // Reacts only when update.getUpdatedKeys() contains "elradex_harpchristsmallchoir". Once both tasks
        // complete, the continuation runs, and ConfigFetchListener then recomputes the banner
        // flag.
        ConfigUpdateListener listener = new ConfigUpdateListener() {

            @Override
            public final void onUpdate(ConfigUpdate update) {
                if(update.getUpdatedKeys().contains("elradex_harpchristsmallchoir")) {

                    FirebaseRemoteConfig remoteConfig = FenrovioApplication.this.remoteConfig;


                    // Waits until both cache reads complete, whether or not they succeed, before
                    // ActivateContinuation runs on the config executor.
                    Task[] tasks = new Task[2];
                    tasks[0] = remoteConfig.fetchedConfigsCache.get();
                    tasks[1] = remoteConfig.activatedConfigsCache.get();
                    Task allTask =  Tasks.whenAllComplete(tasks);
                    Continuation continuation = new ActivateContinuation(remoteConfig, tasks[0], tasks[1]);
                    Task activateTask = allTask.continueWithTask(remoteConfig.executor, continuation);

                    // Runs whether activation succeeded or failed, so the banner flag is resolved
                    // again in either case.
                    activateTask.addOnCompleteListener(new ConfigFetchListener(FenrovioApplication.this));

                }
            }

            @Override
            public final void onError(FirebaseRemoteConfigException error) {
                Log.e("MainApplication TAG", "Config update error with code: " + error.getCode(), error);
            }
        };

        // register the realtime update listener and start listening
        ConfigRealtimeHandler realtimeHandler = this.remoteConfig.configRealtimeHandler;
        // The listener is added under the handler's lock. The inner block takes the same monitor
        // again, which Java allows. The list was just added to, so it is never empty there, and a
        // connection request with no delay is made.
        synchronized (realtimeHandler) {
            realtimeHandler.listeners.add(listener);
            synchronized (realtimeHandler) {
                if (!realtimeHandler.listeners.isEmpty()) {
                    realtimeHandler.configRealtimeHttpClient.makeRealtimeHttpConnection(0L);
                }
            }
        }



        FirebaseRemoteConfig config;
        config = this.remoteConfig;

        ConfigFetchHandler fetchHandler = config.fetchHandler;
        ConfigMetadataClient metadata = fetchHandler.frcMetadata;
        // Uses DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS when no interval is stored.
        long minimumFetchInterval = metadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds",
                ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // Copied so the fetch-type header is not added to fetchHandler.customHttpHeaders itself.
        HashMap customHeaders = new HashMap<>(fetchHandler.customHttpHeaders);
        customHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");

        Task fetchTask;
        // Reads the fetched cache, fetches from the server only when that cache is older than
        // minimumFetchInterval, then drops the fetch result.
        fetchTask = fetchHandler.fetchedConfigsCache.get()
                .continueWithTask(fetchHandler.executor, new FetchIfCacheExpiredContinuation(fetchHandler, minimumFetchInterval, customHeaders))
                .onSuccessTask(DirectExecutor.INSTANCE, new DiscardResultContinuation(3));

        ActivateAfterFetchContinuation activateContinuation = new ActivateAfterFetchContinuation(config);

        // Activation runs only if the fetch chain succeeded. ConfigFetchListener completes the
        // last task and so also runs after a failure, resolving the flag from the activated or
        // default values already present.
        Task activateTask = fetchTask.onSuccessTask(config.executor, activateContinuation);
        activateTask.addOnCompleteListener(new ConfigFetchListener(this));

        // Built from today's date, so when the app starts after 07:00 the first trigger time has
        // already passed.
        alarmTime = Calendar.getInstance();
        alarmTime.set(Calendar.HOUR_OF_DAY, 7);
        alarmTime.set(Calendar.MINUTE,0);
        alarmTime.set(Calendar.SECOND,0);
        alarmTime.set(Calendar.MILLISECOND,0);

        try {
            alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);

            Intent myIntent = new Intent(this, AlarmReceiver.class);
            PendingIntent pendingIntent;
            // Android 12 and later require an explicit mutability flag on a PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on each
                // start, so setting the alarm again replaces the earlier alarm instead of adding a
                // second one.
                pendingIntent =
                        PendingIntent.getBroadcast(this,
                                0,
                                myIntent,
                                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent =
                        PendingIntent.getBroadcast(this,
                                0,
                                myIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // Repeats every 86,400,000 ms, which is one day. Inexact repeating lets the system
            // shift delivery around the requested time. Any exception here is dropped, and startup
            // is not stopped.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), 24 * 60 * 60 * 1000, pendingIntent);

        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Resolves the boolean parameter "elradex_harpchristsmallchoir" and stores it in showBanner
     * and the "banner_admob" preference. A fetched value wins when it matches either pattern.
     * Otherwise the default decides, and anything that does not match TRUE_REGEX gives false.
     */
    public static void applyRemoteConfig(FenrovioApplication application) {
        FirebaseRemoteConfig remoteConfig = application.remoteConfig;

        ConfigGetParameterHandler getHandler = remoteConfig.getHandler;
        String cachedValue = null;
        ConfigCacheClient activatedCache = getHandler.activatedConfigsCache;
        // getBlocking waits for the activated cache read. A missing container or key leaves
        // cachedValue null and leads to the defaults.
        ConfigContainer cachedConfigs = activatedCache.getBlocking();
        if (cachedConfigs != null) {
            try {
                cachedValue = cachedConfigs.getConfigs().getString("elradex_harpchristsmallchoir");
            } catch (JSONException jSONException) {
                cachedValue = null;
            }
        }
        Pattern TRUE_REGEX = ConfigGetParameterHandler.TRUE_REGEX;
        Pattern FALSE_REGEX = ConfigGetParameterHandler.FALSE_REGEX;
        // Starts true, so only a true-matching activated value or a true-matching default keeps it
        // true.
        boolean bannerFlag = true;
        resolved:
        {
            if (cachedValue != null) {
                if (TRUE_REGEX.matcher(cachedValue).matches()) {
                    // Listeners are notified with the activated configs only when the activated
                    // value decides the flag.
                    getHandler.callListeners(activatedCache.getBlocking());
                    break resolved;
                }
                if (FALSE_REGEX.matcher(cachedValue).matches()) {
                    getHandler.callListeners(activatedCache.getBlocking());
                    bannerFlag = false;
                    break resolved;
                }
            }
            // no usable fetched value, fall back to the defaults
            ConfigContainer defaultConfigs = getHandler.defaultConfigsCache.getBlocking();
            String defaultValue = null;
            if (defaultConfigs != null) {
                try {
                    defaultValue = defaultConfigs.getConfigs().getString("elradex_harpchristsmallchoir");
                } catch (JSONException jSONException) {
                    defaultValue = null;
                }
            }
            // For example, an activated "maybe" with a default "false" gives false, and no
            // activated value with a default "true" gives true.
            if (defaultValue != null) {
                if (!TRUE_REGEX.matcher(defaultValue).matches()) {
                    if (!FALSE_REGEX.matcher(defaultValue).matches()) {
                        Log.w("FirebaseRemoteConfig", "No value of type 'Boolean' exists for parameter key 'elradex_harpchristsmallchoir'.");
                    }
                    bannerFlag = false;
                }

            } else {
                Log.w("FirebaseRemoteConfig", "No value of type 'Boolean' exists for parameter key 'elradex_harpchristsmallchoir'.");
                bannerFlag = false;
            }
        }

        // The result goes to the static field and to the "Preferences" file under "banner_admob",
        // which SplashBeginVision reads.
        SharedPreferences prefs = application.getSharedPreferences("Preferences", MODE_PRIVATE);
        showBanner = bannerFlag;

        application.prefsEditor = prefs.edit();
        application.prefsEditor.putBoolean("banner_admob", showBanner).apply();
        application.prefsEditor.commit();
    }

    /**
     * Passed to MobileAds.initialize; it takes no action when initialization completes.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {

        @Override
        public final void onInitializationComplete() {
        }

    }

}
