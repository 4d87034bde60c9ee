/*
 * Runs the players screen: a pager of player lists, an optional detail pane, a search box with a
 * favorites-only toggle, and a country picker. The selected player (defaultitem), the list filter
 * (defaultfilter), favonly and searchpattern are held here and handed to fragments through
 * fragment messages. initDefaultItem restores them from the launching intent or a per-class
 * SharedPreferences file, which saveSelectedItem writes. Search text is debounced by an AsyncTask
 * before every PlayersListFragment reloads its cursor loader. A player opens in the detail pane
 * when one is shown, or in a separate detail activity otherwise.
 */
package com.ibm.events.android.wimbledon;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.base.ActionBarNavController;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.players.PlayersDetailAdapter;
import com.ibm.events.android.wimbledon.players.PlayersDetailItemFragment;
import com.xtremelabs.imageutils.ImageLoader;

import java.util.Date;
import com.ibm.events.android.wimbledon.activity.PlayersDetailActivity;
import com.ibm.events.android.wimbledon.activity.PlayersDetailActivityNEW;
import com.ibm.events.android.wimbledon.fragment.PlayersDetailFragment;

/**
 * Answers messages from its list, detail and dialog fragments, keeps defaultfilter in step with
 * the pager page, and lends one shared image loader to detail item fragments.
 */
public class PlayersActivity extends SlideMenuTopActivity implements ActionBarNavController, ViewPager.OnPageChangeListener, PlayersDetailItemFragment.ImageLoaderHolder
{
    /**
     * Built in onCreate and returned by getImageLoader; its memory cache is cleared in onStop and
     * it is destroyed in onDestroy.
     */
    private ImageLoader mImageLoader;
    /**
     * Latest search box text, taken in onQueryTextChange; null until the user types. It is sent
     * with the "getNavFilter" reply.
     */
    private String searchpattern = null;
    /**
     * Favorites-only flag, flipped from the menu, saved by saveSelectedItem and restored by
     * initDefaultItem only within ten minutes of saving.
     */
    private boolean favonly = false;

