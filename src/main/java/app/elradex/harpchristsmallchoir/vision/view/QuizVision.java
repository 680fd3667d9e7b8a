/*
 * Runs a timed multiple-choice quiz over the songs in FenrovioApplication.songs, and also sets up
 * ads. onCreate binds the four option buttons and the next button. nextQuestion then draws a song
 * without repeats, spreads its four answers over the buttons by rotation and starts a 30-second
 * timer. A click, handled in onClick, or the timer running out closes the round and opens
 * showResultDialog. The right and wrong totals live in static fields and in SharedPreferences, and
 * canAnswer lets only the first answer of a round count.
 */
package app.elradex.harpchristsmallchoir.vision.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.BannerAds;

import app.elradex.harpchristsmallchoir.FenrovioApplication;
import app.elradex.harpchristsmallchoir.R;

import app.vision.listeners.QuizConsentListener;
import app.vision.listeners.QuizNoOpCallback;
import app.vision.listeners.QuizAdsInitCallback;
import app.vision.listeners.QuizStopListener;
import app.vision.listeners.ShareResultListener;

import model.Song;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

public class QuizVision extends AppCompatActivity implements View.OnClickListener {

    /**
     * Read only once, inside initAds, so the banner loads only if this is true when initAds first
     * runs.
     */
    public final AtomicBoolean showBanner = new AtomicBoolean(false);

