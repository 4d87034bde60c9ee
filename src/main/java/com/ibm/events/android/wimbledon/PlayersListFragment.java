/*
 * Shows a list of players filtered by the page's category, a search text and an optional
 * favourites-only mode, and loads its rows through a cursor loader. The search view's text, close
 * and collapse callbacks, and long presses on rows all lead to initiateCursorLoader. That method
 * builds a SQL WHERE clause in getWhereClause and restarts the loader, and onCreateLoader turns
 * the clause into a GenericCursorLoader over MyContentProvider. The category comes from the
 * "getNavFilter" argument or from the host activity. Favourites-only mode is asked of the activity
 * on every use. A long press toggles a player as a favourite and then refreshes this list or the
 * other lists.
 */
package com.ibm.events.android.wimbledon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Toast;

import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.listfrag.AbsListFragment;
import com.ibm.events.android.core.listfrag.AbsListFragmentHelper;
import com.ibm.events.android.core.widget.GenericStringsItemCursorAdapter;
import com.ibm.events.android.wimbledon.base.FFListFragmentHelper;

import java.util.ArrayList;
import com.ibm.events.android.wimbledon.adapter.PlayersCursorAdapter;
import com.ibm.events.android.wimbledon.fragment.ScoresListFragment;

public class PlayersListFragment extends AbsListFragment.NavAbsListFragment implements AdapterView.OnItemLongClickListener {

    /**
     * Search view. onAttach first takes it from the host PlayersActivity, and onCreateOptionsMenu
     * replaces it with the menu's own. initiateCursorLoader reads its text on the first load.
     */
    protected SearchView sv = null;
    private String[] filters;
    private String[] filtervalues;
    /**
     * Last query seen by the text listener, used to spot the first typed character and the
     * clearing of a non-empty query for tracking.
     */
    private String searchpattern = null;
    /**
     * Last non-null pattern passed to initiateCursorLoader, so the same text does not restart the
     * loader twice. It starts as "", so an empty pattern is skipped until other text has been
     * seen.
     */
    private String previoussearch = "";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        filters = activity.getResources().getStringArray(R.array.playersfilter_tennis);
        filtervalues = activity.getResources().getStringArray(R.array.playersfilter_tennis_values);
        // Requires the host to be a PlayersActivity; any other activity throws ClassCastException
        // here.
        sv = ((PlayersActivity) activity).sv;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // handle search manually
        inflater.inflate(R.menu.players, menu);

        MenuItem mitem = menu.findItem(R.id.menu_search);

        // This local shadows the field until the assignment below copies it over.
        SearchView sv = (SearchView) MenuItemCompat.getActionView(mitem);
        ViewGroup searchPlate = (ViewGroup)sv.findViewById(R.id.search_plate);
        if (searchPlate != null) searchPlate.setBackgroundResource(R.drawable.textfield_searchview_holo_dark);
        ViewGroup submitArea = (ViewGroup)sv.findViewById(R.id.submit_area);
        if (submitArea != null) submitArea.setBackgroundResource(R.drawable.textfield_searchview_right_holo_dark);
        this.sv = sv;

        int imeo = sv.getImeOptions();
        // Clears every IME action bit, then sets DONE, so the keyboard offers Done instead of
        // whatever action was there before.
        imeo = imeo & (~EditorInfo.IME_MASK_ACTION);
        imeo |= EditorInfo.IME_ACTION_DONE;
        sv.setImeOptions(imeo);
        sv.setSubmitButtonEnabled(false);
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextChange(String pattern) {
                // Every keystroke reloads the list; initiateCursorLoader itself drops a pattern
                // equal to the previous one.
                initiateCursorLoader(pattern);
                // Clearing a non-empty query is tracked as "Search Cancel", and typing the first
                // character into an empty query is tracked as a search view page view.
                if ((pattern == null || pattern.isEmpty())) {
                    if (searchpattern != null && (!searchpattern.isEmpty()))
                    {
                        MyNamingUtility.trackPageView(PlayersListFragment.this, "Search Cancel");
                    }
                } else if (pattern.length() == 1 && (searchpattern == null || searchpattern.isEmpty())) {
                    MyNamingUtility.trackPageView(PlayersListFragment.this, SearchView.class);
                }
                searchpattern = pattern;
                return true;
            }

