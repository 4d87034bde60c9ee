/*
 * Shows the player lists, one ViewPager page per filter, next to a player detail pane, or opens a
 * separate detail activity when that pane has no size. The current item, the filter and the
 * favourites-only flag are restored from SharedPreferences in initDefaultItem and written back by
 * saveSelectedItem. Child fragments fetch that state by sending messages (getNavFilter, favonly,
 * getItem, getInitialURL), which the two message handlers answer. Search text is debounced through
 * an AsyncTask and then pushed into every PlayersListFragment by initiateFragmentCursorLoaders,
 * which also runs for favourites toggles and cross-fragment refreshes.
 */
package com.ibm.events.android.wimbledon.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.AsyncTask;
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
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapter.PlayersListPagerAdapter;
import com.ibm.events.android.wimbledon.base.ActionBarNavController;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.fragment.CountrySelectorDialogFragment;
import com.ibm.events.android.wimbledon.fragment.PlayersDetailFragment;
import com.ibm.events.android.wimbledon.fragment.PlayersDetailFragmentNEW;
import com.ibm.events.android.wimbledon.fragment.PlayersListFragment;
import com.ibm.events.android.wimbledon.players.PlayersDetailAdapter;
import com.ibm.events.android.wimbledon.players.PlayersDetailItemFragment;
import com.ibm.events.android.wimbledon.utils.Utils;
import com.xtremelabs.imageutils.ImageLoader;

import java.util.Date;

