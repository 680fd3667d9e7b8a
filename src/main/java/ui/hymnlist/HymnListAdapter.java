package ui.hymnlist;

import model.Hymn;
import app.elradex.harpchristsmallchoir.data.model.Radio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.vision.view.ListBaseVision;
import app.elradex.harpchristsmallchoir.controller.graphish.ImageIconBitmap;
import app.fenrovio.db.FenrovioDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * HymnListAdapter - RecyclerView adapter for displaying hymn lists.
 * 
 * It handles clicks on the items and searches the FenrovioDatabase for hymns.
 * The layout, icons and click behaviour depend on the listType.
 */
public final class HymnListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The full list, restored when the search text is empty.
     */
    public List<Hymn> allHymns;
    public List<Hymn> visibleHymns; // Hymns currently shown
    public Activity activity;
    public int listType; // Selects layout, icon and click behaviour

    // VIEW HOLDERS /////////////////////////////////////////////////////////
    /**
     * HymnViewHolder - Holds views for each hymn item in the list.
     */
    public final class HymnViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView titleView;
        public TextView numberView;
        public ImageView iconView;

        public HymnViewHolder(View v) {
            super(v);
        }
    }

    // OVERRIDES //////////////////////////////////////////////////////////////////////////////
    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only rebound to the position it was
        // made for. This keeps the GONE visibilities set in onBindViewHolder from leaking into
        // other rows.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View v;
        
        // Inflate the appropriate layout based on list type
        if (listType == 2 || listType == 10 || listType == 11) {
            v = inflater.inflate(R.layout.cv_detail_dic, parent, false);
            CardView card = v.findViewById(R.id.card_view);
            card.setMaxCardElevation(5f);
            card.setRadius(5f);
        } else {
            v = inflater.inflate(R.layout.cardview_line, parent, false);
            CardView card = v.findViewById(R.id.card_view);
            card.setMaxCardElevation(5f);
            card.setRadius(5f);
        }

        HymnViewHolder holder = new HymnViewHolder(v);
        // Cache all the views in the holder
        holder.titleView = v.findViewById(R.id.txtItem);
        holder.numberView = v.findViewById(R.id.txtCap);
        holder.iconView = v.findViewById(R.id.imgIcon);
        holder.cardView = v.findViewById(R.id.card_view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder v, @SuppressLint("RecyclerView") final int position) {
        // Every holder comes from onCreateViewHolder, which only creates HymnViewHolder.
        HymnViewHolder holder = (HymnViewHolder) v;

        // Set hymn title and number
        holder.titleView.setText(visibleHymns.get(position).title);
        // The number is a String here, since it is later passed to Integer.parseInt, so it is
        // shown as text.
        holder.numberView.setText(visibleHymns.get(position).number);
        
        // Set icon based on list type
        int resourceID = R.drawable.ic_harpa;
        if (listType == 0) {
            holder.numberView.setVisibility(View.GONE); // Hide number for some lists
        } else if (listType == 1) {
            resourceID = R.drawable.ic_corinho;
        } else if (listType == 2) {
            resourceID = R.drawable.ic_assunt;
        } else if (listType == 3) {
            holder.numberView.setVisibility(View.GONE);
            resourceID = R.drawable.ic_acorde;
        } else if (listType == 4) {
            resourceID = R.drawable.ic_favorite;
        } else if (listType == 6) {
            holder.numberView.setVisibility(View.GONE);
            resourceID = R.drawable.ic_radio;
        }
        
        // Special handling for assunto lists
        if (listType == 2) {
            // Category must be non-null for list type 2. Rows marked "assunt" act as headers with
            // no icon or number, and clicks on them do nothing.
            if (visibleHymns.get(position).category.equals("assunt")) {
                holder.iconView.setVisibility(View.GONE); // Hide icon for specific category
                holder.numberView.setVisibility(View.GONE); // Hide number
            } else {
                // The number view shows the category, and the title becomes the number, two tabs,
                // then the title. For example, "12" and "Hymn" give "12\t\tHymn".
                holder.numberView.setText(visibleHymns.get(position).category);
                String numberedTitle = visibleHymns.get(position).number + "\t\t" + visibleHymns.get(position).title;
                holder.titleView.setText(numberedTitle); // Show number along with hymn title
            }
        }
        
        holder.iconView.setImageResource(resourceID);
        // This replaces the resource set just above with the bitmap ImageIconBitmap returns for the
        // same id.
        holder.iconView.setImageBitmap(ImageIconBitmap.createSelectedBitmap(activity.getResources(), resourceID, 0));

        // Set click listener for the entire card
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open hymn detail view
                if (HymnListAdapter.this.listType == 0 && !HymnListAdapter.this.activity.getString(R.string.no_result).equals(HymnListAdapter.this.visibleHymns.get(position).title)) {
                    Intent i = new Intent(HymnListAdapter.this.activity, app.elradex.harpchristsmallchoir.vision.view.LetterFenrovioVison.class);
                    i.putExtra("hymn", HymnListAdapter.this.visibleHymns.get(position).title);
                    // parseInt throws NumberFormatException unless number is an integer string.
                    // The "numnerhymn" key must be read under this exact spelling.
                    i.putExtra("numnerhymn", Integer.parseInt(HymnListAdapter.this.visibleHymns.get(position).number));
                    i.putExtra("typehymn", 0);
                    HymnListAdapter.this.activity.startActivity(i);
                } else if (HymnListAdapter.this.listType == 1 && !HymnListAdapter.this.activity.getString(R.string.no_result).equals(HymnListAdapter.this.visibleHymns.get(position).title)) {
                    Intent i = new Intent(HymnListAdapter.this.activity, app.elradex.harpchristsmallchoir.vision.view.LetterFenrovioVison.class);
                    i.putExtra("hymn", HymnListAdapter.this.visibleHymns.get(position).title);
                    i.putExtra("numnerhymn", Integer.parseInt(HymnListAdapter.this.visibleHymns.get(position).number));
                    i.putExtra("typehymn", 1);
                    HymnListAdapter.this.activity.startActivity(i);
                } else if (HymnListAdapter.this.listType == 2 && !HymnListAdapter.this.visibleHymns.get(position).category.equals("assunt")) {
                    // Assunto list item clicked
                    Intent i = new Intent(HymnListAdapter.this.activity, app.elradex.harpchristsmallchoir.vision.view.LetterFenrovioVison.class);
                    i.putExtra("hymn", HymnListAdapter.this.visibleHymns.get(position).title);
                    i.putExtra("numnerhymn", Integer.parseInt(HymnListAdapter.this.visibleHymns.get(position).number));
                    i.putExtra("typehymn", 5);
                    HymnListAdapter.this.activity.startActivity(i);
                } else if (HymnListAdapter.this.listType == 3 && !HymnListAdapter.this.activity.getString(R.string.no_result).equals(HymnListAdapter.this.visibleHymns.get(position).title)) {
                    Intent i = new Intent(HymnListAdapter.this.activity, app.elradex.harpchristsmallchoir.vision.view.LetterFenrovioVison.class);
                    i.putExtra("hymn", HymnListAdapter.this.visibleHymns.get(position).title);
                    i.putExtra("numnerhymn", Integer.parseInt(HymnListAdapter.this.visibleHymns.get(position).number));
                    i.putExtra("typehymn", 2);
                    HymnListAdapter.this.activity.startActivity(i);

                } else if (HymnListAdapter.this.listType == 4) {
                    // Rows titled with the empty_my_hymns text do not open. Others start for result with
                    // request code 1, so the list activity is called back on return.
                    if (!HymnListAdapter.this.visibleHymns.get(position).title.equals(HymnListAdapter.this.activity.getResources().getString(R.string.empty_my_hymns))) {
                        Intent i = new Intent(HymnListAdapter.this.activity, app.elradex.harpchristsmallchoir.vision.view.LetterFenrovioVison.class);
                        i.putExtra("hymn", HymnListAdapter.this.visibleHymns.get(position).title);
                        i.putExtra("numnerhymn", Integer.parseInt(HymnListAdapter.this.visibleHymns.get(position).number));
                        i.putExtra("typehymn", 0);
                        i.putExtra("fav", 1);
                        HymnListAdapter.this.activity.startActivityForResult(i, 1);
                    }

                } else if (HymnListAdapter.this.listType == 6) {
                    // Type 6 opens no screen. It stores the selection in the Radio statics and
                    // resets the player.
                    Radio.radio = HymnListAdapter.this.visibleHymns.get(position).title;
                    Radio.url = HymnListAdapter.this.visibleHymns.get(position).number;
                    
                    // Stop player and reset state
                    ListBaseVision.instance.getClass();
                    // Flags and the button are reset only when a player exists.
                    if (ListBaseVision.mediaPlayer != null) {
                        ListBaseVision.firstLoad = true;
                        ListBaseVision.radioPlaying = false;
                        ((ImageButton) ListBaseVision.instance.findViewById(R.id.play_radio)).setImageResource(R.drawable.ic_play_black);
                        ((ImageButton) ListBaseVision.instance.findViewById(R.id.play_radio)).setVisibility(View.VISIBLE);
                        ListBaseVision.mediaPlayer.stop();
                        ListBaseVision.mediaPlayer.reset();
                    }
                }
            }
        });
    }

    // Returns total item count
    @Override
    public int getItemCount() {
        // The count follows visibleHymns, not allHymns.
        return visibleHymns.size();
    }

    // METHODS HELPERS ///////////////////////////////////////////////////
    /**
     * Filters hymns based on search text entered by user.
     * 
     * If the search text is empty, all hymns are shown; otherwise the database is
     * searched according to the list type. The search is case-insensitive.
     *
     * @param searchText Text to search for (case-insensitive)
     */
    @SuppressLint("NewApi")
    public void filterHymns(String searchText) {
        // Lower-cases using the default locale.
        String newText = searchText.toLowerCase();
        Hymn filteredHymn;
        // Starts empty, so list types other than 0, 1 and 3 end with an empty list when the text
        // is not empty.
        visibleHymns = new ArrayList<>();

        // If search text is empty, show all hymns
        if (newText.isEmpty()) {
            // This shares the allHymns list itself, so a change through either field shows in
            // both.
            visibleHymns = allHymns;
        } else {
            // Connect to database and search
            FenrovioDatabase fenrovioDatabase = new FenrovioDatabase(activity);
            try {
                fenrovioDatabase.openDatabase();
                
                // Different search methods based on list type
                if (listType == 0 || listType == 3) {
                    visibleHymns = fenrovioDatabase.searchHymns(newText);
                } else if (listType == 1) {
                    visibleHymns = fenrovioDatabase.searchCorinhos(newText);
                }
            } catch (Exception cse) {
                // A failed search is logged and otherwise ignored, leaving the list empty. The
                // database is still closed below.
                cse.printStackTrace();
            }
            fenrovioDatabase.close();
        }

        // If no results found, show a "not found" message
        if (visibleHymns == null){
            visibleHymns = new ArrayList<>();
            filteredHymn = new Hymn(activity.getString(R.string.no_result), "", "");
            visibleHymns.add(filteredHymn);
        }

        // A full refresh, because the list may have been replaced entirely.
        notifyDataSetChanged();
    }
}