    /**
     * Handles three message strings and ignores any other: "getInitialURL" replies with the
     * current player's media URL plus playerid and exclusive properties, "favoriteChanged" redraws
     * the list, and "getItem" hands back defaultitem.
     */
    @Override
    public void onDetailFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
        if (fm.message.equals("getInitialURL")){
            fm.response=((SimpleItem)defaultitem).getMedia(this);
            fm.setProperty("playerid",defaultitem.getField(SimpleItem.Fields.id));
            fm.setProperty("exclusive", "true");
        } else if (fm.message.equals("favoriteChanged")){
            // A failed redraw, such as a missing list fragment or one of another type, is
            // swallowed so the detail pane carries on.
            try{
                ((PlayersListFragment)getListFragment()).redrawList();
            } catch (Exception e){}

        } else if (fm.message.equals("getItem")){

            // defaultitem can still be null or a null item before onResume has run, so it is
            // rebuilt from the intent or prefs first.
            if (defaultitem==null || defaultitem.isNullItem())
                initDefaultItem();
            fm.item=defaultitem;
        }
    }

    /**
     * Loads the item into the detail pane, or opens the detail activity when that pane is
     * collapsed.
     */
    @Override
    public void detailFragmentLoad(GenericStringsItem item, Fragment f) {

        try{
            ViewGroup.LayoutParams lp = f.getView().getLayoutParams();
            // If getView() returns null, the exception is swallowed and the in-pane load below
            // runs.
            if (lp.width==0 && lp.height==0){ //we must be in narrow mode
                detailActivityLoad(item);
                return;
            }
        } catch (Exception e){}



        // useNewPlayerDetail returns true, so this branch runs; the else branch runs only if that
        // method returns false.
        if (useNewPlayerDetail()) {
            // The NEW fragment takes its player from defaultitem through getContextualFeeds, not
            // from the item argument. Here the argument is used only for the page view below.
            setContextualFeeds(getContextualFeeds()); //will force a (re)load

            // The cast matches getDetailFragmentClass, which returns PlayersDetailFragmentNEW
            // whenever useNewPlayerDetail is true.
            PlayersDetailFragmentNEW frag = (PlayersDetailFragmentNEW)f;
            frag.loadPlayer();
            frag.initiateCursorLoader(null);


        } else { //old
            String url = ((SimpleItem) item).getMedia(this);
            PlayersDetailFragment frag = (PlayersDetailFragment) f;
            frag.setExclusiveURL(url);
            frag.setPlayerId(item.getField(SimpleItem.Fields.id));
            frag.loadUrl(url);
        }

        // The sex extra defaults to "M". The name is passed through getMetricsPlayerName, so
        // "Roger Federer [3]" is tracked as "RogerFederer".
        MyNamingUtility.trackPageView(this, ((SimpleItem)item).getExtra("sex","M"),getMetricsPlayerName(item.getField(SimpleItem.Fields.title)));
		
    }

    @Override
    public void detailActivityLoad(GenericStringsItem item) {
        if (useNewPlayerDetail()){
            loadPlayerDetail(this,(SimpleItem)item);
        } else {
            loadPlayerDetailOLD(this,(SimpleItem)item);
        }
    }

    /**
     * Static so other activities can open a player: the whole SimpleItem is passed as the
     * EXTRA_INTENT parcelable, then a page view is tracked.
     */
    public static void loadPlayerDetail(PersistActivity activity,SimpleItem item)
    {
        Intent intent = new Intent(activity, PlayersDetailActivityNEW.class);
                intent.putExtra(Intent.EXTRA_INTENT, item);
        activity.startActivity(intent);
        MyNamingUtility.trackPageView(activity, item.getExtra("sex", "M"), getMetricsPlayerName(item.getField(SimpleItem.Fields.title)));
    }

    /**
     * Packs the item under its simple class name with url, title, showprogress and playerid
     * strings, and sends that Bundle as the EXTRA_INTENT extra.
     */
    public static void loadPlayerDetailOLD(PersistActivity activity,SimpleItem item)
    {
        String url = item.getMedia(activity);
        Bundle b = new Bundle();
        b.putParcelable(item.getClass().getSimpleName(), item);
        b.putString("url", url);
        b.putString("title",activity.getTitleText());
        b.putString("showprogress", "true");


        //try to nab the current playerid
                b.putString("playerid", item.getField(SimpleItem.Fields.id));

        Intent intent = new Intent(activity, PlayersDetailActivity.class);
        intent.putExtra(Intent.EXTRA_INTENT, b);
        activity.startActivity(intent);
        String playerName = getMetricsPlayerName(item.getField(SimpleItem.Fields.title));
        MyNamingUtility.trackPageView(activity, item.getExtra("sex", "M"), playerName);

    }

    /**
     * Must agree with the casts in detailFragmentLoad and with the layout chosen in
     * getActivityLayoutResource.
     */
    @Override
    public Class<?> getDetailFragmentClass() {
        return useNewPlayerDetail()?
                PlayersDetailFragmentNEW.class : PlayersDetailFragment.class;
    }

    @Override
    public Class<?> getListFragmentClass()
    {
        return PlayersListFragment.class;
    }


    /**
     * Reads getIntent(), so onNewIntent has to call setIntent first or onResume would restore from
     * the old intent.
     */
    @Override
    protected void initDefaultItem() {
        initDefaultItem(getIntent());
    }

    /**
     * Writes to the same prefs file that initDefaultItem reads. The timestamp under the Date
     * class-name key is what the ten-minute favonly check compares against. If defaultitem is
     * null, the exception is thrown before commit, so nothing is saved.
     */
    @Override
    protected void saveSelectedItem() {
        try
        {
            SharedPreferences sp = getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
            Editor e = sp.edit();
            e.putString("id_defaultfilter_" + SimpleItem.class.getSimpleName(), defaultfilter);
            defaultitem.writeToSharedPrefs(e, "id_defaultplayer");
            e.putBoolean("favonly", favonly);
            e.putLong(Date.class.getName(), (new Date()).getTime());
            e.commit();
        } catch (Exception e){}
    }

    /**
     * Search view from the latest onCreateOptionsMenu; initiateFragmentCursorLoaders hands it to
     * each list fragment.
     */
    protected SearchView sv = null;

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // One loader per activity instance, shared by every detail item fragment through
        // getImageLoader.
        mImageLoader	=  PlayersDetailAdapter.buildDefaultImageLoader(this);
    }

    @Override
    protected int getActivityLayoutResource() {
        // The layout must host the fragment type named by getDetailFragmentClass.
        return useNewPlayerDetail()?
                    R.layout.players_act_new : R.layout.players_act;
    }

    @Override
    public String getTitleText() {
        return MyNamingUtility.getActionTitle(this);
    }


    /**
     * Routes by sender. A list fragment may ask for the filter (plus searchpattern when set), for
     * favonly as "true" or "false", or for a reload of every other list fragment. A country dialog
     * click starts a country search. A "view photo" message from any other fragment goes to the
     * detail fragment.
     */
    @Override
    public void onUnhandledFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
        if (getListFragmentClass().isInstance(f)){
            if (fm.message.equals("getNavFilter")){
                fm.response = defaultfilter;
                if (searchpattern!=null){
                    fm.setProperty("searchpattern", searchpattern);
                }
            } else if (fm.message.equals("favonly")){
                fm.response = Boolean.toString(favonly);
            } else if (fm.message.equals("refresh_other_frags")){
                // The sender is passed as source so that it is not reloaded along with the others.
                initiateFragmentCursorLoaders(null,f);
            }

        } else if (f instanceof CountrySelectorDialogFragment) {
            if (fm.message.equals("onItemClick")){
                CountrySelectorDialogFragment.CountryItem item = (CountrySelectorDialogFragment.CountryItem)fm.item;
                onCountrySelected(item);
            }

        } else if (fm.message.equals("view photo")) {
            ((PlayersDetailFragmentNEW)getDetailFragment()).showPhoto((SimpleItem)fm.item);
        }

    }



    /**
     * Static helper: one transaction removes any dialog already shown under this tag and is added
     * to the back stack, so Back dismisses the new dialog. The new fragment is returned.
     */
    public static Fragment showCountrySelectorDialog(FragmentActivity activity) {
        // DialogFragment.show() will take care of adding the fragment
        // in a transaction.  We also want to remove any currently showing
        // dialog, so make our own transaction and take care of that here.
        FragmentTransaction trans =  activity.getSupportFragmentManager().beginTransaction();

        //remove prior dialogs
        Fragment frag = activity.getSupportFragmentManager().findFragmentByTag(CountrySelectorDialogFragment.class.getSimpleName());
        if (frag!=null)
            trans.remove(frag);

        trans.addToBackStack(null);

        // Create and show the dialog.
        CountrySelectorDialogFragment newFragment =  new CountrySelectorDialogFragment();
        newFragment.show(trans, CountrySelectorDialogFragment.class.getSimpleName());
        MyNamingUtility.trackPageView(newFragment, newFragment);

        return newFragment;

    }

    /**
     * Restarts this activity class with ACTION_SEARCH, the item's composite string as the query
     * and a "country" flag. There is no playerid extra, so initDefaultItem falls back to the saved
     * player. Always returns false.
     */
    public boolean onCountrySelected(CountrySelectorDialogFragment.CountryItem item)
    {
        MyNamingUtility.trackPageView(this, CountrySelectorDialogFragment.class, item.getField(CountrySelectorDialogFragment.CountryItem.Fields.countryname));
        Intent i = new Intent(this,getClass());
        i.setAction(Intent.ACTION_SEARCH);
        i.putExtra(SearchManager.QUERY, item.getCompositeString());
        i.putExtra("country", true);
        startActivity(i);

        return false;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Cleared before setIntent and initDefaultItem run, and before the onResume that follows.
        shouldTrackResume = false;

        // Needed so the initDefaultItem() call in onResume also reads the new intent rather than
        // overwriting the state with the old one.
        setIntent(intent);
        initDefaultItem(intent);

    }

    @Override
    public boolean onSearchRequested() {
        boolean ret= super.onSearchRequested();

        return ret;
    }

    protected void trackSearch(String message)
    {
        MyNamingUtility.trackPageView(this, SearchView.class, message);

    }

    /**
     * Matches the filter against the localized string resource, not a fixed literal.
     */
    private boolean isFilterSearch(String filter)
    {
        return filter.equals(getString(R.string.players_type_search));
    }

    /**
     * A playerid extra wins: an item is built with media baseurl + id + ".html" (id "ABC1" gives
     * baseurl + "ABC1.html"), and the filter is reset to empty. Otherwise the saved item and saved
     * filter are restored. The settings default player is used only when no item was saved. Any
     * exception leaves the fields set so far.
     */
    protected void initDefaultItem(Intent i) {
        try{
            String baseurl = PersistApplication.getSettingsString(this,"baseurl_playerbios",null);
            boolean searchintent = Intent.ACTION_SEARCH.equals(i.getAction());

            String playeriddefault = PersistApplication.getSettingsString(this, "id_defaultplayer", "");
            // Without a detail pane the settings default player is ignored, so no player is
            // preselected.
            if (getDetailFragment()==null)
                playeriddefault ="";

            String intentid = i.getStringExtra("playerid");

            defaultfilter="";
            if (intentid==null){
                defaultitem = SimpleItem.createInstanceFromSharedPrefs(SimpleItem.class, getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS), "id_defaultplayer");
                if (defaultitem.isNullItem()){
                    if (playeriddefault.length()>0){
                        defaultitem =  new SimpleItem(playeriddefault);
                        defaultitem.setField(SimpleItem.Fields.media, baseurl+playeriddefault+".html");
                    }
                }
                playeriddefault =  defaultitem.getField(SimpleItem.Fields.id);

                defaultfilter = getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS).getString(
                                        "id_defaultfilter_"+SimpleItem.class.getSimpleName(), "");
            } else {
                defaultitem = new SimpleItem(intentid);
                defaultitem.setField(SimpleItem.Fields.media, baseurl+intentid+".html");
            }

            // favorites-only filter is only restored if saved within the last 10 minutes
            long nowtime = (new Date()).getTime();
            // The window is 10*60*1000 = 600000 ms. A flag saved at time t is restored only while
            // now < t + 600000. With no timestamp the default of 0 makes the saved flag stale.
            if (nowtime < getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS).getLong(Date.class.getName(), 0) + (10*(60*1000))){
                favonly = getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS).getBoolean("favonly", false);
            } else {
                favonly = false;
            }

        } catch (Exception e){}
    }
	
    
    @Override
    public String getStubName()
    {
        return "stub_players";
    }

	@Override
	public void initializeNavigation()
	{
    }


    /**
     * Restores state before super.onResume, then builds a new pager adapter from the
     * playersfilter_tennis titles on each resume and selects the page whose title equals
     * defaultfilter.
     */
    @Override
	protected void onResume()
	{
		this.initDefaultItem();
		super.onResume();

        try{
            String[] titles = getResources().getStringArray(R.array.playersfilter_tennis);
            final ViewPager vp = (ViewPager)findViewById(R.id.viewpager);
            PlayersListPagerAdapter ad = new PlayersListPagerAdapter(this.getSupportFragmentManager(),titles);
            vp.setAdapter(ad);

            vp.setOnPageChangeListener(this);
            for (int i=0;i<titles.length;i++){
                if (defaultfilter.equals(titles[i])){

                    final int index = i;
                    Runnable r = new Runnable(){
                        @Override
                        public void run() {
                            vp.setCurrentItem(index);
                        }
                    };
                    // Runs later on the pager's UI handler. When the index differs from the
                    // current page, it fires onPageSelected, which stores the title back into
                    // defaultfilter and tracks a Sort view.
                    vp.postDelayed(r, 2);

                    // Only the first matching title is used; with no match the pager keeps its
                    // current page.
                    break;
                }
            }
        } catch (Exception e){}

	}


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    /**
     * The page title becomes defaultfilter, which is what "getNavFilter" replies with and what
     * saveSelectedItem persists.
     */
    @Override
    public void onPageSelected(int position) {

        try{
            ViewPager vp = (ViewPager)findViewById(R.id.viewpager);
            defaultfilter = vp.getAdapter().getPageTitle(position).toString();
            MyNamingUtility.trackPageView(this, "Sort",defaultfilter);
        } catch (Exception e){}


    }


    /**
     * Sets the checked state and picks one of four icons: tablet ("favsonly") or phone
     * ("favonly"), on or off. Returns flag unchanged.
     */
    static boolean updateFavoriteStarItem(MenuItem item,Activity a, boolean flag,MenuItem searchitem){
        final Activity activity = a;
        final MenuItem menuitem = item;
        final MenuItem sitem = searchitem;
        ImageView iv = (ImageView)MenuItemCompat.getActionView(item);
        boolean istablet = iv.getContext().getResources().getBoolean(R.bool.istablet);
        item.setChecked(flag);

        if (istablet && flag){
            iv.setImageResource(R.drawable.ic_ab_favsonly_on);

        } else if (istablet){
            iv.setImageResource(R.drawable.ic_ab_favsonly_off);
        }  else if (flag){
            iv.setImageResource(R.drawable.ic_ab_favonly_on);
        } else {
            iv.setImageResource(R.drawable.ic_ab_favonly_off);
        }

        // Only the menu build passes searchitem. A tap on the custom action view then collapses
        // search and goes through onOptionsItemSelected like a normal menu selection. The call
        // from onOptionsItemSelected passes null and leaves the listener already set.
        if (iv!=null && searchitem!=null){
            iv.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    try{
                        MenuItemCompat.collapseActionView(sitem);
                        //if the search thing is open...close it
                    } catch (Exception e){e.printStackTrace();}
                    activity.onOptionsItemSelected(menuitem);
                }

            });
        }

        return flag;
    }

    /**
     * Flips favonly, refreshes the icon, reloads every list fragment with a null type, and
     * invalidates the menu so onCreateOptionsMenu rebuilds it with the new state.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.actionbar_favonly)
            {
                favonly = !favonly;
                updateFavoriteStarItem(item,this, favonly,null);
                initiateFragmentCursorLoaders(null);
                supportInvalidateOptionsMenu();
                if (favonly){
                    MyNamingUtility.trackPageView(this, "Favorites Only");	
                } else {
                    MyNamingUtility.trackPageView(this, "Favorites Only", "Remove");
                }
            }
        else
                return super.onOptionsItemSelected(item);

        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.players, menu);

        final MenuItem mitem = menu.findItem(R.id.menu_search);

        final SearchView searchView = (SearchView)MenuItemCompat.getActionView(mitem);
        ViewGroup searchPlate = (ViewGroup) searchView.findViewById(R.id.search_plate);
        if (searchPlate!=null)
            searchPlate.setBackgroundResource(R.drawable.textfield_searchview_holo_dark);

        ViewGroup submitArea = (ViewGroup) searchView.findViewById(R.id.submit_area);
        if (submitArea!=null)
            submitArea.setBackgroundResource(R.drawable.textfield_searchview_right_holo_dark);

        sv = searchView;
        int imeo = searchView.getImeOptions();
        // Clears only the action bits and sets DONE, keeping the other flags. For example,
        // SEARCH|NO_EXTRACT_UI becomes DONE|NO_EXTRACT_UI.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE | (imeo&(~EditorInfo.IME_MASK_ACTION)));

        searchView.setSubmitButtonEnabled(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke restarts the 500 ms debounce in onSearchStringInput.
                onSearchStringInput(newText);
                if (newText ==null ||
                        newText.isEmpty()){
                    if ((searchpattern!=null) &&
                            !searchpattern.isEmpty()){
                        MyNamingUtility.trackPageView(PlayersActivity.this,"Search Cancel");
                    }
                } else {
                    if (newText.length()==1 && (searchpattern==null || searchpattern.isEmpty())){
                        MyNamingUtility.trackPageView(PlayersActivity.this, SearchView.class);
                    }
                }

                searchpattern = newText;
                return true;
            }
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit only hides the keyboard; the search already ran from the text changes.
                try{
                    searchView.clearFocus();
                } catch (Exception e){}
                return true;


            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener()
        {
            @Override
            public boolean onClose() {
                // A null search reloads the lists unfiltered; returning false keeps SearchView's
                // default close handling.
                onSearchStringInput(null);
                return false;
            }
        });
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View view, boolean queryTextFocused)
            {
            }
        });

        MenuItemCompat.setOnActionExpandListener(mitem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the action view also clears the search, reloading unfiltered lists.
                PlayersActivity.this.onSearchStringInput(null);
                return true;
            }
        });

        inflater.inflate(R.menu.fav, menu);
        final MenuItem item1 = menu.findItem(R.id.actionbar_favonly);
        // Passing the search item lets a tap on the favorite icon close an open search first.
        updateFavoriteStarItem(item1,PlayersActivity.this, favonly,mitem);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Most recent debounce task; it stays set after it finishes.
     */
    private AsyncTask<String,String,String> searchtask = null;

    /**
     * Each call replaces the pending task, so only input left unchanged for 500 ms reaches the
     * loaders. cancel(true) interrupts the sleep, and a cancelled AsyncTask skips onPostExecute.
     */
    public void onSearchStringInput(String search){

        if (searchtask!=null && !searchtask.isCancelled()){
            searchtask.cancel(true);

            // isCancelled is false for a finished task, so clearing after a completed search still
            // lands here. "Search"/"Cancel" is tracked once while searchActive is set.
            if ((search==null || search.length()==0) && searchActive){ //ensure that "search cancel" gets tracked
                MyNamingUtility.trackPageView(this, "Search", "Cancel");
                searchActive = false;
            }
        }

        // debounce: the search is only run after a short pause in typing
        searchtask = new AsyncTask<String,String,String>(){
            @Override
            protected String doInBackground(String... params) {
                try{
                    // Interrupting the sleep is expected on cancel, so the exception is ignored.
                    Thread.sleep(500);
                } catch (InterruptedException ie){}
                return params[0];
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // Null or empty text reloads unfiltered lists, and only non-empty text counts as
                // an active search.
                initiateFragmentCursorLoaders(result);
                if (result!=null && result.length()>0){
                    MyNamingUtility.trackPageView(PlayersActivity.this, "Search");
                    searchActive =  true;
                }

            }

        };
        searchtask.execute(search);
    }
    /**
     * Set after a non-empty search has run, so a later clear tracks one cancel.
     */
    private boolean searchActive = false;

    public void initiateFragmentCursorLoaders(String type){
        initiateFragmentCursorLoaders(type,null);
    }

    /**
     * Gives every PlayersListFragment except source the current search view and reloads it with
     * type.
     */
    public void initiateFragmentCursorLoaders(String type,Fragment source){
        FragmentManager fm = getSupportFragmentManager();
        for (Fragment f: fm.getFragments()){
            if (source!=null && source.equals(f))
                continue;

            if (f instanceof PlayersListFragment){
                ((PlayersListFragment)f).sv = sv;
                ((PlayersListFragment)f).initiateCursorLoader(type);
            }

        }
    }

    /**
     * Fixed at true, which selects the NEW detail fragment, detail activity and layout.
     */
    public static boolean useNewPlayerDetail() {
        return true;
    }

    /**
     * Cuts the name at the first "[" and removes every space: "Roger Federer [3]" becomes
     * "RogerFederer". On null input the exception is caught and null is returned.
     */
    private static String getMetricsPlayerName(String playerName)
    {
        String result = playerName;
        try
        {
            if (result.contains("["))
            {
                result = result.split("\\[")[0];
            }

            result = result.replaceAll(" ", "");
        } catch (Exception e){}

        return result;
    }

	@Override
	public ImageLoader getImageLoader() {
		return mImageLoader;
	}

	@Override
	protected void onDestroy() {
		try{
			// Exceptions are ignored, such as when onCreate never set the loader.
			mImageLoader.destroy();
		} catch (Exception e){}
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		try{
			// Only the memory cache is cleared on stop; the loader itself lives until onDestroy.
			mImageLoader.clearMemCache();
		} catch (Exception e){}
		super.onStop();
	}

    /**
     * Ensures defaultitem is loaded, then returns one info feed string for that player's id, or an
     * empty array when there is no player.
     */
    @Override
    protected String[] getContextualFeeds() {
        if (defaultitem==null || defaultitem.isNullItem())
            initDefaultItem();

        return (defaultitem!=null && !defaultitem.isNullItem())
            ? new String[]{PlayersDetailActivityNEW.makeInfoFeedString(this,defaultitem.getField(SimpleItem.Fields.id),true)}
            : new String[0];
    }
}
