/*
 * Robolectric tests of the quiz screen QuizVision, checked against the raw resource dacent read as
 * six-line records: a question, four answers with the right one first, and a reference.
 * rightOption finds the shown question's record, checks that the four options show its answers in
 * rotated order and returns the right option's id; resultImage and resultText read the latest
 * result dialog. The tests cover scoring, the 30 s time-out, sharing, a draw that repeats no
 * question until all were asked even across screens, and that only a round's first answer counts.
 * The answer totals persist from one quiz screen to the next.
 */
package app.elradex.harpchristsmallchoir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.elradex.harpchristsmallchoir.vision.view.QuizVision;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Option ids in display order; the rotation check and the choice of a wrong option both follow
     * this order.
     */
    private static final int[] OPTIONS = {R.id.option_a, R.id.option_b, R.id.option_c, R.id.option_d};

    /** The shipped quiz file as lines: a question, its four answers (right one first), a reference. */
    private static List<String> dacent() throws Exception {
        List<String> lines = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.dacent),
                StandardCharsets.UTF_8))) {
            // Empty lines are kept too, so record positions depend on the file's exact six-line
            // layout.
            for (String l; (l = r.readLine()) != null; ) lines.add(l);
        }
        return lines;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The shown options; checks that they rotate the record's answers, and returns the right one's id. */
    private static int rightOption(QuizVision quiz, List<String> dacent) {
        String question = text(quiz, R.id.question);
        int at = dacent.indexOf(question);
        // A question must start a record, at an index that is a multiple of 6, e.g. the third
        // record's question is at 12; indexOf takes the first equal line, so the question must not
        // equal an earlier line.
        assertTrue(question, at >= 0 && at % 6 == 0);
        List<String> answers = dacent.subList(at + 1, at + 5);
        // Slot i must show answers[(first + i) % 4]; e.g. first = 2 gives the order 2, 3, 0, 1, so
        // the right answer sits in slot 2.
        int first = answers.indexOf(text(quiz, OPTIONS[0]));
        int right = -1;
        for (int i = 0; i < 4; i++) {
            String shown = text(quiz, OPTIONS[i]);
            assertEquals(answers.get((first + i) % 4), shown);
            if (shown.equals(answers.get(0))) right = OPTIONS[i];
        }
        return right;
    }

    private static int resultImage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView image = dialog.findViewById(R.id.result_img);
        // The image is right_answer, wrong_answer or notimeout, compared by resource id.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static String resultText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.q_description)).getText().toString();
    }

    @Test
    public void quizAnswersTimesOutMovesOnAndShares() throws Exception {
        List<String> dacent = dacent();
        QuizVision quiz = Robolectric.buildActivity(QuizVision.class).setup().get();
        // Runs work posted during setup before the first question is read.
        ShadowLooper.idleMainLooper();

        // Right answer: counter, right image, answer and reference in the dialog.
        String question = text(quiz, R.id.question);
        int at = dacent.indexOf(question);
        int right = rightOption(quiz, dacent);
        quiz.findViewById(right).performClick();
        assertEquals("1", text(quiz, R.id.right_answer));
        assertEquals(R.drawable.right_answer, resultImage());
        String shown = resultText();
        // The dialog holds the question, the right answer and the reference up to its first comma.
        assertTrue(shown, shown.contains(question) && shown.contains(dacent.get(at + 1))
                && shown.contains(dacent.get(at + 5).split(",")[0]));

        // Next (dialog button): another question; a wrong answer.
        ShadowDialog.getLatestDialog().findViewById(R.id.back_btn).performClick();
        // The dialog's button moves on to a different question.
        assertFalse(question.equals(text(quiz, R.id.question)));
        right = rightOption(quiz, dacent);
        // Any option other than the right one is wrong.
        int wrong = right == OPTIONS[0] ? OPTIONS[1] : OPTIONS[0];
        quiz.findViewById(wrong).performClick();
        assertEquals("1", text(quiz, R.id.wrong_answer));
        assertEquals(R.drawable.wrong_answer, resultImage());

        // Close the dialog, next (screen button), then 30 s without an answer.
        ShadowDialog.getLatestDialog().cancel();
        quiz.findViewById(R.id.back_btn).performClick();
        // 31 s without an answer passes the 30 s timer, so the time-out dialog appears.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals(R.drawable.notimeout, resultImage());
        String result = resultText();

        // Share the result: no WhatsApp here, so the chooser gets the text.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String sent = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The sent text must hold the result's first line and the part after its first " : " up to
        // that line's end.
        assertTrue(sent, sent.contains(result.split("\n")[0]) && sent.contains(result.split(" : ")[1].split("\n")[0]));

        // The totals are kept for the next quiz screen.
        QuizVision again = Robolectric.buildActivity(QuizVision.class).setup().get();
        // A new screen shows the same totals, one right and one wrong.
        assertEquals(Arrays.asList("1", "1"),
                Arrays.asList(text(again, R.id.right_answer), text(again, R.id.wrong_answer)));
    }

    @Test
    public void everyRoundRotatesTheAnswersWithTheRightOneAmongThem() throws Exception {
        List<String> dacent = dacent();
        QuizVision quiz = Robolectric.buildActivity(QuizVision.class).setup().get();
        // One round per record; after the first, the dialog's button moves on, and every round
        // must show its right answer.
        for (int round = 0; round < dacent.size() / 6; round++) {
            if (round > 0) ShadowDialog.getLatestDialog().findViewById(R.id.back_btn).performClick();
            int right = rightOption(quiz, dacent);
            assertTrue(right != -1);
            quiz.findViewById(right).performClick();
        }
    }

    @Test
    public void theDrawStartsAgainOnceEveryQuestionWasAskedAcrossScreens() throws Exception {
        // records counts the six-line records in the file.
        int records = dacent().size() / 6;
        List<String> asked = new ArrayList<>();
        QuizVision quiz = Robolectric.buildActivity(QuizVision.class).setup().get();
        for (int round = 1; round <= 2 * records + 1; round++) {
            // New screens open at round records / 2 and records + 1, so the draw state must
            // outlive screens; e.g. with 10 records, screens change at rounds 5 and 11.
            if (round == records / 2 || round == records + 1) quiz = Robolectric.buildActivity(QuizVision.class).setup().get();
            else if (round > 1) quiz.findViewById(R.id.back_btn).performClick();
            asked.add(text(quiz, R.id.question));
        }
        // No question comes twice before all were asked; then the draw starts again from all of them.
        assertEquals(records, new HashSet<>(asked.subList(0, records)).size());
        // The next records are all different again, showing the draw restarts from every question.
        assertEquals(records, new HashSet<>(asked.subList(records, 2 * records)).size());
    }

    @Test
    public void onlyTheFirstAnswerOfARoundCounts() throws Exception {
        List<String> dacent = dacent();
        QuizVision quiz = Robolectric.buildActivity(QuizVision.class).setup().get();
        int right = rightOption(quiz, dacent);
        quiz.findViewById(right).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        // A second pick, right or wrong, and the timer's end change nothing.
        for (int id : OPTIONS) quiz.findViewById(id).performClick();
        // After the first answer, four more picks and the timer's end change no count and open no
        // new dialog.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals("1", text(quiz, R.id.right_answer));
        assertEquals("0", text(quiz, R.id.wrong_answer));
        assertEquals(first, ShadowDialog.getLatestDialog());

        // After a time-out the options are closed to a late answer.
        first.cancel();
        quiz.findViewById(R.id.back_btn).performClick();
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        // After a time-out all options are disabled and nothing is started.
        for (int id : OPTIONS) assertFalse(((RadioButton) quiz.findViewById(id)).isEnabled());
        assertNull(shadowOf(quiz).getNextStartedActivity());

        // A quiz closed in the middle of a round shows no time-out afterwards.
        Dialog last = ShadowDialog.getLatestDialog();
        // A screen created and destroyed mid-round must not show a time-out dialog later, so the
        // latest dialog stays the same.
        Robolectric.buildActivity(QuizVision.class).setup().pause().stop().destroy();
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals(last, ShadowDialog.getLatestDialog());
    }
}