    public FrameLayout adContainer;
    public AdManager adManager;
    /**
     * Set by the first initAds call; any later call sees true and returns at once.
     */
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);

    /**
     * Holds the same list object as FenrovioApplication.songs, so the songs nextQuestion removes
     * also leave the application-wide list.
     */
    public ArrayList songs;
    public ImageButton nextButton;
    public Song currentSong;
    public CountDownTimer timer;
    public Vector options;
    /**
     * Starts as a random 0 to 3 for optionA and is moved on once for each later button. After
     * setup it holds the index shown on optionD, not the position of the correct answer.
     */
    public int answerIndex;
    public TextView questionText;
    public TextView rightText;
    public TextView errorText;
    /**
     * True while a round is open; onClick clears it after the first answer and nextQuestion sets
     * it again.
     */
    public boolean canAnswer = true;
    public TextView timerText;
    public RadioButton optionA;
    public RadioButton optionB;
    public RadioButton optionC;
    public RadioButton optionD;
    public int songIndex;
    /**
     * Static and reloaded from "Certo" in each nextQuestion, then written back on every right
     * answer, so the total carries over between runs.
     */
    public static int rightCount;
    public static int errorCount;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;


    /**
     * Builds a dialog from quiz_dialog about currentSong; any status other than 0 or 2 gets the
     * wrong-answer image.
     */
    public final void showResultDialog(int status) {
        // RESULT STATUS
        // 0 : CORRECT ANSWER
        // 1 : WRONG ANSWER
        // 2 : TIME OUT

        LayoutInflater inflater = LayoutInflater.from(QuizVision.this);
        View quizDialog = inflater.inflate(R.layout.quiz_dialog, null, false);
        ImageView resultImage = quizDialog.findViewById(R.id.result_img);
        ImageButton complete = quizDialog.findViewById(R.id.back_btn);
        ImageButton share = quizDialog.findViewById(R.id.share_btn);

        TextView desc = quizDialog.findViewById(R.id.q_description);

        // For a title "X" this shows "X?", then the question label, " : " and the correct answer
        // answers[0], then a blank line and the song's info.
        desc.setText(
                currentSong.title
                        + "?"
                        + "\n"
                        + getString(R.string.txtquestion)
                        + " : "+currentSong.answers[0]
                        + "\n\n"+currentSong.info.toString()
        );

        // assign image
        if (status == 0){
            resultImage.setImageResource(R.drawable.right_answer);
        } else if (status == 2) {
            // time out
            resultImage.setImageResource(R.drawable.notimeout);
        }else {
            resultImage.setImageResource(R.drawable.wrong_answer);
        }

        androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(QuizVision.this);
        // The view is placed in the builder's params before create. The buttons get their
        // listeners after show, and each listener receives the dialog so it can act on it.
        alertBuilder.params.view = quizDialog;
        androidx.appcompat.app.AlertDialog dialog = alertBuilder.create();
        dialog.show();

        complete.setOnClickListener(new QuizStopListener(QuizVision.this, dialog));

        share.setOnClickListener(new ShareResultListener(QuizVision.this, dialog));
    }

    @Override
    public void onClick(View v) {
        nextButton.setVisibility(View.VISIBLE);
        // The correct button is found by comparing its text with answers[0], not by position,
        // because nextQuestion rotates the answers across the buttons.
        if (optionA.getText().toString().equals(currentSong.answers[0])) {
            optionA.setBackgroundResource(R.color.verde);
            optionA.setTextColor(getResources().getColor(R.color.White));
        } else if (optionB.getText().toString().equals(currentSong.answers[0])) {
            optionB.setBackgroundResource(R.color.verde);
            optionB.setTextColor(getResources().getColor(R.color.White));
        } else if (optionC.getText().toString().equals(currentSong.answers[0])) {
            optionC.setBackgroundResource(R.color.verde);
            optionC.setTextColor(getResources().getColor(R.color.White));
        } else if (optionD.getText().toString().equals(currentSong.answers[0])) {
            optionD.setBackgroundResource(R.color.verde);
            optionD.setTextColor(getResources().getColor(R.color.White));
        }

        // Only the first click of a round changes the counters; after that the buttons are
        // disabled.
        if (canAnswer) {

            // A fresh editor for each answer. commit below writes the new total at once, before
            // the dialog opens.
            prefs = getSharedPreferences("Preferences", MODE_PRIVATE);
            prefsEditor = this.prefs.edit();

            int result = 0;

            // Each branch compares the clicked button's text with answers[0]. A match adds one to
            // rightCount under "Certo"; anything else paints the button red and adds one to
            // errorCount under "Error". An id matching none of the four leaves result at 0 and
            // both counters unchanged.
            if (v.getId() == R.id.option_a) {
                if (this.optionA.getText().toString().equals(this.currentSong.answers[0])) {
                    int i = rightCount + 1;
                    rightCount = i;
                    this.prefsEditor.putInt("Certo", i);
                    this.rightText.setText(String.valueOf(rightCount));
                    this.optionA.setBackgroundResource(R.color.verde);
                    this.optionA.setTextColor(getResources().getColor(R.color.White));
                    result = 0;
                } else {
                    this.optionA.setBackgroundResource(R.color.vermelho);
                    this.optionA.setTextColor(getResources().getColor(R.color.White));
                    int i = errorCount + 1;
                    errorCount = i;
                    this.prefsEditor.putInt("Error", i);
                    this.errorText.setText(String.valueOf(errorCount));
                    result = 1;
                }
            } else if (v.getId() == R.id.option_b) {
                if (this.optionB.getText().toString().equals(this.currentSong.answers[0])) {
                    int i = rightCount + 1;
                    rightCount = i;
                    this.prefsEditor.putInt("Certo", i);
                    this.rightText.setText(String.valueOf(rightCount));
                    this.optionB.setBackgroundResource(R.color.verde);
                    this.optionB.setTextColor(getResources().getColor(R.color.White));
                    result = 0;
                } else {
                    this.optionB.setBackgroundResource(R.color.vermelho);
                    this.optionB.setTextColor(getResources().getColor(R.color.White));
                    int i = errorCount + 1;
                    errorCount = i;
                    this.prefsEditor.putInt("Error", i);
                    this.errorText.setText(String.valueOf(errorCount));
                    result = 1;
                }
            } else if (v.getId() == R.id.option_c) {
                if (this.optionC.getText().toString().equals(this.currentSong.answers[0])) {
                    int i = rightCount + 1;
                    rightCount = i;
                    this.prefsEditor.putInt("Certo", i);
                    this.rightText.setText(String.valueOf(rightCount));
                    this.optionC.setBackgroundResource(R.color.verde);
                    this.optionC.setTextColor(getResources().getColor(R.color.White));
                    result = 0;
                } else {
                    this.optionC.setBackgroundResource(R.color.vermelho);
                    this.optionC.setTextColor(getResources().getColor(R.color.White));
                    int i = errorCount + 1;
                    errorCount = i;
                    this.prefsEditor.putInt("Error", i);
                    this.errorText.setText(String.valueOf(errorCount));
                    result = 1;
                }
            } else if (v.getId() == R.id.option_d) {
                if (this.optionD.getText().toString().equals(this.currentSong.answers[0])) {
                    int i = rightCount + 1;
                    rightCount = i;
                    this.prefsEditor.putInt("Certo", i);
                    this.rightText.setText(String.valueOf(rightCount));
                    this.optionD.setBackgroundResource(R.color.verde);
                    this.optionD.setTextColor(getResources().getColor(R.color.White));
                    result = 0;
                } else {
                    this.optionD.setBackgroundResource(R.color.vermelho);
                    this.optionD.setTextColor(getResources().getColor(R.color.White));
                    int i = errorCount + 1;
                    errorCount = i;
                    this.prefsEditor.putInt("Error", i);
                    this.errorText.setText(String.valueOf(errorCount));
                    result = 1;
                }
            }
            this.prefsEditor.commit();
            // Cancelling stops the ticks, so the timer no longer updates timerText for a round
            // that is already over.
            this.timer.cancel();
            this.showResultDialog(result);
            // With canAnswer false, the timer's onFinish will not show a second, time-out dialog
            // if it still fires.
            this.canAnswer = false;
            this.optionA.setEnabled(false);
            this.optionB.setEnabled(false);
            this.optionC.setEnabled(false);
            this.optionD.setEnabled(false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_layout);
        // The quiz draws from and shrinks this shared application list.
        songs = FenrovioApplication.songs;
        prefs = getSharedPreferences("Preferences", MODE_PRIVATE);
        rightText = findViewById(R.id.right_answer);
        questionText = findViewById(R.id.question);
        errorText = findViewById(R.id.wrong_answer);
        timerText = findViewById(R.id.tempo_id);

        // Must be found here, because nextQuestion below hides it on its first run.
        nextButton = findViewById(R.id.back_btn);


        RadioGroup optionsGroup = findViewById(R.id.options);
        optionA = findViewById(R.id.option_a);
        optionB = findViewById(R.id.option_b);
        optionC = findViewById(R.id.option_c);
        optionD = findViewById(R.id.option_d);
        optionA.setOnClickListener(this);
        optionB.setOnClickListener(this);
        optionC.setOnClickListener(this);
        optionD.setOnClickListener(this);
        nextQuestion();

        nextButton = findViewById(R.id.back_btn);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextQuestion();
            }
        });

        // Ads
        adContainer = findViewById(R.id.ad_container);
        Log.e("TAG", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
        // prepare the Google AdMob SDK
        MobileAds.initialize(this, new QuizNoOpCallback());
        // setup the AD manager
        adManager = AdManager.getInstance(getApplicationContext());
        // If the ad is already loaded, initAds runs right away; the consent listener receives this
        // activity as well.
        adManager.requestAd(this, new QuizConsentListener(this));
        // ads can already be started?
        if (adManager.isLoaded())
            initAds();
    }

    public final void initAds() {

        // getAndSet returns the old value, so only the first caller gets past this line.
        if (adsStarted.getAndSet(true)) return;

        // Initializes the SDK again, this time with a callback that gets this activity.
        MobileAds.initialize(this, new QuizAdsInitCallback(this));

        if (showBanner.get()) BannerAds.loadBanner(this, getString(R.string.banner_custom),adContainer);
    }


    public final void nextQuestion(){

        canAnswer = true;

        prefs = getSharedPreferences("Preferences", MODE_PRIVATE);

        // Totals come from preferences at the start of each round, so the screen shows the stored
        // counts.
        rightCount = prefs.getInt("Certo", 0);
        errorCount = prefs.getInt("Error", 0);
        rightText.setText(String.valueOf(rightCount));
        errorText.setText(String.valueOf(errorCount));

        Random random = new Random();

        // Once every song has been drawn, the draw starts again from all of them.
        if (songs.isEmpty()) {
            songs.addAll(FenrovioApplication.drawnSongs);
            FenrovioApplication.drawnSongs.clear();
        }
        // nextInt needs a size above zero; if both songs and drawnSongs are empty, this throws
        // IllegalArgumentException.
        songIndex = random.nextInt(songs.size());
        currentSong = new Song();
        // The new Song is replaced at once by the drawn list item.
        currentSong = (Song)songs.get(songIndex);
        // songs is the same list object as FenrovioApplication.songs. Moving the song to drawnSongs
        // keeps it from being drawn again in this process until every song has been drawn.
        FenrovioApplication.drawnSongs.add((Song) songs.remove(songIndex));
        questionText.setText(currentSong.title);

        options = new Vector();
        Random r = new Random();

        // answers[0] is always the correct one, and each song needs at least four answers.
        options.add(currentSong.answers[0]);
        options.add(currentSong.answers[1]);
        options.add(currentSong.answers[2]);
        options.add(currentSong.answers[3]);

        // Rotation example: a start of 2 puts answers[2] on A, answers[3] on B, answers[0] on C
        // and answers[1] on D. In general the correct answer lands on button (4 - start) mod 4,
        // counting A as 0.
        answerIndex = r.nextInt(4);

        // optionA
        optionA.setText(options.get(answerIndex).toString());

        // optionB

        if (answerIndex == 3 ){
            answerIndex = answerIndex - 3;
        } else {
            answerIndex = answerIndex + 1;
        }

        optionB.setText(options.get(answerIndex).toString());

        // optionC

        if (answerIndex == 3 ){
            answerIndex = answerIndex - 3;
        } else {
            answerIndex = answerIndex + 1;
        }

        optionC.setText(options.get(answerIndex).toString());

        if (answerIndex == 3 ){
            answerIndex = answerIndex - 3;
        } else {
            answerIndex = answerIndex + 1;
        }

        optionD.setText(options.get(answerIndex).toString());

        // Clears the colours, backgrounds and checks left by the previous round's marking.
        optionA.setTextColor(getResources().getColor(R.color.Black));
        optionB.setTextColor(getResources().getColor(R.color.Black));
        optionC.setTextColor(getResources().getColor(R.color.Black));
        optionD.setTextColor(getResources().getColor(R.color.Black));

        optionA.setBackgroundResource(android.R.color.transparent);
        optionB.setBackgroundResource(android.R.color.transparent);
        optionC.setBackgroundResource(android.R.color.transparent);
        optionD.setBackgroundResource(android.R.color.transparent);

        optionA.setChecked(false);
        optionB.setChecked(false);
        optionC.setChecked(false);
        optionD.setChecked(false);

        optionA.setOnClickListener(this);
        optionB.setOnClickListener(this);
        optionC.setOnClickListener(this);
        optionD.setOnClickListener(this);

        optionA.setEnabled(true);
        optionB.setEnabled(true);
        optionC.setEnabled(true);
        optionD.setEnabled(true);

        // Hidden until the round ends, by an answer or by time out.
        nextButton.setVisibility(View.GONE);

        // Runs for 30000 ms with a tick every 1000 ms.
        timer = new CountDownTimer(30*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Values under ten get a leading zero, for example 29000 ms gives "00:29" and 5000
                // ms gives "00:05".
                long seconds = millisUntilFinished / 1000;
                timerText.setText(seconds > 9 ? "00:" + seconds : "00:0" + seconds);
            }

            @Override
            public void onFinish() {
                // A time out changes no counter or preference. canAnswer stays true here; it is
                // the disabled buttons that stop any later answer.
                if (canAnswer) {

                    showResultDialog(2);

                    optionA.setEnabled(false);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                    nextButton.setVisibility(View.VISIBLE);
                }
            }
        }.start();
    }

    @Override
    public final void onDestroy() {
        // A round left open would otherwise time out on the closed screen.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
