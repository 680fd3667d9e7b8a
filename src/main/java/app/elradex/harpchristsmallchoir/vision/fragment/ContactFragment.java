/*
 * Collects a name, a message and a reason picked from a spinner, and hands them to an email app as
 * a plain-text send intent. The send button runs verificar, which stops at the first empty field
 * and otherwise builds the subject with formatFeedbackSubject and the body with
 * formatFeedbackMessage, then passes both to sendFeedbackMessage. The body also carries a token
 * read from the private preferences file named by PREFS_NAME.
 */
package app.elradex.harpchristsmallchoir.vision.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.elradex.harpchristsmallchoir.R;

import com.google.firebase.analytics.FirebaseAnalytics;

public class ContactFragment  extends Fragment {

    /**
     * Assigned in onCreateView; verificar reads their text and the spinner's selection at click
     * time.
     */
    EditText edmsg, ednname;
    Spinner spinner;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        final View rootView = inflater.inflate(R.layout.contato, container, false);
        edmsg = (EditText) rootView.findViewById(R.id.edMsg);
        ednname = (EditText) rootView.findViewById(R.id.edName);
        //Instância o Spinner
        spinner = (Spinner) rootView.findViewById(R.id.spcontact);
        final View v = rootView;

        rootView.findViewById(R.id.btnsend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verificar(v);
            }
        });

        return rootView;
    }
    public static final String PREFS_NAME = "Preferences";
    private SharedPreferences settings;

    /**
     * Checks the name before the message, so with both empty only the name field gets the error
     * and the focus. The test is equality with the empty string, so text made only of spaces
     * passes. A message is sent only when both fields hold text.
     */
    private void verificar(View v) {


        if (ednname.getText().toString().equals("")) {

            Toast.makeText(getActivity(), getString(R.string.fiels_vazio), Toast.LENGTH_LONG).show();
            ednname.setError(getString(R.string.fiels_vazio));
            ednname.requestFocus();
            return;
        } else {
            if (edmsg.getText().toString().equals("")) {

                Toast.makeText(getActivity(), getString(R.string.fiels_vazio), Toast.LENGTH_LONG).show();
                edmsg.setError(getString(R.string.fiels_vazio));
                edmsg.requestFocus();
                return;
            } else {

                // The formatted subject, not the raw spinner text, is also passed as the reason
                // argument of the body.
                final String feedbackSubject = formatFeedbackSubject(spinner.getSelectedItem().toString());
                final String feedbackMessage =
                        formatFeedbackMessage(
                                ednname.getText().toString(),
                                edmsg.getText().toString(),
                                feedbackSubject);

                sendFeedbackMessage(feedbackSubject, feedbackMessage);

            }

        }
    }

    /**
     * Prefixes the reason with the app name and two tab characters: for a reason of Bug the
     * subject is the app name, two tabs, then Bug.
     */
    protected String formatFeedbackSubject(String motivo) {

        String motivoF = String.format(motivo);
        @SuppressWarnings("deprecation")
        final String feedbackSubject = getActivity().getResources().getString(R.string.app_name) + "\t\t" + motivoF;
        return feedbackSubject;
    }

    /**
     * Returns a formatted email message body. Subclasses may override this
     * method to present a contextually appropriate message.
     *
     * @param name user name
     * @param msg mesage
     * @param motivo reason (subject)*/
    protected String formatFeedbackMessage(String name, String msg,
                                           String motivo) {
        // The template takes four arguments in this order: name, name again, message, reason.
        String feedbackBodyTemplate = getResources()
                .getString(R.string.feedbackmessagebody_format);
        // Reassigns the preferences field on every call; a missing token key yields the literal
        // text token.
        settings = getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Example: a message of Hello becomes Hello, a blank line, then the register label, a
        // space, a colon, a space and the stored token.
        final String msgR = getString(R.string.register)+" : "+settings.getString("token", "token");
        msg +="\n\n"+msgR;
        return String.format(feedbackBodyTemplate, name, name, msg, motivo);
    }

    /**
     * Public, so a caller can send any subject and body without the empty-field checks in
     * verificar. Recipient, subject and body all travel as extras on an ACTION_SEND intent typed
     * text/plain.
     */
    public void sendFeedbackMessage(String subject, String body) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@contact.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // The chooser lists the apps that take the message, and is shown even when none does.
        startActivity(Intent.createChooser(intent, null));

    }
}
