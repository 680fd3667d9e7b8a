/*
 * Shows one list of Book entries in a single-column RecyclerView, choosing the data source from an
 * integer code passed through newInstance. onCreate reads the code and a letter from the
 * arguments; onCreateView toggles static views on ListBaseVision, loads the list for that code and
 * binds it to a ListBaseAdapter; the options menu feeds search text to that adapter's filter.
 * Sources are the app database through FenrovioDao, a static list on FenrovioApplication, a string
 * array resource, and a raw text file read line by line. The list field is shared: several loaders
 * both assign it and return it.
 */
package app.elradex.harpchristsmallchoir.vision.fragment;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.elradex.harpchristsmallchoir.FenrovioApplication;
import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.controller.utils.IOnBackPressed;
import app.elradex.harpchristsmallchoir.data.dao.FenrovioDao;
import app.elradex.harpchristsmallchoir.data.model.Book;
import app.elradex.harpchristsmallchoir.vision.adapter.ListBaseAdapter;
import app.elradex.harpchristsmallchoir.vision.view.ListBaseVision;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ListFragment extends Fragment  implements IOnBackPressed {

    
    /**
     * Argument keys written by newInstance and read back in onCreate; both must use the same
     * names.
     */
    private static String SCAN_CONTENT = "SCAN_CONTENT";
    private static String SCAN_LETTER = "SCAN_LETTER";
    private RecyclerView.LayoutManager mLayoutManager;
    private FirebaseAnalytics mFirebaseAnalytics;

    private List<Book> list;
    // Declare an instance of InterstitialAd
    private InterstitialAd mInterstitialAd;
    ListBaseAdapter adapter;
    private RecyclerView rclView;
    private int scanContent;
    private String strContent;

    /**
     * The only path that fills the arguments. onCreate reads them without a null check, so a
     * ListFragment made with the bare constructor fails there. Example: newInstance(11, "B") lists
     * the names starting with B.
     */
    public static final ListFragment newInstance(int value, String flag) {
        ListFragment f = new ListFragment();
        Bundle bdl = new Bundle();
        bdl.putInt(SCAN_CONTENT, value);
        bdl.putString(SCAN_LETTER, flag);
        f.setArguments(bdl);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu runs and the search box appears.
        setHasOptionsMenu(true);
        scanContent = getArguments().getInt(SCAN_CONTENT);
        strContent = getArguments().getString(SCAN_LETTER);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        View rootView = inflater.inflate(R.layout.linearbook, container, false);
        // The toolbar and radio layout are static views on ListBaseVision, shared by every
        // instance. Codes 0, 1 and 3 show the toolbar but leave the radio layout as an earlier
        // instance set it; code 6 shows the radio layout and leaves the toolbar alone; any other
        // code hides both.
        if (scanContent == 0 || scanContent == 1 || scanContent == 3) {

            ListBaseVision.toolbar.setVisibility(View.VISIBLE);

        } else if (scanContent == 6) {
            ListBaseVision.radioLayout.setVisibility(View.VISIBLE);

        } else {
            ListBaseVision.radioLayout.setVisibility(View.GONE);
            ListBaseVision.toolbar.setVisibility(View.GONE);
        }

        rclView = (RecyclerView) rootView.findViewById(R.id.rclview);
        rclView.setHasFixedSize(true);
        // layout gerenciador for adapter
        mLayoutManager = new GridLayoutManager(getActivity(), 1);
        // A grid of one column, so the items lay out as a vertical list.
        rclView.setLayoutManager(mLayoutManager);


        // Code map: 0 hymns, 1 corinhos, 2 the list held on FenrovioApplication, 3 hymns for
        // searching, 4 favorites, 6 radio entries, 10 dictionary, 11 names by first letter. Any
        // other code falls back to hymns.
        if (scanContent == 0) {// poulusr list

            list = popularHarpa();

        } else if (scanContent == 1) {// poulusr list

            list = popularCorinho();

        } else if (scanContent == 2) {// poulusr list

            list = FenrovioApplication.hymnLines.stream().map(h -> new Book(h.title, h.category, h.number)).collect(java.util.stream.Collectors.toList());

        } else if (scanContent == 3) {//PESQUISA

            list = popularHarpa();

        } else if (scanContent == 4) {//FAVORITO

            list = popularFavorite();

        } else if (scanContent == 6) {// poulusr list

            list = popularRadio();

        } else if (scanContent == 10) {

            list = popularSearchDicionary();

        } else if (scanContent == 11) {// poulusr list

            list = popularSearchName();

        } else {
            list = popularHarpa();

        }


        // The adapter also receives the code, as its third argument.
        adapter = new ListBaseAdapter(getActivity(), list, scanContent);
        rclView.setAdapter(adapter);


        return rootView;
    }

    /**
     * Opens the database and reads all hymns. If openDB or the query throws, the stack trace is
     * printed and the empty list made first is returned, so the screen shows no rows instead of
     * failing.
     */
    private List<Book> popularHarpa() {
        List<Book> list = new ArrayList<>();
        FenrovioDao fenrovioDao = new FenrovioDao(getActivity());

        //recuperar lista de hinos
        try {
            fenrovioDao.openDB();
            list = fenrovioDao.listAllHymn();

        } catch (Exception e) {
            e.printStackTrace();

        }

        return list;

    }

    /**
     * Same pattern as popularHarpa, but reads listAllCorinho; any failure yields an empty list.
     */
    private List<Book> popularCorinho() {
        List<Book> list = new ArrayList<>();
        FenrovioDao fenrovioDao = new FenrovioDao(getActivity());

        //recuperar lista de hinos
        try {
            fenrovioDao.openDB();
            list = fenrovioDao.listAllCorinho();

        } catch (Exception e) {
            e.printStackTrace();

        }

        return list;

    }

    private List<Book> popularFavorite() {
        List<Book> list = new ArrayList<>();
        FenrovioDao fenrovioDao = new FenrovioDao(getActivity());

        //recuperar lista de hinos
        try {
            fenrovioDao.openDB();
            list = fenrovioDao.listAllFavorite();//**sqlite

        } catch (Exception e) {
            e.printStackTrace();

        }
        // The placeholder row is added only when the DAO returns null. If openDB throws, the list
        // stays the empty ArrayList and no placeholder shows.
        if (list == null) {
            list = new ArrayList<>();
            list.add(new Book(getString(R.string.no_favorite), "", " "));

        }
        return list;

    }

    private List<Book> popularSearchDicionary() {
        ArrayList<Book> list = new ArrayList<>();

        FenrovioDao fenrovioDao = new FenrovioDao(getActivity());

        try {
            fenrovioDao.openDB();
        } catch (Exception e) {
            e.printStackTrace();

        }

        return list;

    }

    /**
     * Attaches the query listener to the search action view. If the menu item has no SearchView,
     * the menu still shows but no filtering is wired.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_searchable, menu);
        super.onCreateOptionsMenu(menu, inflater);
        final SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_searchable_activity));

        if (searchView != null) {

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Submitting always filters, whatever the length of the query.
                    adapter.filterData(query);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    // Empty text is passed on, so the adapter also sees a cleared query. One or
                    // two characters are ignored: typing a, then ab, leaves the list as it was,
                    // and abc filters.
                    if (newText.isEmpty()) {
                        adapter.filterData(newText);
                    } else if (newText.length() > 2) {
                        adapter.filterData(newText);
                    }
                    return true;
                }
            });
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            searchView.setQueryHint(getResources().getString(R.string.search_hint));
        }


    }

    @Override
    public boolean onBackPressed() {
        boolean blnMostrar = false;
        if (scanContent == 4) {
            blnMostrar = true;
        }
        return blnMostrar;
    }

    private List<Book> popularAssunt() {
        list = new ArrayList<>();
        List<Book> lista = new ArrayList<>();

        try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(getResources().openRawResource(R.raw.nomes)))) {
            String mLine;
            while ((mLine = reader.readLine()) != null) {

                if (mLine.length() > 5) {
                    mLine.split(":", 3);
                    Book book = new Book(
                            mLine.split(":")[0],
                            "",
                            "");
                    lista.add(book);
                }

            }

        } catch (Exception e) {
            Log.e("Error", e.getMessage());

        }
        return list;
    }

    /**
     * Reads the raw nomes file as one colon-separated record per line. It keeps lines longer than
     * five characters whose first field starts with the one-character string held in strContent.
     * For the line Xyz:aa:bb and the letter X it adds a Book titled Xyz whose third value is
     * Origem :aa, a newline, then Significado : bb.
     */
    private List<Book> popularSearchName() {
        list = new ArrayList<>();

        try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(getResources().openRawResource(R.raw.nomes)))) {
            String mLine;
            while ((mLine = reader.readLine()) != null) {

                if (mLine.length() > 5) {

                    // A kept line with fewer than three fields throws on the index. The catch logs
                    // it and stops reading, so the list holds only the entries added before that
                    // line.
                    if (String.valueOf(mLine.split(":")[0].charAt(0)).equals(strContent)) {
                        String msg = "Origem :" + mLine.split(":")[1];
                        msg = msg + "\nSignificado : " + mLine.split(":")[2];
                        Book book = new Book(
                                mLine.split(":")[0],
                                "",
                                msg);
                        list.add(book);
                    }
                }
            }

        } catch (Exception e) {
            Log.e("Error", e.getMessage());

        }
        return list;

    }

    /**
     * Each radialist entry has its quote characters removed and is then split on commas. The
     * second field becomes the title and the first becomes the third Book value. For the entry
     * "u","n" the quotes go, leaving u,n, and the Book is n, empty, u. An entry with no comma
     * throws here, and nothing in this method catches it.
     */
    private List<Book> popularRadio() {
        Resources res = getContext().getResources();
        String[] logoslist = res.getStringArray(R.array.radialist);
        list = new ArrayList<>();
        for (String aLogoslist : logoslist) {
            String dados = aLogoslist.replace("\"", "");
            list.add(new Book(dados.split(",")[1], "", dados.split(",")[0]));

        }
        return list;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = getActivity();
        // Only a successful result with request code 1 refreshes the favorites through the
        // adapter.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {

            adapter.filterFavoriteData();
        }
    }
}
