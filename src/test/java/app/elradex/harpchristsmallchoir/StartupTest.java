/*
 * Runs the Application's startup on chosen dates and checks what it leaves: filled database
 * tables, the static hymn index, daily verse and song list, the banner preference and one daily
 * alarm. startOn shifts the JVM default time zone so local now falls on a chosen day, then reruns
 * onCreate; @After restores the zone. The static fields read here hold whatever the latest
 * onCreate produced, including the one Robolectric runs before each test.
 */
package app.elradex.harpchristsmallchoir;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import app.elradex.harpchristsmallchoir.controller.provider.AlarmReceiver;
import app.fenrovio.db.FenrovioDatabase;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import model.Hymn;
import model.Song;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    /**
     * Captured at class load, before any test shifts the zone, so restoreZone can undo every
     * startOn.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(ZONE);
    }

    /**
     * Calendar.getInstance() reads the JVM clock, which no test can set; so the default time zone is
     * shifted (by at most ~16 days) to make local "now" noon of the nearest date with this day of
     * month, and the Application's onCreate runs again under it. Returns that month (1..12).
     */
    static int startOn(FenrovioApplication app, int day) {
        long now = System.currentTimeMillis();
        LocalDate today = Instant.ofEpochMilli(now).atZone(ZoneOffset.UTC).toLocalDate();
        LocalDate best = null;
        // withDayOfMonth throws DateTimeException if a month lacks the day, so day must stay at
        // most 28. Example: today the 25th and day 9: this month's 9th is 16 days back, next
        // month's is 14 or 15 ahead, so next month wins; a tie keeps the earlier month.
        for (int m = -1; m <= 1; m++) {
            LocalDate d = today.plusMonths(m).withDayOfMonth(day);
            if (best == null || Math.abs(ChronoUnit.DAYS.between(today, d)) < Math.abs(ChronoUnit.DAYS.between(today, best))) {
                best = d;
            }
        }
        long noon = best.atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
        // Local time of this instant then reads noon on best. The int cast holds: 16 days plus 12
        // hours is 1,425,600,000 ms, under Integer.MAX_VALUE.
        TimeZone.setDefault(new SimpleTimeZone((int) (noon - now), "Shifted"));
        // Only this rerun recomputes date-bound startup values such as the daily verse and the
        // alarm.
        app.onCreate();
        // 1..12, while Calendar.MONTH is 0-based, hence month - 1 below.
        return best.getMonthValue();
    }

    /** Line {@code day} of raw mensege{@code month}, read plainly. */
    static String verseLine(Context context, int month, int day) throws Exception {
        int id = context.getResources().getIdentifier("mensege" + month, "raw", context.getPackageName());
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(id)));
        String line = null;
        // Reads day lines and keeps the last, so day is 1-based; the result is null when the file
        // has fewer lines.
        for (int i = 0; i < day; i++) {
            line = reader.readLine();
        }
        return line;
    }

    private static int count(FenrovioDatabase database, String table) {
        try (Cursor cursor = database.db.rawQuery("select count(*) from " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void startUpLoadsTheShippedDataAndSchedulesTheAlarm() throws Exception {
        FenrovioApplication app = (FenrovioApplication) RuntimeEnvironment.getApplication();
        int month = startOn(app, 17);

        FenrovioDatabase database = new FenrovioDatabase(app);
        database.openDatabase();
        assertEquals(12, count(database, "hc"));
        assertEquals("1 - Louvor da Manhã", database.getAllHymns().get(0).title);
        assertEquals(6, count(database, "corinho"));
        assertEquals(12, count(database, "Chords"));
        assertTrue(database.getChords(641).contains("<b>C</b>"));
        database.close();

        assertEquals(18, FenrovioApplication.hymnLines.size());

        String line = verseLine(app, month, 17);
        assertTrue(line, line.startsWith("var N17=\""));
        // The prefix var N17=" is 9 characters, so substring(9, length - 1) drops it and the
        // closing quote.
        assertEquals(line.substring(9, line.length() - 1), FenrovioApplication.dailyVerse);

        assertEquals(10, FenrovioApplication.songs.size());
        Song first = FenrovioApplication.songs.get(0);
        assertEquals("Quem construiu a arca antes do dilúvio", first.title);
        assertArrayEquals(new String[] {"Noé", "Abraão", "Moisés", "Davi"}, first.answers);
        assertEquals("Gênesis", first.info.name);

        SharedPreferences prefs = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        assertTrue(prefs.contains("banner_admob"));
        // The default true in getBoolean makes this pass only for a stored false, not a missing
        // key.
        assertFalse(prefs.getBoolean("banner_admob", true));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // onCreate has run twice by now, once by Robolectric and once in startOn, so a single
        // alarm means the second schedule adds no other.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // Calendar.getInstance() reads the shifted zone, as the app does. Local now is near noon,
        // so 07:00 of day 17 is already past: the schedule keeps today's date rather than
        // tomorrow's.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(17, at.get(Calendar.DAY_OF_MONTH));
        assertEquals(month - 1, at.get(Calendar.MONTH));
        assertEquals("07:00:00", String.format("%tT", at));
        assertTrue(shadowOf(alarm.operation).isBroadcast());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aRaisedDatabaseVersionRebuildsTheTablesAndStartUpRefillsThem() {
        FenrovioApplication app = (FenrovioApplication) RuntimeEnvironment.getApplication();
        // Static, so every FenrovioDatabase made afterwards sees version 2 and upgrades; finally
        // restores 1 even when an assertion fails, since other tests share the field.
        FenrovioDatabase.DATABASE_VERSION = 2;
        try {
            FenrovioDatabase upgraded = new FenrovioDatabase(app);
            upgraded.openDatabase();
            assertEquals(0, count(upgraded, "hc"));
            upgraded.close();
            // Runs while version 2 is still set; the count of 12 below shows startup fills the
            // emptied tables again.
            app.onCreate();
        } finally {
            FenrovioDatabase.DATABASE_VERSION = 1;
        }
        FenrovioDatabase database = new FenrovioDatabase(app);
        database.openDatabase();
        assertEquals(12, count(database, "hc"));
        database.close();
    }

    @Test
    public void subjectIndexGivesSubjectRowsAndEntriesUnderTheirPart() {
        // "$Adoração e Louvor", ":Hinos", "Louvor da Manhã;1": a subject row, no row, an entry row
        Hymn subject = FenrovioApplication.hymnLines.get(0);
        assertEquals("Adoração e Louvor|assunt|", subject.title + "|" + subject.category + "|" + subject.number);
        Hymn entry = FenrovioApplication.hymnLines.get(1);
        assertEquals("Louvor da Manhã|Hinos|1", entry.title + "|" + entry.category + "|" + entry.number);
        // The $ and : markers never reach a title, and every non-subject number parses as an int;
        // otherwise parseInt throws NumberFormatException and fails the test.
        for (Hymn row : FenrovioApplication.hymnLines) {
            assertFalse(row.title, row.title.contains(":") || row.title.contains("$"));
            if (!"assunt".equals(row.category)) {
                Integer.parseInt(row.number);
            }
        }
    }

    @Test
    public void verseKeyPadsOneDigitDays() throws Exception {
        FenrovioApplication app = (FenrovioApplication) RuntimeEnvironment.getApplication();
        // 9 pads to N09 and 10 stays N10, so both prefixes are 9 characters and the same substring
        // cut works.
        for (int day : new int[] {9, 10}) {
            int month = startOn(app, day);
            String line = verseLine(app, month, day);
            assertTrue(line, line.startsWith(String.format("var N%02d=\"", day)));
            assertEquals(line.substring(9, line.length() - 1), FenrovioApplication.dailyVerse);
        }
    }

    @Test
    public void infoLengthIsKeptOnlyWithItsClosingComma() {
        // "Gênesis,6,9,AT,Lei,50," and, last in dacent, "Romanos,1,1,NT,Cartas,16"
        Song first = FenrovioApplication.songs.get(0);
        // Name, start and end come from the first three fields and length from the sixth, which is
        // kept only when a comma follows it; the last entry lacks that comma and gets 0.
        assertEquals("Gênesis 6 9 50", first.info.name + " " + first.info.start + " " + first.info.end + " " + first.info.length);
        Song last = FenrovioApplication.songs.get(9);
        assertEquals("Romanos 1 1 0", last.info.name + " " + last.info.start + " " + last.info.end + " " + last.info.length);
    }

    @Test
    public void bannerFlagFallsBackToTheDefaultWhenTheFetchedValueIsNoBoolean() throws Exception {
        FenrovioApplication app = (FenrovioApplication) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // Each row is fetched value, default, expected flag: yes counts as true and off as false
        // even against the default; maybe is no boolean, so the default decides.
        String[][] cases = {{"yes", "false", "true"}, {"off", "true", "false"}, {"maybe", "true", "true"}, {"maybe", "false", "false"}};
        for (String[] c : cases) {
            put(app.remoteConfig.getHandler.activatedConfigsCache, c[0]);
            put(app.remoteConfig.getHandler.defaultConfigsCache, c[1]);
            FenrovioApplication.applyRemoteConfig(app);
            // The getBoolean fallback is the opposite of the expected value, so a missing key
            // fails the check.
            assertEquals(c[0] + "/" + c[1], Boolean.parseBoolean(c[2]), prefs.getBoolean("banner_admob", !Boolean.parseBoolean(c[2])));
        }
    }

    private static void put(ConfigCacheClient cache, String value) throws Exception {
        ConfigContainer.Builder builder = ConfigContainer.newBuilder();
        builder.builderConfigsJson = new JSONObject().put("elradex_harpchristsmallchoir", value);
        cache.put(builder.build());
    }
}
