/*
 * Builds the main grid screen. It inflates the layout and sets bitmaps from ImageIconBitmap on
 * seven image views. Each grid card gets a HymnCardClickListener carrying its child index, and the
 * settings button opens PrivacyVision. The hymnVision field is not set here, but the card listener
 * reads it on its ad path.
 */
package app.fenrovio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.elradex.harpchristsmallchoir.PrivacyVision;
import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.PresentationFenrovioVision;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.elradex.harpchristsmallchoir.controller.graphish.ImageIconBitmap;

public final class HymnGridFragment extends Fragment {
   /**
    * Must be assigned before a card is tapped while ads are enabled and a network is connected,
    * because the listener dereferences it there.
    */
   public PresentationFenrovioVision hymnVision;

   @Override
   public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
      FirebaseAnalytics.getInstance(this.getActivity());
      // attachToRoot is false because the fragment framework adds the returned view to the
      // container itself.
      final View view = inflater.inflate(R.layout.fragment_principal, container, false);
      ((ImageView) view.findViewById(R.id.imgNewHymnary)).setImageBitmap(ImageIconBitmap.createSelectedBitmap(this.getActivity().getResources(), R.drawable.benhymnary, 0));
      ((ImageView) view.findViewById(R.id.imgHolyMass)).setImageBitmap(ImageIconBitmap.createSelectedBitmap(this.getActivity().getResources(), R.drawable.benholymass, 0));
      ((ImageView) view.findViewById(R.id.imgIcsfg)).setImageBitmap(ImageIconBitmap.createSelectedBitmap(this.getActivity().getResources(), R.drawable.beniscfg, 0));
      ((ImageView) view.findViewById(R.id.imgEasterHymnary)).setImageBitmap(ImageIconBitmap.createSelectedBitmap(this.getActivity().getResources(), R.drawable.beneasterhymnary, 0));
      ((ImageView) view.findViewById(R.id.imgAdventHymnary)).setImageBitmap(ImageIconBitmap.createSelectedBitmap(this.getActivity().getResources(), R.drawable.benadventhymnary, 0));
      ((ImageView) view.findViewById(R.id.imgQuiz)).setImageBitmap(ImageIconBitmap.createSelectedBitmap(this.getActivity().getResources(), R.drawable.benquiz, 0));
      ((ImageView) view.findViewById(R.id.imgPaoDiario)).setImageBitmap(ImageIconBitmap.createSelectedBitmap(this.getActivity().getResources(), R.drawable.benpaodiario, 0));
      final GridLayout gridLayout = view.findViewById(R.id.GridLayout1);
      // Every child is cast to CardView, so the grid may contain only cards. Child order fixes
      // each card's index, so the sixth child (i = 5) leads to QuizVision.
      for(int i = 0; i < gridLayout.getChildCount(); ++i) {
         ((CardView) gridLayout.getChildAt(i)).setOnClickListener(new HymnCardClickListener(this, i));
      }

      view.findViewById(R.id.btnSetting).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View v) {
            HymnGridFragment fragment = HymnGridFragment.this;
            fragment.getActivity().startActivity(new Intent(fragment.getActivity(), PrivacyVision.class));
            // Finishing the current activity removes it from the back stack, so leaving
            // PrivacyVision does not return to this grid.
            fragment.getActivity().finish();
         }
      });
      return view;
   }
}
