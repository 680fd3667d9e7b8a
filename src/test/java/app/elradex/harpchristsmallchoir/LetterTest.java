/*
 * Robolectric tests of the hymn text screen LetterFenrovioVison, reached as a user reaches it:
 * fromList opens a list with HymnListTest.open, clicks a row, and builds the screen from the
 * intent that click started. They check the text buttons (size, night mode, favourite, share),
 * audio download and playback, and which text and buttons each list type gives. Playback takes its
 * address from the system property "hymn.audio.base" and plays only where shadow media info or an
 * exception was registered for it. Favourites are checked by opening list type 4 afresh.
 */
package app.elradex.harpchristsmallchoir;

import static app.elradex.harpchristsmallchoir.HymnListTest.click;
import static app.elradex.harpchristsmallchoir.HymnListTest.open;
import static app.elradex.harpchristsmallchoir.HymnListTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.elradex.harpchristsmallchoir.vision.view.LetterFenrovioVison;

import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LetterTest {

    @After
    public void clearAudioBase() {
        // Runs after every test, even a failed one, so a base set by one test never reaches the
        // next.
        System.clearProperty("hymn.audio.base");
    }

    /** Opens row `position` of list `type` and follows it to the hymn text screen. */
    static LetterFenrovioVison fromList(int type, int position) {
        // The row must start a screen; for placeholder rows click returns null.
        return Robolectric.buildActivity(LetterFenrovioVison.class, click(open(type), position)).setup().get();
    }

    static TextView view(LetterFenrovioVison letter, int id) {
        return letter.findViewById(id);
    }

    static void press(LetterFenrovioVison letter, int id) {
        letter.findViewById(id).performClick();
    }

    @Test
    public void hymnTextButtonsWork() {
        LetterFenrovioVison letter = fromList(0, 2);
        TextView body = view(letter, R.id.textview_letter_hymn);
        assertEquals("3 - Graça Sem Fim", view(letter, R.id.textview_detail_hymn_title).getText().toString());

        // One minus and two plus presses must end above the starting size, so a plus step
        // outweighs a minus step.
        float size = body.getTextSize();
        press(letter, R.id.imageButton_minus);
        assertTrue(body.getTextSize() < size);
        press(letter, R.id.imageButton_plus);
        press(letter, R.id.imageButton_plus);
        assertTrue(body.getTextSize() > size);

        // Kept so the second night press can be checked to restore this exact colour.
        int colour = body.getCurrentTextColor();
        // Night mode sets white text and the background_001 colour on the action bar layout.
        press(letter, R.id.imagebutton_night);
        assertEquals(letter.getColor(R.color.colorwhite), body.getCurrentTextColor());
        assertEquals(letter.getColor(R.color.background_001),
                ((ColorDrawable) letter.findViewById(R.id.linear_layout_for_action_bar).getBackground()).getColor());
        press(letter, R.id.imagebutton_night);
        assertEquals(colour, body.getCurrentTextColor());

        // A first press adds the hymn to favourites, a second removes it, leaving the placeholder
        // row.
        press(letter, R.id.imagebutton_fav);
        assertEquals(List.of("3 - Graça Sem Fim"), titles(open(4)));
        press(letter, R.id.imagebutton_fav);
        assertEquals(List.of(letter.getString(R.string.empty_my_hymns)), titles(open(4)));

        // Sharing starts a chooser whose wrapped intent's text begins with the title, a blank
        // line, then the body.
        press(letter, R.id.imagebutton_share);
        Intent chooser = shadowOf(letter).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("3 - Graça Sem Fim\n\n" + body.getText()));
    }

    @Test
    public void downloadPlaysFromTheSetAddress() {
        // The screen appends the hymn's number and ".mp3" to this base, so hymn 3 plays the base
        // followed by "3.mp3".
        System.setProperty("hymn.audio.base", "http://127.0.0.1:8000/hino");
        DataSource mp3 = DataSource.toDataSource("http://127.0.0.1:8000/hino3.mp3");
        ShadowMediaPlayer.addMediaInfo(mp3, new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The direct executor finishes the download task within the press and the following idle.
        ShadowPausedAsyncTask.overrideExecutor(MoreExecutors.directExecutor());
        LetterFenrovioVison letter = fromList(0, 2);

        press(letter, R.id.imagebutton_download);
        shadowOf(Looper.getMainLooper()).idle();
        // The screen's own player field, apart from the list's static one.
        assertEquals(mp3, shadowOf(letter.mediaPlayer).getDataSource());
        assertTrue(letter.mediaPlayer.isPlaying());
        // A press while playing pauses.
        press(letter, R.id.imagebutton_download);
        assertFalse(letter.mediaPlayer.isPlaying());

        // resumed to its end, the button goes back to download and the next press downloads again
        press(letter, R.id.imagebutton_download);
        // 61 s passes the 60 s duration, so completion puts the download icon back and sets
        // needsDownload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        ImageButton button = letter.findViewById(R.id.imagebutton_download);
        assertEquals(R.drawable.ic_download, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertTrue(letter.needsDownload);

        // A download that fails leaves the download button, plays nothing, and Back still closes.
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://127.0.0.1:8000/hino1.mp3"), new IOException("down"));
        // Row 0 is hymn 1, whose address was set to throw.
        LetterFenrovioVison failing = fromList(0, 0);
        press(failing, R.id.imagebutton_download);
        shadowOf(Looper.getMainLooper()).idle();
        ImageButton failed = failing.findViewById(R.id.imagebutton_download);
        assertEquals(R.drawable.ic_download, shadowOf(failed.getDrawable()).getCreatedFromResId());
        // Neither the screen's isPlaying flag nor the player may report playing.
        assertFalse(failing.isPlaying || failing.mediaPlayer.isPlaying());
        failing.onBackPressed();
        assertTrue(failing.isFinishing());

        ConnectivityManager cm = (ConnectivityManager) letter.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a press shows the txt_download_need_network toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        press(letter, R.id.imagebutton_download);
        assertEquals(letter.getString(R.string.txt_download_need_network), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachListOpensItsKindOfText() {
        // Type 1 titles are number, two tabs and title; favourite and download buttons are hidden.
        LetterFenrovioVison corinho = fromList(1, 1);
        assertEquals("2\t\tJesus Me Ama", view(corinho, R.id.textview_detail_hymn_title).getText().toString());
        assertTrue(view(corinho, R.id.textview_letter_hymn).getText().toString().startsWith("Jesus me ama, eu sei"));
        assertEquals(View.GONE, corinho.findViewById(R.id.imagebutton_fav).getVisibility());
        assertEquals(View.GONE, corinho.findViewById(R.id.imagebutton_download).getVisibility());

        // Row 3 of the subjects list is an entry that opens hymn 7.
        LetterFenrovioVison subject = fromList(2, 3);
        assertEquals("7\t\tFonte de Vida", view(subject, R.id.textview_detail_hymn_title).getText().toString());
        assertTrue(view(subject, R.id.textview_letter_hymn).getText().toString().startsWith("1. Da fonte pura eu bebi"));

        LetterFenrovioVison chords = fromList(3, 1);
        // Chord text is HTML: the chord line comes first and ForegroundColorSpan spans colour
        // parts of it.
        CharSequence html = view(chords, R.id.textview_letter_hymn).getText();
        assertTrue(html.toString(), html.toString().startsWith("D\nCantai ao Rei, ó povo seu"));
        assertTrue(((Spanned) html).getSpans(0, html.length(), ForegroundColorSpan.class).length > 0);
        assertEquals(View.GONE, chords.findViewById(R.id.imagebutton_fav).getVisibility());
    }

    @Test
    public void fontSizeStaysWithinItsBounds() {
        LetterFenrovioVison letter = fromList(0, 0);
        TextView body = view(letter, R.id.textview_letter_hymn);
        // Thirty presses each way are taken as enough to reach each bound.
        for (int i = 0; i < 30; i++) press(letter, R.id.imageButton_minus);
        float smallest = body.getTextSize();
        // Sizes are in pixels; the size stopped above 25 and one more 5% step would reach 25 or
        // below, e.g. 26 passes since 26 × 0.95 = 24.7, but 27 fails since 27 × 0.95 = 25.65.
        assertTrue(smallest > 25 && smallest * .95f <= 25);
        for (int i = 0; i < 30; i++) press(letter, R.id.imageButton_plus);
        float largest = body.getTextSize();
        // The same check at the top: below 60, and one more 10% step reaches 60.
        assertTrue(largest < 60 && largest * 1.1f >= 60);
        // A zero delta makes the test fail only if both bounds gave the same size.
        assertNotEquals(smallest, largest, 0f);
    }
}
