/*
 * Builds its screen each time the view is created: the message comes from the static dailyVerse
 * field and the date line from timerDay. The share handler reads dailyVerse again and rebuilds the
 * date when it is clicked, so the shared text follows the current field and clock rather than what
 * was first shown.
 */
package app.elradex.harpchristsmallchoir.vision.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.elradex.harpchristsmallchoir.FenrovioApplication;
import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.controller.provider.SharedAction;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;

/**
 * Shows the daily text held on FenrovioApplication under today's date. The share button sends the
 * date and the text together.
 */
public class PaodiarioFragment extends Fragment {
    
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        View rootview = inflater.inflate(R.layout.paodiario, container, false);
        final String strText = FenrovioApplication.dailyVerse;
        TextView txtMensage = rootview.findViewById(R.id.txtMensage);
        txtMensage.setText(strText);

        TextView txtDate = rootview.findViewById(R.id.txtDate);

        txtDate.setText(timerDay());
        rootview.findViewById(R.id.btnshared).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SharedAction sharedAction = new SharedAction(getActivity());
                // The date and the text are joined by one newline.
                final String msg = timerDay() + "\n" + FenrovioApplication.dailyVerse;
                sharedAction.shared(msg);
            }
        });

        return rootview;
    }

    //verifica o dia da semana e do ano 
    private String timerDay() {

        // Both arrays are indexed from Calendar fields. DAY_OF_WEEK runs from 1 to 7 starting on
        // Sunday, so the week array needs seven entries beginning with Sunday. MONTH runs from 0
        // to 11, so the month array needs twelve entries beginning with January.
        String weekDay[] = getActivity().getResources().getStringArray(R.array.day_week);
        String months[] = getActivity().getResources().getStringArray(R.array.mount_day);
        int month = Calendar.getInstance().get(Calendar.MONTH);
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        int year = Calendar.getInstance().get(Calendar.YEAR);

        String date = getResources().getString(R.string.feed_date_format);
        Log.e("Dates", weekDay[dayOfWeek - 1] + day + months[month] + year);

        // The format resource takes four strings in this order: weekday name, day number, month
        // name, year. Example: a Wednesday gives DAY_OF_WEEK 4, so weekDay[3] is used.
        String formattedDate = String.format(date, weekDay[dayOfWeek - 1], String.valueOf(day), months[month], String.valueOf(year));

        return formattedDate;
    }
}
