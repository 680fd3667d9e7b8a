/*
 * Shows Book rows in a RecyclerView whose look and click action depend on an int mode fixed at
 * construction: hymns, choruses, subjects, chords, favorites or radio stations. Binding picks an
 * icon and hides fields per mode. A click first offers an interstitial ad, then opens
 * LetterFenrovioVison with the row's name, number and a type code, or hands a station to
 * ListBaseVision. filterData and filterFavoriteData replace the shown rows from FenrovioDao
 * queries and redraw, while listData keeps the original list for empty queries.
 */
package app.elradex.harpchristsmallchoir.vision.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.controller.graphish.ImageIconBitmap;
import app.elradex.harpchristsmallchoir.data.dao.FenrovioDao;
import app.elradex.harpchristsmallchoir.data.model.Book;
import app.elradex.harpchristsmallchoir.data.model.Radio;
import app.elradex.harpchristsmallchoir.vision.view.LetterFenrovioVison;
import app.elradex.harpchristsmallchoir.vision.view.ListBaseVision;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class ListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows currently shown; filtering swaps this reference, while listData keeps the list passed
     * to the constructor.
     */
    List<Book> list;
    private int scanContent;
    Activity mContext;
    private List<Book> listData;
    private InterstitialAd mInterstitialAd;
    public static final String urlMsg ="#Meu_Celular_e_pra_Evangelizar";

    public ListBaseAdapter(Activity context, List<Book> list, int scan) {
        this.list = list;
        listData =list;
        mContext = context;
        scanContent = scan;
        initAd();
    }
    
    /**
     * True only when an active network exists and reports itself both available and connected.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null &&
           cm.getActiveNetworkInfo().isAvailable() &&
           cm.getActiveNetworkInfo().isConnected();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view;
        // Modes 2, 10 and 11 inflate cv_detail_dic, every other mode cardview_line; both cards get
        // the same elevation and radius.
        if(scanContent == 2 || scanContent == 10 || scanContent == 11){
            view = inflater.inflate(R.layout.cv_detail_dic, parent, false);
            CardView cv = view.findViewById(R.id.card_view);
            cv.setMaxCardElevation(5);
            cv.setRadius(5);
        }else {
            view = inflater.inflate(R.layout.cardview_line, parent, false);
            CardView cv = view.findViewById(R.id.card_view);
            cv.setMaxCardElevation(5);
            cv.setRadius(5);
        }
        // viewType is not used here; getItemViewType returns the position itself.
        ListBaseAdapter.ViewHolder viewHolder = new ListBaseAdapter.ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        
        // cap starts visible and is hidden below for the hymn, chord and radio modes.
        holder.text.setText(list.get(position).getBook());
        holder.cap.setText(list.get(position).getCap());
        int imgRes =  R.drawable.ic_harpa;

        if (scanContent == 0){
        	//For the normal hymns mode
        	holder.cap.setVisibility(View.GONE);
        }else if(scanContent == 1){
        	//For the chorus mode
        	imgRes = R.drawable.ic_corinho;
        } else if(scanContent == 2){
        	//For the subject mode
        	imgRes = R.drawable.ic_assunt;
        } else if(scanContent == 3){
        	//For the chord mode
        	holder.cap.setVisibility(View.GONE);
        	imgRes = R.drawable.ic_acorde;
        } else if(scanContent == 4){
        	//For the favorite mode
        	 imgRes = R.drawable.ic_favorite;
        } else if(scanContent == 6){
       	    //For the radio mode
       	    imgRes = R.drawable.ic_radio;
       	    holder.cap.setVisibility(View.GONE);
        }
        
        // In subject mode a row whose adv is "assunt" is a heading: icon and cap are hidden and a
        // click opens nothing. Other rows show adv in cap and put cap before the name, e.g. cap
        // "12" and book "X" give "12\t\tX".
        if(scanContent == 2){
			if(list.get(position).getAdv().equals("assunt")){
				 holder.img.setVisibility(View.GONE);
				 holder.cap.setVisibility(View.GONE);
			}else{
				 holder.cap.setText(list.get(position).getAdv());
				 holder.text.setText(list.get(position).getCap()+"\t\t"+list.get(position).getBook());
			 }
		}
        
        holder.img.setImageResource(imgRes);
        // The bitmap from ImageIconBitmap replaces the resource set on the line above.
        holder.img.setImageBitmap(ImageIconBitmap.createSelectedBitmap(mContext.getResources(), imgRes, 0));
        holder.cardView.setOnClickListener(new View.OnClickListener() {
   	 
            @Override
            public void onClick(View v) {
                // The ad is offered on every click, before the mode decides whether anything
                // opens.
                adRequest();
            	// Hymn and chorus modes skip the no_result placeholder, whose empty cap would make
            	// Integer.parseInt throw. The typehymn extra carries a code per mode: 0 for hymns
            	// and favorites, 1 for choruses, 5 for subjects, 2 for chords.
            	if(scanContent ==0 && 
            		!mContext.getString(R.string.no_result).equals(list.get(position).getBook())){
            		  Intent openLetter = new Intent(mContext, LetterFenrovioVison.class);
    	        	  openLetter.putExtra("hymn", list.get(position).getBook());
    	        	  openLetter.putExtra("numnerhymn", Integer.parseInt(list.get(position).getCap()));
                      openLetter.putExtra("typehymn", 0);
    	        	  mContext.startActivity(openLetter);
            	}else if(scanContent ==1 && 
            			!mContext.getString(R.string.no_result).equals(list.get(position).getBook())){
           		  	  Intent openLetter = new Intent(mContext, LetterFenrovioVison.class);
           	        	  openLetter.putExtra("hymn", list.get(position).getBook());
           	        	  openLetter.putExtra("numnerhymn", Integer.parseInt(list.get(position).getCap()));
                        openLetter.putExtra("typehymn", 1);
           	        	  mContext.startActivity(openLetter);
            	}else if(scanContent ==2 && 
            			 !list.get(position).getAdv().equals("assunt")){
           		  	  Intent openLetter = new Intent(mContext, LetterFenrovioVison.class);
           	        	  openLetter.putExtra("hymn", list.get(position).getBook());
           	        	  openLetter.putExtra("numnerhymn", Integer.parseInt(list.get(position).getCap()));
           	          	  openLetter.putExtra("typehymn", 5);	          	
           	        	  mContext.startActivity(openLetter);
            	}else if(scanContent ==3 ){
           		  	  Intent openLetter = new Intent(mContext, LetterFenrovioVison.class);
           	        	  openLetter.putExtra("hymn", list.get(position).getBook());
           	        	  openLetter.putExtra("numnerhymn", Integer.parseInt(list.get(position).getCap()));
                        openLetter.putExtra("typehymn", 2);
           	        	  mContext.startActivity(openLetter);
            	}else if(scanContent ==4 ){
            		// Skips the no_favorite placeholder; real favorites open with fav set to 1 and
            		// request code 1, so the result returns to the hosting activity.
            		if(!list.get(position).getBook().equals(mContext.getResources().getString(R.string.no_favorite))){
            			  Intent openLetter = new Intent(mContext, LetterFenrovioVison.class);
            	        	  openLetter.putExtra("hymn", list.get(position).getBook());
            	        	  openLetter.putExtra("numnerhymn", Integer.parseInt(list.get(position).getCap()));
                            openLetter.putExtra("typehymn", 0);
            	          	  openLetter.putExtra("fav", 1);
            	          	  mContext.startActivityForResult(openLetter, 1);
                        }
            	}else if(scanContent == 6 ){
            	    // In radio mode book is the station name and cap its URL. Both must be set
            	    // before onRadio reads them.
            	    Radio.radio = list.get(position).getBook();
                    Radio.url = list.get(position).getCap();
            	    ListBaseVision.instance.onRadio(null);
                }                
            } 
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Both card layouts must define txtItem, txtCap, imgIcon and card_view, since binding uses all
     * four without null checks.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text, cap;
        public ImageView img;
        public CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.txtItem);
            cap = itemView.findViewById(R.id.txtCap);
            img = itemView.findViewById(R.id.imgIcon);
            cardView = itemView.findViewById(R.id.card_view);
        }
    }

    /**
     * Lower-cases the query; an empty one restores the original list. Otherwise hymn and chord
     * modes search hymns and chorus mode searches choruses through a new FenrovioDao, while other
     * modes end with an empty list. A query exception is only printed and leaves the list empty.
     */
    public void filterData(String query) {
    	query = query.toLowerCase();
    	list= new ArrayList<Book>();
    	if(query.isEmpty()){
    		list = listData;
    	}else {
    		FenrovioDao db = new FenrovioDao(mContext);
    		try {
		    	db.openDB();
		    	if(scanContent ==0 || scanContent ==3 ){
		    		list= db.searchHymn(query);  
		    	}else if(scanContent ==1 ){
		    		list= db.searchCorinho(query);  
		    	}
    		} catch (Exception e) {
			   e.printStackTrace();
    		}
    	    // Reached after the try block, so the database is also closed when a query exception
    	    // was caught.
    	    db.close();    	    
    	}
    	//Inserting the result without the hymn found, displays the message that nothing was found
    	if (list == null) {
    		list = new ArrayList<>();
    		list.add(new Book(mContext.getString(R.string.no_result),"",""));
    	}
    	// Notify that the data has changed
        notifyDataSetChanged();
    }
    
    /**
     * Replaces the rows with every favorite from FenrovioDao, closing it in finally. A null result
     * becomes a single no_favorite row whose cap is a space; the click handler recognises it by
     * its book text.
     */
    public void filterFavoriteData() {
		list= new ArrayList<Book>();
	    FenrovioDao db = new FenrovioDao(mContext);
	    try {
	    	db.openDB();
	    	list =  db.listAllFavorite();
	    }catch (Exception e) {
	    	e.printStackTrace();
	    }finally{
    	    db.close();
    	}
    	//Inserting the result without the hymn found, displays the message that nothing was found
    	if (list == null) {
    		list = new ArrayList<>();
    		list.add(new Book(mContext.getString(R.string.no_favorite),"", " "));
    	}
    	// Notify that the data has changed
        notifyDataSetChanged();
    }
    
    /**
     * Each call builds a new InterstitialAd with the unit id from resources and starts loading it,
     * replacing the previous instance and its listener.
     */
    private void initAd(){
        //Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(mContext.getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading the interstitial ad.
        mInterstitialAd.loadAd(adRequest);
    }

	public void adRequest(){
	// Nothing happens while the ad is still loading; a shown ad gets a listener that loads a fresh
	// one once it is closed.
	if (mInterstitialAd.isLoaded()) {
		mInterstitialAd.show();
		mInterstitialAd.setAdListener(new AdListener() {
			  @Override
			  public void onAdClosed() {
			   initAd();
			  }
			 });
	}
   }

    @Override
    public int getItemViewType(int position) {
       // Returning the position gives every row its own view type, so a holder is only recycled
       // for the same position and visibility changes made for one row cannot carry over to
       // another.
       return position;
    }

}