            public boolean onQueryTextSubmit(String query) {
                try {
                    // Submitting only hides the keyboard, since the list already follows each text
                    // change.
                    sv.clearFocus();
                } catch (Exception e) {
                }
                return true;
            }
        });
        sv.setOnCloseListener(new SearchView.OnCloseListener() {
            public boolean onClose() {
                // A null pattern always passes the duplicate check, so closing reloads the list
                // without text filtering. Returning false lets the SearchView run its default
                // close handling.
                initiateCursorLoader(null);
                return false;
            }
        });
        sv.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        MenuItemCompat.setOnActionExpandListener(mitem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                initiateCursorLoader(null);
                return true;
            }
        });
    }

    public static final String FAV_ONLY = "favonly",  PLAYER_ID = "playerid", LOOKUP_FILTER_VALUE = "lookupFilterValue";
    public final static String REFRESH_OTHER_FRAGS = "refresh_other_frags";

    @Override
    public void onResume() {
        // Set before super.onResume so that a reload triggered during resume picks up text already
        // typed in an expanded search view.
        firstload = true;
        super.onResume();
        ((FFListFragmentHelper) lfh).forceSelectionIndexReload();
    }

    @Override
    public void getFilterFromActivity() {
        try {
            // Asks the activity for the filter first. The "getNavFilter" argument set by
            // PlayersListPagerAdapter then wins, falling back to the activity's reply when it is
            // absent. If the arguments are null, the exception is swallowed and the activity's
            // reply stays.
            PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage("getNavFilter");
            fm.sendMessage(this);
            defaultfilter = fm.response;
            searchpattern = fm.getProperty("searchpattern");
            defaultfilter = getArguments().getString("getNavFilter");
            if (defaultfilter == null) defaultfilter = fm.response;
        } catch (Exception e) {
        }
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            SimpleItem item = (SimpleItem) lfh.getItem(position);
            // Null items and rows whose title is exactly one character do not open.
            if (!item.isNullItem() && item.getField(SimpleItem.Fields.title).length() != 1)
                super.onItemClick(parent, view, position, id);
        } catch (Exception e) {
        }
    }

    /**
     * Only a reply that Boolean.parseBoolean reads as true turns favourites-only on; a missing
     * reply or any exception gives false.
     */
    protected boolean showFavsOnly() {
        boolean showall = false;
        try {
            PersistFragmentActivity.FragmentMessage fm = new PersistFragmentActivity.FragmentMessage(FAV_ONLY);
            String msg = fm.sendMessage(this).response;
            showall = Boolean.parseBoolean(msg);
        } catch (Exception e) {
        }

        return (showall);
    }

    static String[] getAllPlayerFavorites(Context c) {
        ArrayList<String> keyset = FavoritesController.getPlayerFavoritesIDs(c);
        String[] ids = keyset.toArray(new String[keyset.size()]);
        return ids;
    }

    /**
     * Builds the WHERE clause. For example, filter "ladies" with pattern "o'b" gives: search
     * column LIKE '%sex_F,%' AND (title column like '%o''b%' OR sort column like '%o''b%'). Filter
     * values other than the three below add no category condition.
     */
    private String getWhereClause(String pattern) {
        String where = "";

        boolean favonly = showFavsOnly();

        if (defaultfilter.equalsIgnoreCase("seeds")) {
            where += SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.search + " LIKE '%seed,%'";
        } else if (defaultfilter.equalsIgnoreCase("gentlemen")) {
            where += SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.search + " LIKE '%sex_M,%'";
        } else if (defaultfilter.equalsIgnoreCase("ladies")) {
            where += SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.search + " LIKE '%sex_F,%'";
        }

        if (pattern != null && pattern.length() > 0) {
            if (where.length() > 0) where += " AND ";
            // escape quotes so the search text stays inside the SQL string literal
            String safe = pattern.replace("'", "''");
            where += "(" + SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.title + " like '%" + safe + "%' OR " +
                    SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.sort + " like '%" + safe + "%')";
        } else {
            // With no search text, a category filter also admits rows tagged "alpha,". This is
            // skipped in favourites-only mode, so the OR is never mixed with the AND added below.
            if (!favonly && where.length() > 0) {
                where += " OR " + SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.search + " LIKE '%alpha,%'";
            }
        }

        if (favonly) {
            String[] ids = getAllPlayerFavorites(getActivity());
            // Produces "(SimpleItem_id = 'a' OR SimpleItem_id = 'b')" and skips null ids. With no
            // ids it becomes "(0)", which matches no row, so the empty-list message shows.
            String idwhere = "(";
            for (String id : ids) {
                if (id == null)
                    continue;
                if (idwhere.length() > 1) idwhere += " OR ";
                idwhere += "SimpleItem_id = '" + id + "'";
            }
            if (idwhere.length() == 1) idwhere += "0";
            idwhere += ")";
            if (where.length() > 0) where += " AND ";
            where += idwhere;
        }

        return where;
    }

    public View onCreateView(LayoutInflater ip, ViewGroup parent, Bundle saveInstState) {
        return ip.inflate(MyApplication.overrideResourceSelection(R.layout.players_list_frag, getActivity()), parent, false);
    }

    public void initiateCursorLoader(String pattern) {
        // Reloads for a null pattern or for text that differs from the last one. A null pattern
        // does not overwrite previoussearch.
        if (pattern == null || previoussearch == null || ! pattern.equals(previoussearch)) {
            if (pattern != null) previoussearch = pattern;
            clearPendingLoader(null);

            // Without a network connection it only warns, and the current list stays as it is.
            if (!PersistApplication.hasNetworkConnection(getActivity())) {
                MyApplication.showNoInternetWarning(this, null);
            } else {
                // Detaches the old adapter and scroll listener and re-registers long presses
                // before the reload. It also refreshes the empty text for the current favourites
                // mode.
                lfh.setListAdapter(null);
                lfh.setOnScrollListener(null);
                lfh.setOnItemLongClickListener(this);
                setLfhEmpyStrings(lfh, getActivity(), showFavsOnly());

                String pat = pattern;
                // On the first load, text in an expanded search view replaces the passed pattern.
                if (firstload && sv != null && !sv.isIconified()) {
                    String pat2 = sv.getQuery().toString();
                    if (pat2.length() > 0) pat = pat2;
                }

                final String whereclause = getWhereClause(pat);
                Bundle b = new Bundle();
                final String id = "feed_players";
                b.putString("WHERE", whereclause);
                // The loader id is the hash of "feed_players", the only id that onCreateLoader
                // accepts. restartLoader replaces the earlier load that used this id.
                int llid = id.hashCode();
                getLoaderManager().restartLoader(llid, b, this);
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment does not ask for options-menu callbacks here, so the framework does not
        // call onCreateOptionsMenu unless this is changed later.
        setHasOptionsMenu(false);
    }

    protected void initializeHelper() {
        // The helper wraps each cursor in a PlayersCursorAdapter and reads its rows as SimpleItem.
        lfh = new FFListFragmentHelper(this) {
            public GenericStringsItemCursorAdapter createCursorAdapter(Cursor rs) {
                return new PlayersCursorAdapter(f.getActivity(), rs, 0);
            }

            public GenericStringsItem getItem(int pos) {
                return getItem(pos, SimpleItem.class);
            }
        };

        lfh.emptystring = getResources().getString(R.string.empty);
        lfh.loadingstring = getResources().getString(R.string.loading);
        setLfhEmpyStrings(lfh, getActivity(), showFavsOnly());
    }

    /**
     * Resets the default empty and loading texts. In favourites mode the empty text is a settings
     * message that depends on whether any favourite exists. Any exception keeps whatever was
     * already set.
     */
    public static void setLfhEmpyStrings(AbsListFragmentHelper lfh, Context c, boolean favfilter) {
        try {
            lfh.emptystring = c.getString(R.string.empty);
            lfh.loadingstring = c.getString(R.string.loading);
            if (favfilter) {
                if (FavoritesController.getPlayerFavoritesIDs(c).size() < 1)
                    lfh.emptystring = MyApplication.getSettingsString(c, "msg_fav_nofavs", lfh.emptystring);
                else
                    lfh.emptystring = MyApplication.getSettingsString(c, "msg_fav_nocontent", lfh.emptystring);
            }
        } catch (Exception ex) {
            // ignore
        }
    }

    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            android.widget.CheckBox cb = (android.widget.CheckBox)view.findViewById(R.id.player_fav);
            SimpleItem item = (SimpleItem) lfh.getItem(position);
            String playerid = item.getField(SimpleItem.Fields.id);
            try {
                String tag = "Remove";
                // switchPlayerFavorite returning true means the player is now a favourite. If the
                // notification dialog has not been seen yet it is shown; otherwise the push alert
                // is set directly.
                if (FavoritesController.switchPlayerFavorite(getActivity(), playerid)) {
                    tag = "Add";
                }
                MyNamingUtility.trackPageView(PlayersListFragment.this,
                                              FavoritesController.class, tag, playerid);

                if (!FavoritesController.getUserViewedDialog(getActivity())) {
                    AlertDialog ad = ScoresListFragment.buildNotificationAlertDialog(getActivity(), playerid);
                    ad.show();
                    ScoresListFragment.replaceHoloColor(R.color.masters_green_holo, ad);
                } else
                    MyPushDelegateHelper.setPlayerAlert(getActivity(), playerid, tag.equals("Add"), null);
            } catch (ArrayIndexOutOfBoundsException ex) {
                // An ArrayIndexOutOfBoundsException from the toggle is taken as the favourites
                // limit. The checkbox is unchecked and the formatted maximum is shown in a toast.
                cb.setChecked(false);
                String format = PersistApplication.getSettingsString(getActivity(), "format_message_max_favorites", "");
                showToastMessage(String.format(format, FavoritesController.getMaxFavorites((PersistActivity)getActivity())),
                                 Toast.LENGTH_LONG);
            }
            if (defaultfilter.equals(getString(R.string.players_type_favorite))) {
                initiateCursorLoader(null);
            }
        } catch (Exception e) {
        }
        try {
            // Favourites-only mode reloads every list through the activity; otherwise the other
            // fragments are asked to refresh. Returning true consumes the press, so no click
            // follows.
            if (showFavsOnly())
                ((PlayersActivity) getActivity()).initiateFragmentCursorLoaders(null);
            else
                (new PersistFragmentActivity.FragmentMessage(REFRESH_OTHER_FRAGS)).sendMessage(this);
        } catch (Exception e) {
        }

        return true;
    }

    public void redrawList() {
        // Rebinds the visible rows without running a new query.
        lfh.getAbsListView().invalidateViews();
    }

    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        super.onCreateLoader(id, args);
        // Any other loader id throws.
        if (id == "feed_players".hashCode()) {
            return new GenericCursorLoader(getActivity(),
                    MyContentProvider.CONTENT_URI,
                    args.getString("WHERE"), null,
                    "feed_players");
        }

        throw new UnsupportedOperationException("ID was not found " + id);
    }
}
