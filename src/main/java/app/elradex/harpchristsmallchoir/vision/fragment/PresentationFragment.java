/*
 * Builds the main menu. It draws each icon through ImageIconBitmap.createSelectedBitmap, wires
 * every card of the main grid to fragmentSelect by its child index, and wires four footer buttons.
 * Each in-app navigation replaces the content of R.id.frame in the host activity and adds the step
 * to the back stack, so Back returns here. fragmentSelect opens the quiz for index 5, the daily
 * text for index 7, and otherwise a ListFragment whose list code is the card's index. The host
 * activity must be an AppCompatActivity, because the contact button and fragmentSelect both cast
 * it.
 */
package app.elradex.harpchristsmallchoir.vision.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.controller.graphish.ImageIconBitmap;
import app.elradex.harpchristsmallchoir.controller.provider.SharedAction;
import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;

import com.google.firebase.analytics.FirebaseAnalytics;

public class PresentationFragment extends Fragment {
    GridLayout gridLayout;
    public static final String URL_PLAYSTORE = "https://play.google.com/store/apps/developer?id=Sample%20Studio";
    public static final String URL_PRIVACY = "http://privacy.example/policy.htm";

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        final View rootView = inflater.inflate(R.layout.pf_menu, container, false);

        Bitmap imgBitmap;

        // Every icon gets the same value 0 as its third argument, whether it is passed through rgb
        // or written out.
        final int rgb = 0;

        imgBitmap = ImageIconBitmap.createSelectedBitmap(getActivity().getResources(), R.drawable.ic_harpa, rgb); //cor icon
        ((ImageView) rootView.findViewById(R.id.ic_harpa)).setImageBitmap(imgBitmap);

        imgBitmap = ImageIconBitmap.createSelectedBitmap(getActivity().getResources(), R.drawable.ic_corinho, rgb); //cor icon
        ((ImageView) rootView.findViewById(R.id.ic_corinho)).setImageBitmap(imgBitmap);

        imgBitmap = ImageIconBitmap.createSelectedBitmap(getActivity().getResources(), R.drawable.ic_favorite, rgb); //cor icon
        ((ImageView) rootView.findViewById(R.id.ic_fav)).setImageBitmap(imgBitmap);


        imgBitmap = ImageIconBitmap.createSelectedBitmap(getActivity().getResources(), R.drawable.ic_acorde, 0); //cor icon
        ((ImageView) rootView.findViewById(R.id.ic_acorde)).setImageBitmap(imgBitmap);

        imgBitmap = ImageIconBitmap.createSelectedBitmap(getActivity().getResources(), R.drawable.ic_assunt, 0); //cor icon
        ((ImageView) rootView.findViewById(R.id.ic_assunt)).setImageBitmap(imgBitmap);

        imgBitmap = ImageIconBitmap.createSelectedBitmap(getActivity().getResources(), R.drawable.ic_radio, 0); //cor icon
        ((ImageView) rootView.findViewById(R.id.ic_radio)).setImageBitmap(imgBitmap);

        imgBitmap = ImageIconBitmap.createSelectedBitmap(getActivity().getResources(), R.drawable.ic_quizbiblico, rgb); //cor icon
        ((ImageView) rootView.findViewById(R.id.ic_quiz)).setImageBitmap(imgBitmap);
        // The grid's child order decides what each card opens, because the index is the value
        // passed to fragmentSelect.
        gridLayout = rootView.findViewById(R.id.mainGrid);
        setSingleEvent(gridLayout);

        (rootView.findViewById(R.id.fb_contact)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the hosting activity's FragmentManager.
                // addToBackStack lets Back return to this menu.
                ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frame, new app.elradex.harpchristsmallchoir.vision.fragment.ContactFragment(), null)
                        .addToBackStack(null).commit();
            }
        });
        (rootView.findViewById(R.id.fb_playgoogle)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store URL constant with ACTION_VIEW, and the system picks the app that
                // handles it.
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(URL_PLAYSTORE)));
            }
        });
        (rootView.findViewById(R.id.fb_policitca)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the store button, but opens the privacy policy URL.
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(URL_PRIVACY)));
            }
        });
        (rootView.findViewById(R.id.fb_what)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SharedAction sharedAction = new SharedAction(getActivity());
                // Passes an empty message, unlike the daily text screen, which shares the date and
                // text.
                sharedAction.shared("");
            }
        });


        return rootView;
    }


    /* Evento único da GridLayout */
    private void setSingleEvent(GridLayout gridLayout) {
        //Loop por todas as views da GridLayout
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            //Você pode ver que estamos simplesmente criando uma variável final
            //e atribuindo valor a ela
            final int position = i;
            //Pega a CardView atual e define o click listener
            CardView cardView = (CardView) gridLayout.getChildAt(i);
            // Every grid child is cast to CardView, so adding a child of another type to mainGrid
            // fails here. Each listener keeps its own copy of the index.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragmentSelect(position);

                }
            });
        }
    }

    /**
     * The flag is the card's position in the grid. Example: the card at index 4 opens ListFragment
     * code 4, the favorites list, and index 6 opens the radio list. Each branch uses the same
     * replace and back-stack steps; only the fragment differs.
     */
    private void fragmentSelect(int flag) {
        FragmentManager fragmentManager = null;
        if (flag == 5) {
            fragmentManager = ((AppCompatActivity) getActivity()).getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(R.id.frame, new app.elradex.harpchristsmallchoir.vision.fragment.QuizFragment(), null)
                    .addToBackStack(null).commit();

        } else if (flag == 7) {

            fragmentManager = ((AppCompatActivity) getActivity()).getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(R.id.frame, new PaodiarioFragment(), null)
                    .addToBackStack(null).commit();

        } else {
            fragmentManager = ((AppCompatActivity) getActivity()).getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .replace(R.id.frame, ListFragment.newInstance(flag, null), null)
                    .addToBackStack(null).commit();

        }
    }
}
