/*
 * Privacy screen that shows the text of the raw resource privacy rendered as HTML and records the
 * user's choice under "privacy" in the "Preferences" file. onCreate loads the text and calls
 * showPrivacyDialog, which prepares the builder that a refusal needs. onckPrivacy accepts, refuses
 * or hides the text, depending on the clicked view's id. Accepting moves on to MyActivity when the
 * start intent carries "inicio" true, otherwise to PresentationFenrovioVision, and closes this
 * screen.
 */
package app.elradex.harpchristsmallchoir;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.elradex.harpchristsmallchoir.vision.view.MyActivity;
import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class PrivacyVision extends AppCompatActivity {
    public static final int defaultCode = 0;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_layout);
        TextView txtView = findViewById(R.id.txtPrivacy);
        TextView htmlTextView = findViewById(R.id.txtPrivacy  );
        Intent intent = getIntent();
        int frame = intent.getIntExtra("frame", defaultCode);

        int lineCount = 0;
        String text = "";
        String line;
        int resource = getResources().
                getIdentifier("privacy", "raw", getPackageName());

        try (BufferedReader fr = new BufferedReader(
                    new InputStreamReader(getResources().openRawResource(resource)))) {
            while((line = fr.readLine()) != null) {
                text += line + "\n";
                ++lineCount;
                // After the tenth line the plain text read so far is shown. Both lookups return
                // the same view, so the HTML rendering below replaces it.
                if (lineCount == 10) {
                    htmlTextView.setText(text);
                }
            }
        }catch(Exception ignored) {
        }

        // If the file cannot be read, text stays empty and the view is cleared.
        txtView.setText(Html.fromHtml(text));

        // This must run before any refusal, because that branch calls create on dialogBuilder.
        showPrivacyDialog();

    }

    public void onckPrivacy(View view) {

        SharedPreferences prefs = getSharedPreferences("Preferences", MODE_PRIVATE);
        boolean privacy = prefs.getBoolean("privacy", false);

        if (view.getId() == R.id.btnAccept) {

            prefsEditor = prefs.edit();
            prefsEditor.putBoolean("privacy", true).apply();
            prefsEditor.commit();

            Intent startIntent = getIntent();
            // "inicio" is true when SplashBeginVision opened this screen.
            boolean fromLauncher = startIntent.getBooleanExtra("inicio", false);

            if (fromLauncher) {

                Intent intent = new Intent(this, MyActivity.class);
                startActivity(intent);
            } else {

                Intent intent = new Intent(this, PresentationFenrovioVision.class);
                startActivity(intent);

            }
            finish();
        } else if (view.getId() == R.id.btnRefuse) {

            // Refusing stores false and shows the dialog. The dialog is kept in the field so its
            // exit button can dismiss it. Closing it with Back or a touch outside also makes a
            // fresh layout and builder, since this layout stays attached to the closed dialog.
            prefsEditor = prefs.edit();
            prefsEditor.putBoolean("privacy", false).apply();
            prefsEditor.commit();
            AlertDialog alert = dialogBuilder.create();
            alert.setOnCancelListener(d -> showPrivacyDialog());
            alert.show();
            dialog = alert;
        } else if (view.getId() == R.id.btnExit) {
            View privacyLayout =  findViewById(R.id.relativeLayoutDialogPrivacy);
            privacyLayout.setVisibility(View.GONE);
            findViewById(R.id.scrollPrivacyVisionText).setVisibility(View.GONE);
            findViewById(R.id.relativeLayoutDialogPrivacyButtons).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Each call inflates a new dialog layout and builds a new builder around it. The exit button
     * depends on dialog having been set by the refusal branch before it is tapped.
     */
    public final void showPrivacyDialog()
    {
        View lay = ((LayoutInflater)
                getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_dialog_privacy, null, false);

        dialogBuilder = new AlertDialog.Builder(PrivacyVision.this);
        dialogBuilder.params.view = lay;

        lay.findViewById(R.id.btnExitPrivacy).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Rebuilding before dismissing leaves dialogBuilder holding a layout that no
                // dialog owns, ready for the next refusal.
                showPrivacyDialog();
                dialog.dismiss();
            }
        });

        lay.findViewById(R.id.btnExitAppPrivacy).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only this activity is finished.
                        PrivacyVision.this.finish();
                        PrivacyVision.this.finish();
                    }
                });
    }



}