public class PlayersActivity extends SlideMenuTopActivity implements
		ActionBarNavController,
		ViewPager.OnPageChangeListener,
		PlayersDetailItemFragment.ImageLoaderHolder
{
	private static final String TAG = PlayersActivity.class.getSimpleName();

	/**
	 * Built in onCreate and handed to detail item fragments through getImageLoader; its memory
	 * cache is cleared in onStop and it is destroyed in onDestroy.
	 */
	private ImageLoader mImageLoader;

	/**
	 * Last text seen by the query listener. It is compared with the new text to decide which
	 * search metric to send, and it is attached to getNavFilter replies.
	 */
	private String searchpattern = null;
	/**
	 * Set in onCreateOptionsMenu and copied into each list fragment on every reload.
	 */
	public SearchView sv = null;

	/**
	 * Flipped by the favourites menu item. It is saved with a timestamp and dropped after 10
	 * minutes.
	 */
	private boolean favonly=false;
	/**
	 * Becomes true only when a debounced non-empty search completes, so a later clear records
	 * "Search Cancel" once.
	 */
	private boolean searchActive = false;

	/**
	 * Most recent debounce task; a new input cancels it before starting its own.
	 */
	private AsyncTask<String,String,String> searchtask = null;

	/**
	 * Constant true, so getDetailFragmentClass returns PlayersDetailFragmentNEW and
	 * detailActivityLoad goes to loadPlayerDetail.
	 */
	public static boolean useNewPlayerDetail() {
		return true;
	}

	/**
	 * Answers detail-fragment requests from defaultitem: its media URL and id for getInitialURL, a
	 * list redraw for favoriteChanged, and the item itself for getItem.
	 */
	@Override
	public void onDetailFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		Utils.log(TAG, "onDetailFragmentMEssage() fired; f=" + f.toString() + "; fm=" + fm.toString());
		if (fm.message.equals("getInitialURL"))	{
			fm.response = ((SimpleItem)defaultitem).getMedia(this);
			fm.setProperty("playerid", defaultitem.getField(SimpleItem.Fields.id));
			fm.setProperty("exclusive", "true");
		}
		else if (fm.message.equals("favoriteChanged")) {
			// Failures are ignored, for example when the list fragment is missing or is a
			// different type.
			try { ((PlayersListFragment)getListFragment()).redrawList(); } catch (Exception e) { }
		}
		else if(fm.message.equals("getItem")){
			// Rebuilds the item from the intent and preferences when it is unset or a null item,
			// so the fragment gets a filled item.
			if(defaultitem==null || defaultitem.isNullItem())
				initDefaultItem();
			fm.item=defaultitem;	
		}
	}

	/**
	 * A detail view whose layout params are 0 by 0 is treated as hidden, and the player opens in
	 * its own activity. Any exception here, such as a missing view, falls through to loading in
	 * place.
	 */
	public void detailFragmentLoad(GenericStringsItem item, Fragment f) {
		Utils.log(TAG, "detailfragmentLoad(); item=" + item + "; f= " + f.toString());
		try {
			ViewGroup.LayoutParams lp = f.getView().getLayoutParams();
			if (lp.width ==0 && lp.height == 0) {
				detailActivityLoad(item);
				return;
			}
		}
		catch(Exception e) { }
		// Feeds are recomputed from defaultitem before the fragment loads the new player.
		setContextualFeeds(getContextualFeeds());
		// called by the item click listener when a given playerid is selected
		PlayersDetailFragmentNEW frag = (PlayersDetailFragmentNEW) f;
		frag.loadPlayerById((SimpleItem) item); // ensure the fragment has the item loaded for all interfaces
		frag.loadPlayer();
		frag.initiateCursorLoader(null);
		
		// Gender defaults to "M" when the item has no "sex" extra; the name is stripped by
		// getMetricsPlayerName.
		MyNamingUtility.trackPageView(this, ((SimpleItem) item).getExtra("sex", "M"), getMetricsPlayerName(item.getField(SimpleItem.Fields.title)));
	}

	public void detailActivityLoad(GenericStringsItem item) {
		if (useNewPlayerDetail()) loadPlayerDetail(this, (SimpleItem) item);
		else loadPlayerDetailOLD(this, (SimpleItem) item);
	}

	/**
	 * Static so that any PersistActivity can open the new detail screen; the item travels as the
	 * EXTRA_INTENT extra.
	 */
	public static void loadPlayerDetail(PersistActivity activity, SimpleItem item) {
		Intent intent = new Intent(activity, PlayersDetailActivityNEW.class);
		intent.putExtra(Intent.EXTRA_INTENT, item);
		activity.startActivity(intent);

		MyNamingUtility.trackPageView(activity, item.getExtra("sex", "M"), getMetricsPlayerName(item.getField(SimpleItem.Fields.title)));
	}

	/**
	 * Packs the item, its media URL, the caller's title, showprogress and playerid into a Bundle.
	 * PlayersDetailActivity reads playerid back in loadMyParameters.
	 */
	public static void loadPlayerDetailOLD(PersistActivity activity, SimpleItem item) {
		// called by the item click listener when a given playerid is selected
		String url = item.getMedia(activity);
		Bundle b = new Bundle();
		b.putParcelable(item.getClass().getSimpleName(), item);
		b.putString("url", url);
		b.putString("title", activity.getTitleText());								
		b.putString("showprogress", "true");
		b.putString("playerid", item.getField(SimpleItem.Fields.id));
		Intent intent = new Intent(activity, PlayersDetailActivity.class);
		intent.putExtra(Intent.EXTRA_INTENT, b);
		activity.startActivity(intent);

		String playerName = getMetricsPlayerName(item.getField(SimpleItem.Fields.title));
		// Metrics
		MyNamingUtility.trackPageView(activity,  item.getExtra("sex", "M"), playerName);
	}

	@Override
	public Class<?> getDetailFragmentClass() {
		return (useNewPlayerDetail()) ? 
				PlayersDetailFragmentNEW.class :
				PlayersDetailFragment.class;
	}

	@Override
	public Class<?> getListFragmentClass() {
		return PlayersListFragment.class;
	}

	@Override
	protected void initDefaultItem() {
		initDefaultItem(getIntent());
	}

	/**
	 * Writes to the preference file named after this class, which initDefaultItem reads. The
	 * timestamp written here drives the 10-minute expiry of favonly. Any failure skips the whole
	 * save.
	 */
	@Override
	protected void saveSelectedItem() {
		try {
			SharedPreferences sp = getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor e = sp.edit();
			e.putString("id_defaultfilter_" + SimpleItem.class.getSimpleName(), defaultfilter);
			defaultitem.writeToSharedPrefs(e, "id_defaultplayer");
			e.putBoolean("favonly", favonly);
			e.putLong(Date.class.getName(), new Date().getTime());
			e.commit();
		}
		catch (Exception e) { }		
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.log(PlayersActivity.class.getSimpleName(), "onCreate() fired");
		// The item must exist before fragments created by the superclass start asking for it.
		initDefaultItem();
		mImageLoader = PlayersDetailAdapter.buildDefaultImageLoader(this);
	}

	@Override 
	protected int getActivityLayoutResource() {
		return R.layout.players_act_new;
	}

	@Override 
	public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}

	/**
	 * Routes messages by sender: list fragments get filter, search and favourites state;
	 * country-dialog clicks start a country search; anything else may ask the detail fragment to
	 * show a photo.
	 */
	@Override
	public void onUnhandledFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		// look for intercepted directives from the player fragments
		
		if (getListFragmentClass().isInstance(f)) {
			if (fm.message.equals("getNavFilter")) {
				fm.response = defaultfilter;
				// The pattern is attached only once the search view has reported text.
				if (searchpattern != null) fm.setProperty("searchpattern", searchpattern);
			}
			else if (fm.message.equals("favonly")) {
				fm.response = Boolean.toString(favonly);
			}
			else if (fm.message.equals("refresh_other_frags")) {
				// Reloads every list fragment except the sender.
				initiateFragmentCursorLoaders(null, f);
			}
		}
		else if (f instanceof CountrySelectorDialogFragment) {
			if (fm.message.equals("onItemClick"))
				onCountrySelected((CountrySelectorDialogFragment.CountryItem) fm.item);
		}
		else {
			if (fm.message.equals("view photo")) {
				((PlayersDetailFragmentNEW)getDetailFragment()).showPhoto((SimpleItem) fm.item);
			}
		}
	}

	/**
	 * Static so that other activities can show the dialog; returns the new dialog fragment.
	 */
	public static Fragment showCountrySelectorDialog(FragmentActivity activity) {
		// Any fragment tagged with the dialog's class name is removed in the same transaction. The transaction
		// goes on the back stack, so Back dismisses the dialog.
		FragmentTransaction trans = activity.getSupportFragmentManager().beginTransaction();
		Fragment frag = activity.getSupportFragmentManager().findFragmentByTag(CountrySelectorDialogFragment.class.getSimpleName());
		if (frag != null) trans.remove(frag);
		trans.addToBackStack(null);
		
		CountrySelectorDialogFragment newFragment = new CountrySelectorDialogFragment();
		newFragment.show(trans, CountrySelectorDialogFragment.class.getSimpleName());

		MyNamingUtility.trackPageView(newFragment, newFragment);
		
		return newFragment;
	}
	
	/**
	 * Relaunches this activity class with ACTION_SEARCH, the country's composite string as "query"
	 * and a "country" flag. Always returns false.
	 */
	public boolean onCountrySelected(CountrySelectorDialogFragment.CountryItem item) {
		MyNamingUtility.trackPageView(this, CountrySelectorDialogFragment.class, item.getField(CountrySelectorDialogFragment.CountryItem.Fields.countryname));

		// launch a new search intent for the selected country
		Intent i = new Intent(this, getClass());
		i.setAction(Intent.ACTION_SEARCH);
		i.putExtra("query", item.getCompositeString());
		i.putExtra("country", true);
		startActivity(i);

		return false;
	}

	@SuppressLint("NewApi")
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		shouldTrackResume=false;
		
		setIntent(intent); // must store the new intent, otherwise getIntent() will return the old one
		// A search intent carries no "playerid" extra, so the item comes from saved preferences.
		initDefaultItem(intent);
	}


	@Override
	public boolean onSearchRequested() {
		return super.onSearchRequested();
	}

	protected void trackSearch(String message) {
		MyNamingUtility.trackPageView(this, SearchView.class, message);
	}
	
	/**
	 * Compares with the players_type_search string; a null filter throws NullPointerException.
	 */
	private boolean isFilterSearch(String filter) {
		return filter.equals(getString(R.string.players_type_search));
	}
	
	/**
	 * Item priority: the intent's playerid, then the saved item, then the "id_defaultplayer"
	 * setting. A built item's media URL is baseurl + id + ".html", e.g. ".../bios/" and "123" give
	 * ".../bios/123.html".
	 */
	protected void initDefaultItem(Intent i) {
		try {
			String baseurl = PersistApplication.getSettingsString(this, "baseurl_playerbios", null);
			
			if (Intent.ACTION_SEARCH.equals(i.getAction())) { 
			}

			String playeriddefault = PersistApplication.getSettingsString(this, "id_defaultplayer", "");
			Utils.log(PlayersActivity.class.getSimpleName(), "playeridddefault=" + playeriddefault);
			
			String intentid =  i.getStringExtra("playerid"); // of the detail view desired
			// grab the last played detail player from preferences - based on the class name of the activity
			SharedPreferences sp = getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);				
			// Reset first, so an intent-supplied player starts with an empty filter; only the
			// preferences branch restores one.
			defaultfilter = "";
			if (intentid == null) {
				defaultitem = SimpleItem.createInstanceFromSharedPrefs(SimpleItem.class, sp, "id_defaultplayer");
				// The fallback applies only when the saved item is null or has an empty id, and
				// the setting is non-empty.
				if ((defaultitem.isNullItem() || defaultitem.getField(SimpleItem.Fields.id).equals("")) && playeriddefault.length() > 0) {
					defaultitem = new SimpleItem(playeriddefault);
					defaultitem.setField(SimpleItem.Fields.media, baseurl + playeriddefault
							+ ".html");
				}
				defaultitem.getField(SimpleItem.Fields.id); 
								
				defaultfilter = sp.getString("id_defaultfilter_" + SimpleItem.class.getSimpleName(), ""); // no default here 				
			}
			else {
				defaultitem = new SimpleItem(intentid);
				defaultitem.setField(SimpleItem.Fields.media, baseurl + intentid
						+ ".html");
			}

			// favorites-only setting is restored only if saved within the last 10 minutes
			long nowtime = new Date().getTime();
			// Saved at time t, the flag is restored at t+599999 ms and discarded at t+600000 ms;
			// with no saved timestamp the default 0 makes it expired.
			if (nowtime < sp.getLong(Date.class.getName(), 0) + 600000L)
				favonly = sp.getBoolean("favonly", false);
			else {
				favonly = false; // saved setting has expired
			}
		}
		catch(Exception e) { }
	}

	@Override
	public String getStubName() {
		return "stub_players";
	}
	
	@Override
	public void initializeNavigation() {
	}

	/**
	 * Each resume builds a fresh pager adapter from the playersfilter_tennis array and then moves
	 * to the page whose filter equals defaultfilter.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
		Utils.log(PlayersActivity.class.getSimpleName(), "onResume() fired");
		
		try {
			String[] filters = getResources().getStringArray(R.array.playersfilter_tennis);
			
			final ViewPager vp = (ViewPager) findViewById(R.id.viewpager);
	
			PlayersListPagerAdapter ad = new PlayersListPagerAdapter(getSupportFragmentManager(), filters);
			vp.setAdapter(ad);
			vp.setOnPageChangeListener(this);

			// restore the previously selected filter page
			for (int i=0; i<filters.length; i++)
				if (defaultfilter.equals(filters[i])) {
					final int index = i;
					// Posted with a delay, so the page change runs after onResume returns rather
					// than inside it.
					vp.postDelayed(new Runnable() {
						public void run() {
							vp.setCurrentItem(index);
						}
					}, 2);
					// Only the first matching filter is used; with no match the pager stays on its
					// initial page.
					return;
				}
		} catch (Exception e) {}
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	/**
	 * The page title becomes defaultfilter, which saveSelectedItem persists and getNavFilter
	 * replies return.
	 */
	@Override
	public void onPageSelected(int position) {
		try {
			ViewPager vp = (ViewPager) findViewById(R.id.viewpager);
			defaultfilter = vp.getAdapter().getPageTitle(position).toString();
			MyNamingUtility.trackPageView(this, "Sort", defaultfilter);
		}
		catch (Exception e) { }
	}
	
    /**
     * Picks one of four icons by the istablet boolean and state, and marks the item checked. When
     * a search item is given, tapping the star collapses the search and then routes the tap to
     * onOptionsItemSelected. Returns state unchanged.
     */
    static boolean updateFavoriteStarItem(final MenuItem item, final Activity activity, boolean state, final MenuItem searchitem) {
		final ImageView iv = (ImageView) MenuItemCompat.getActionView(item);
    	boolean istablet = activity.getResources().getBoolean(R.bool.istablet);
		item.setChecked(state);
		if (istablet && state) iv.setImageResource(R.drawable.ic_ab_favsonly_on);
		else if (istablet) iv.setImageResource(R.drawable.ic_ab_favsonly_off); 
		else if (state) iv.setImageResource(R.drawable.ic_ab_favonly_on);
		else iv.setImageResource(R.drawable.ic_ab_favonly_off);
	
		if (iv != null && searchitem != null) {			
			iv.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						MenuItemCompat.collapseActionView(searchitem);
					}
					catch (Exception e) {
						e.printStackTrace();
					}
					activity.onOptionsItemSelected(item);
				}
			});
		}
		
		return state;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionbar_favonly) {
        	favonly = !favonly;

        	// Passing no search item leaves the click listener as set before;
        	// supportInvalidateOptionsMenu below rebuilds the menu with it.
        	updateFavoriteStarItem(item, this, favonly, null);
        	initiateFragmentCursorLoaders(null); // refresh all fragments
        	supportInvalidateOptionsMenu();
        	if (favonly) MyNamingUtility.trackPageView(this, "Favorites Only");
        	else MyNamingUtility.trackPageView(this, "Favorites Only", "Remove");
        	return true;
        }
        return super.onOptionsItemSelected(item);
    }
	
	/**
	 * Inflates the search and favourites menus, restyles the search plate and wires the search
	 * listeners to the debounced search.
	 */
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.players, menu);

		final MenuItem mitem = menu.findItem(R.id.menu_search);
		
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(mitem);
        ViewGroup searchPlate = (ViewGroup) searchView.findViewById(R.id.search_plate);
        if (searchPlate != null) searchPlate.setBackgroundResource(R.drawable.textfield_searchview_holo_dark);
        ViewGroup submitArea = (ViewGroup) searchView.findViewById(R.id.submit_area);
        if (submitArea != null) submitArea.setBackgroundResource(R.drawable.textfield_searchview_right_holo_dark);
               
        sv = searchView;
        
        int imeo = searchView.getImeOptions();
        // Clears the IME action bits and sets DONE, so the keyboard shows Done and leaves the
        // other option bits unchanged.
        searchView.setImeOptions((imeo & ~EditorInfo.IME_MASK_ACTION) | EditorInfo.IME_ACTION_DONE); 
        
    	// initiate the search function as the user types; but only search after 500ms (to avoid interim searches that get overwritten)
        searchView.setSubmitButtonEnabled(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				try {
					searchView.clearFocus();
				} catch (Exception e) { }
				
				return true;
			}
			
			@Override
			public boolean onQueryTextChange(String query) {
				onSearchStringInput(query);
				
				if (query == null || query.isEmpty() ) {
					if (searchpattern != null && !searchpattern.isEmpty()) 
						MyNamingUtility.trackPageView(PlayersActivity.this, "Search Cancel");
				}
				else if (query.length() == 1 && (searchpattern == null || searchpattern.isEmpty())) {
					MyNamingUtility.trackPageView(PlayersActivity.this, SearchView.class);
				}
				
				searchpattern = query;
				return true;
			}
		});
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
			@Override
			public boolean onClose() {
				onSearchStringInput(null);
				return false; // return true here doesn't close the search view
			}
		});
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});
        
        MenuItemCompat.setOnActionExpandListener(mitem, new MenuItemCompat.OnActionExpandListener() {
			@Override
			public boolean onMenuItemActionCollapse(MenuItem item) {
				// Collapsing the search view clears the search by sending null.
				onSearchStringInput(null);
				return true;
			}
			@Override
			public boolean onMenuItemActionExpand(MenuItem item) {
				return true;
			}
		});

	
		inflater.inflate(R.menu.fav, menu);
        MenuItem item = menu.findItem(R.id.actionbar_favonly);
        // The star gets the search item so that tapping it collapses an open search.
        updateFavoriteStarItem(item, this, favonly, mitem);
        
        return super.onCreateOptionsMenu(menu);

	}
	

	/**
	 * Debounces input: each call cancels the pending task, and a cancelled AsyncTask skips
	 * onPostExecute. For "f" at 0 ms and "fe" at 200 ms, only "fe" reaches the fragments, at about
	 * 700 ms.
	 */
	public void onSearchStringInput(String search) {
		if (searchtask != null && !searchtask.isCancelled()) {
			searchtask.cancel(true);

			// this tracks the cancelling of a search
			if ((search == null || search.length() == 0) && searchActive) {
				MyNamingUtility.trackPageView(this, "Search", "Cancel");
				searchActive = false;
			}
		}
		
		// wait briefly before querying, so that rapid successive inputs replace each other
		searchtask = new AsyncTask<String,String,String>() {
			@Override
			protected String doInBackground(String... params) {
				try { Thread.sleep(500); } catch (InterruptedException e) { }
				// A null input passes through, so the lists reload with no search type.
				return params[0];
			}
			
			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				
				initiateFragmentCursorLoaders(result);
				if(result != null && result.length()>0) {
					MyNamingUtility.trackPageView(PlayersActivity.this, "Search");
					searchActive = true;
				}
			}
		};
		searchtask.execute(search);
	}

	public void initiateFragmentCursorLoaders(String type) {
		initiateFragmentCursorLoaders(type, null);
	}
	
	/**
	 * Skips the source fragment and every fragment that is not a PlayersListFragment. Null entries
	 * are skipped too, because instanceof is false for null.
	 */
	public void initiateFragmentCursorLoaders(String type, Fragment source) {		
		FragmentManager fm = getSupportFragmentManager();
		for (Fragment f : fm.getFragments()) {			
			if ((source != null && source.equals(f)) || !(f instanceof PlayersListFragment))
				continue;
			
			((PlayersListFragment)f).sv = sv;
			((PlayersListFragment)f).initiateCursorLoader(type);
		}
	}
	
	/**
	 * "Roger Federer [3]" becomes "Roger Federer " and then "RogerFederer". A null name throws
	 * inside the try and is returned as null.
	 */
	public static String getMetricsPlayerName(String playerName) {
		String result = playerName;

		try {
			// trim the [x] from playername - if exists
			if (result.contains("[")) 
				result = result.split("\\[")[0]; // get portion preceding [
			result = result.replaceAll(" ", "");
		} catch (Exception e) { }
		
		return result;
	}

	@Override
	public ImageLoader getImageLoader() {
		return mImageLoader;
	}

	@Override
	protected void onDestroy() {
		try { mImageLoader.destroy(); } catch (Exception e) { }
		super.onDestroy();
	}
	
	@Override
	protected void onStop() {
		try { mImageLoader.clearMemCache(); } catch (Exception e) { }
		super.onStop();
	}
	
	/**
	 * Loads the item on demand. The result is empty without an item; otherwise it holds one info
	 * feed for the player's id.
	 */
	@Override
	protected String[] getContextualFeeds() {
		if (defaultitem == null || defaultitem.isNullItem()) initDefaultItem();
		return (defaultitem == null || defaultitem.isNullItem()) ? new String[] { } :
			new String[] { PlayersDetailActivityNEW.makeInfoFeedString(this, defaultitem.getField(SimpleItem.Fields.id), true) };
	}
}
