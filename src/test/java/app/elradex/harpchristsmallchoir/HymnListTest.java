/*
 * Robolectric tests drive the list screen ListBaseVision through the "typehymn" Intent extra, read
 * what its RecyclerView shows, and check search, row clicks, per-type icons and the radio player.
 * The helpers share one path: open builds and sets up the screen, rows collects the row views,
 * titles and text read them, and click taps a row and returns whatever screen it started. The
 * radio tests rely on static fields of ListBaseVision (mediaPlayer, radioPlaying, firstLoad) and
 * on shadow media info registered before the screen opens.
 */
package app.elradex.harpchristsmallchoir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import app.elradex.harpchristsmallchoir.vision.view.LetterFenrovioVison;
import app.elradex.harpchristsmallchoir.vision.view.ListBaseVision;

import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class HymnListTest {
    /**
     * Address the second radio row is expected to play; tests register shadow media info for it
     * with a 60000 ms duration, so idling 61 s reaches the stream's end.
     */
    static final String STATION = "http://127.0.0.1:8000/radio2";

    /**
     * setup() runs create, start and resume and makes the screen visible, so the list is laid out
     * before any row is read.
     */
    static ListBaseVision open(int type) {
        return Robolectric.buildActivity(ListBaseVision.class, new Intent().putExtra("typehymn", type)).setup().get();
    }

    static List<View> rows(Activity list) {
        // The rows are the children of the RecyclerView's first child, not the RecyclerView's own
        // children, and only rows that were laid out are found; the cast needs that first child to
        // be a ViewGroup.
        ViewGroup lines = (ViewGroup) ((RecyclerView) list.findViewById(R.id.list_hymns_recyclerview)).getChildAt(0);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < lines.getChildCount(); i++) rows.add(lines.getChildAt(i));
        return rows;
    }

    /**
     * Serves both for a row and for a screen's decor view, since findViewById searches the whole
     * subtree.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static List<String> titles(Activity list) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(list)) titles.add(text(row, R.id.txtItem));
        return titles;
    }

    /** Clicks a row and returns the screen it starts, or null. */
    static Intent click(Activity list, int position) {
        rows(list).get(position).performClick();
        // getNextStartedActivity consumes the recorded intent, so null means this click started
        // nothing.
        return shadowOf(list).getNextStartedActivity();
    }

    /** Types into the toolbar's search field, as the user does. */
    static void search(Activity list, String query) {
        // Advances the main looper 100 ms, so work posted with up to that delay by setup or an
        // earlier query runs before the new query is set; setQuery with false changes the text
        // without submitting it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Toolbar bar = list.findViewById(R.id.toolbar);
        ((SearchView) bar.getMenu().findItem(R.id.search).getActionView()).setQuery(query, false);
    }

    static ShadowMediaPlayer player() {
        // Shadow of the player that the screen keeps in a static field, so its data source can be
        // checked.
        return shadowOf(ListBaseVision.mediaPlayer);
    }

    static int icon(ImageView view) {
        // Gives the resource id the drawable was made from, so play and stop states compare with
        // R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void hymnListSearchesAndARowOpensItsText() {
        ListBaseVision list = open(0);
        List<String> all = titles(list);
        // Type 0 lists twelve titles, each as number, " - " and title.
        assertEquals(12, all.size());
        assertEquals("1 - Louvor da Manhã", all.get(0));

        // "gra" leaves only the third hymn; "nada" matches nothing, so a single no_result row is
        // shown; an empty query restores the full list in its first order.
        search(list, "gra");
        assertEquals(List.of("3 - Graça Sem Fim"), titles(list));
        search(list, "nada");
        assertEquals(List.of(list.getString(R.string.no_result)), titles(list));
        search(list, "");
        assertEquals(all, titles(list));

        // Position 2 is the same hymn the search found, and the text screen is built from the
        // intent this click started.
        Intent next = click(list, 2);
        assertEquals(LetterFenrovioVison.class.getName(), next.getComponent().getClassName());
        LetterFenrovioVison letter = Robolectric.buildActivity(LetterFenrovioVison.class, next).setup().get();
        assertEquals("3 - Graça Sem Fim", text(letter.getWindow().getDecorView(), R.id.textview_detail_hymn_title));
        assertTrue(text(letter.getWindow().getDecorView(), R.id.textview_letter_hymn).startsWith("1. Perdido eu vagava só"));
    }

    @Test
    public void radioRowSelectsItsStationAndPlayToggles() {
        // The direct executor runs AsyncTask work on the calling thread, so preparing the stream
        // ends within the click and the following idle.
        ShadowPausedAsyncTask.overrideExecutor(MoreExecutors.directExecutor());
        // MediaInfo(60000, 0) gives the stream a 60 s duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STATION), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ListBaseVision list = open(6);
        assertEquals(List.of("Rádio Um", "Rádio Dois", "Rádio Três"), titles(list));
        // A radio row only selects its station and starts no screen.
        assertNull(click(list, 1));

        View play = list.findViewById(R.id.play_radio);
        play.performClick();
        // Runs the posted callbacks, such as prepare completion, before the name and player state
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rádio Dois", text(list.getWindow().getDecorView(), R.id.nome_radio));
        assertEquals(DataSource.toDataSource(STATION), player().getDataSource());
        assertTrue(ListBaseVision.mediaPlayer.isPlaying());

        play.performClick();
        assertFalse(ListBaseVision.mediaPlayer.isPlaying());

        // A station that cannot be reached leaves the play icon; the next tap tries again.
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://127.0.0.1:8000/radio1"), new IOException("down"));
        // Selects the first station, whose address now throws on load.
        click(list, 0);
        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_play_black, icon((ImageButton) play));
        // With radioPlaying false and firstLoad true, the next tap prepares the stream again.
        assertFalse(ListBaseVision.radioPlaying);
        assertTrue(ListBaseVision.firstLoad);

        ConnectivityManager cm = (ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, play shows the no_internet toast and starts nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        play.performClick();
        assertEquals(list.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(ListBaseVision.mediaPlayer.isPlaying());
    }

    @Test
    public void streamEndAndNewStationResetThePlayButton() {
        ShadowPausedAsyncTask.overrideExecutor(MoreExecutors.directExecutor());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STATION), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ListBaseVision list = open(6);
        click(list, 1);
        ImageButton play = list.findViewById(R.id.play_radio);
        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button shows the stop icon while the stream plays.
        assertEquals(R.drawable.ic_stop_black, icon(play));

        // pause, resume the same player, then let the stream end
        play.performClick();
        play.performClick();
        // 61 s passes the 60000 ms duration, so completion runs and resets the button and
        // firstLoad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(R.drawable.ic_play_black, icon(play));
        assertTrue(ListBaseVision.firstLoad);

        // playing again prepares anew; choosing another station stops it
        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ListBaseVision.mediaPlayer.isPlaying());
        // Choosing another station stops the current one and puts the play icon back.
        click(list, 0);
        assertFalse(ListBaseVision.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_black, icon(play));
        assertTrue(ListBaseVision.firstLoad);
    }

    @Test
    public void searchNeedsThreeLettersAndPlaceholderRowsDoNotOpen() {
        ListBaseVision hymns = open(0);
        // Two letters leave the list unfiltered, all twelve titles.
        search(hymns, "gr");
        assertEquals(12, titles(hymns).size());
        // No match leaves only the placeholder row, which opens nothing; type 3 does the same
        // below.
        search(hymns, "zzz");
        assertNull(click(hymns, 0));
        ListBaseVision chords = open(3);
        search(chords, "qqq");
        assertNull(click(chords, 0));

        ListBaseVision corinhos = open(1);
        search(corinhos, "ale");
        // Matches come out in list order.
        assertEquals(List.of("Alegria no Senhor", "Aleluia ao Cordeiro"), titles(corinhos));

        ListBaseVision favourites = open(4);
        // An empty favourites list shows the empty_my_hymns placeholder, which opens nothing.
        assertEquals(List.of(favourites.getString(R.string.empty_my_hymns)), titles(favourites));
        assertNull(click(favourites, 0));

        // The subjects list starts with a heading row that opens nothing; row 1 is an entry whose
        // intent carries typehymn 5 and numnerhymn 1.
        ListBaseVision subjects = open(2);
        assertEquals("Adoração e Louvor", titles(subjects).get(0));
        assertNull(click(subjects, 0));
        Intent entry = click(subjects, 1);
        assertEquals(5, entry.getIntExtra("typehymn", -1));
        assertEquals(1, entry.getIntExtra("numnerhymn", -1));
    }

    @Test
    public void eachTypeHasItsIconAndNumberColumn() {
        // type, expected icon, whether the number column shows
        Object[][] cases = {
                {0, R.drawable.ic_harpa, false}, {1, R.drawable.ic_corinho, true}, {3, R.drawable.ic_acorde, false},
                {4, R.drawable.ic_favorite, true}, {6, R.drawable.ic_radio, false}};
        // Each case opens a fresh list and checks only its first row.
        for (Object[] c : cases) {
            View row = rows(open((Integer) c[0])).get(0);
            ImageView iconView = row.findViewById(R.id.imgIcon);
            String type = "type " + c[0];
            // Compares pixels with the decoded resource, so the row's drawable must be a
            // BitmapDrawable.
            assertTrue(type, ((BitmapDrawable) iconView.getDrawable()).getBitmap()
                    .sameAs(BitmapFactory.decodeResource(iconView.getResources(), (Integer) c[1])));
            assertEquals(type, c[2], row.findViewById(R.id.txtCap).getVisibility() == View.VISIBLE);
        }
        // Type 1 shows the number in the number column, "1" for the first row.
        assertEquals("1", text(rows(open(1)).get(0), R.id.txtCap));
        assertEquals("Shalom", titles(open(11)).get(0));

        List<View> subjects = rows(open(2));
        // Heading rows hide both the icon and the number column.
        assertEquals(View.GONE, subjects.get(0).findViewById(R.id.imgIcon).getVisibility());
        assertEquals(View.GONE, subjects.get(0).findViewById(R.id.txtCap).getVisibility());
        // Entry rows show number, two tabs and title, with the group name in the number column.
        assertEquals("1\t\tLouvor da Manhã", text(subjects.get(1), R.id.txtItem));
        assertEquals("Hinos", text(subjects.get(1), R.id.txtCap));
        ImageView entryIcon = subjects.get(1).findViewById(R.id.imgIcon);
        assertTrue(((BitmapDrawable) entryIcon.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(entryIcon.getResources(), R.drawable.ic_assunt)));
    }
}
