/*
 * Checks PaoDiarioVision against today's real date. The date label must equal today formatted in
 * Brazilian Portuguese, the verse must match that day's line in the month's raw resource, and the
 * share button must start a chooser whose text begins with both.
 */
package app.elradex.harpchristsmallchoir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.elradex.harpchristsmallchoir.vision.view.PaoDiarioVision;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DailyVerseTest {

    @Test
    public void showsTodaysDateAndVerseAndSharesThem() throws Exception {
        PaoDiarioVision screen = Robolectric.buildActivity(PaoDiarioVision.class).setup().get();
        String date = ((TextView) screen.findViewById(R.id.text_daily_date)).getText().toString();
        String verse = ((TextView) screen.findViewById(R.id.text_daily_text)).getText().toString();

        LocalDate today = LocalDate.now();
        String expected = today.format(DateTimeFormatter.ofPattern("EEEE, d 'de' MMMM 'de' yyyy", new Locale("pt", "BR")));
        // Compared ignoring case, so a difference only in letter case, such as a capitalised
        // weekday, still passes.
        assertTrue(date, expected.equalsIgnoreCase(date));

        // Example: on the 7th the key is var N07=", and the expected verse is the rest of that
        // line without its last character, the closing quote.
        String key = String.format(Locale.ROOT, "var N%02d=\"", today.getDayOfMonth());
        String line = null;
        // Looked up by name, the prefix followed by the unpadded month number, so March gives
        // mensege3. getIdentifier returns 0 when no such resource exists, and opening it then
        // throws.
        int raw = screen.getResources().getIdentifier("mensege" + today.getMonthValue(), "raw", screen.getPackageName());
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                screen.getResources().openRawResource(raw), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) if (l.startsWith(key)) { line = l; break; }
        }
        assertEquals(line.substring(key.length(), line.length() - 1), verse);

        screen.findViewById(R.id.share_daily).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String sent = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent, sent.startsWith(date + "\n" + verse));
    }
}
