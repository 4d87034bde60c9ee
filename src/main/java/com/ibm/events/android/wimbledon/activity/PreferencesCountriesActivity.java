/*
 * Shows country preference lists in a ViewPager whose pages are PreferencesCountriesListFragment
 * instances, one per title in the tennis players filter array, with an action-bar SearchView that
 * filters them. The title of the selected page is kept in defaultfilter, and list fragments read
 * it back through the "getNavFilter" message along with the current searchpattern;
 * saveSelectedItem writes that filter to shared prefs. Text typed in the search box goes to
 * onSearchStringInput, which waits 500 ms in an AsyncTask and cancels any pending one. Only then
 * does initiateFragmentCursorLoaders restart each attached list fragment's loader with the text.
 * Detail fragments get their initial URL from defaultitem, which initDefaultItem sets to a blank
 * SimpleItem.
 */
package com.ibm.events.android.wimbledon.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import java.util.List;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.PersistWebViewExFragment;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapter.PreferencesCountriesListPagerAdapter;
import com.ibm.events.android.wimbledon.fragment.PreferencesCountriesListFragment;

public class PreferencesCountriesActivity extends MySplitFragActivity implements ViewPager.OnPageChangeListener  {
	/**
	 * Latest query text, updated in onQueryTextChange; it is added to "getNavFilter" replies only
	 * when it is non-null.
	 */
	private String searchpattern = null;
	/**
	 * Action-bar SearchView, kept so that initiateFragmentCursorLoaders can hand it to each list
	 * fragment.
	 */
	public SearchView sv = null;
	/*
	 * FRAGMENT handler methods
	 */
	@Override
	public void onDetailFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		// For "getInitialURL" the reply is the default item's media URL, tagged with that item's
		// id as "country" and with "exclusive" set to "true".
		if (fm.message.equals("getInitialURL")) {
			fm.response = ((SimpleItem)defaultitem).getMedia(this);
			fm.setProperty("country", defaultitem.getField(SimpleItem.Fields.id));
			fm.setProperty("exclusive", "true");

		} else if (fm.message.equals("favoriteChanged")) {
			// "favoriteChanged" redraws the list fragment; any exception from the cast or the
			// redraw is ignored.
			try {
				((PreferencesCountriesListFragment)getListFragment()).redrawList();
			} catch (Exception e) {
			}
		}
	}
	@Override
	public void detailFragmentLoad(GenericStringsItem item, Fragment f) {
	}
	@Override
	public void detailActivityLoad(GenericStringsItem item) {
	}
	@Override
	public Class<?> getDetailFragmentClass() {
		return PersistWebViewExFragment.class;
	}
	@Override
	public Class<?> getListFragmentClass() {
		return PreferencesCountriesListFragment.class;
	}
	/*
	 * ACTIVITY life cycle methods
	 */
	@Override
	protected void initDefaultItem() {
		// Passes the launching intent to the Intent overload, which does not read it.
		initDefaultItem(this.getIntent());	
	}
	@Override
	protected void saveSelectedItem() {
		try {
			// The prefs file is named after this class's canonical name, so each preferences
			// activity stores its filter separately.
			SharedPreferences sp = getSharedPreferences(getClass().getCanonicalName(),
					Context.MODE_MULTI_PROCESS | Context.MODE_PRIVATE);
			SharedPreferences.Editor e = sp.edit();
			// The filter goes under the key "id_defaultfilter_SimpleItem", and the default item is
			// written with the "id_defaultplayer" prefix.
			e.putString("id_defaultfilter_" + SimpleItem.class.getSimpleName(),
					defaultfilter);
			((SimpleItem)defaultitem).writeToSharedPrefs(e, "id_defaultplayer");
			// commit writes synchronously; if any step throws, nothing from this call is saved.
			e.commit();
		} catch (Exception e) {}
	}
	
	
	@Override
	@TargetApi(11)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, which gives defaultitem a blank SimpleItem for this activity.
		initDefaultItem();
	}
	@Override
	protected int getActivityLayoutResource() {
		return R.layout.preferencescountries_act;
	}
	@Override
	public String getTitleText() { return MyNamingUtility.getActionTitle(this); }
	
	
    @Override    
	public void onUnhandledFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		// Only "getNavFilter" from an instance of the list fragment class is answered; other
		// senders and messages get no response here.
		if (getListFragmentClass().isInstance(f) && fm.message.equals("getNavFilter")) {
			fm.response = defaultfilter;
			if (searchpattern != null) {
				fm.setProperty("searchpattern", searchpattern);
			}
		}
	}    

    /*
	 * MENU management
	 */
    @SuppressLint("NewApi")
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// the activity has already been tracked
		shouldTrackResume = false;
		// setIntent makes later getIntent calls, including initDefaultItem(), see the new intent.
		setIntent(intent);
		initDefaultItem(intent);
	}
	@Override
	public boolean onSearchRequested() {
		return super.onSearchRequested();
	}
    protected void trackSearch(String message) {
    	MyNamingUtility.trackPageView(this, SearchView.class, message);
    }	
	private boolean isFilterSearch(String filter) {
		return filter.equals(getString(R.string.preferences_type_search));
	}
	
	
	protected void initDefaultItem(Intent i) {
		defaultitem = new SimpleItem("");
	}
	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Each title in this array becomes one pager page and a possible value of
			// defaultfilter.
			String[] filters = getResources().getStringArray(R.array.playersfilter_tennis);
			final ViewPager vp = (ViewPager) findViewById(R.id.viewpager);
			// A new adapter is built on every resume, so the pages are rebuilt from the current
			// filter array.
			final PreferencesCountriesListPagerAdapter ad = new PreferencesCountriesListPagerAdapter(getSupportFragmentManager(), filters);
			vp.setAdapter(ad);
			vp.setOnPageChangeListener(this);
			// Looks for the page whose title equals the stored defaultfilter; if none matches, the
			// pager is left on its first page.
			for (int i = 0; i < filters.length; i++) {
				if (defaultfilter.equals(filters[i])) {
					final int index = i;
					// The page switch is posted to run 2 ms later on the UI thread instead of
					// being made inside onResume; the index is copied to a final local so the
					// Runnable can use it.
					vp.postDelayed(new Runnable() {
						@Override
						public void run() {
							vp.setCurrentItem(index);						
						}
					}, 2);
					break;
				}
			}
			
		} catch (Exception e) {
		}		
	}
	@Override
	public void onPageScrollStateChanged(int state) {
	}
	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}
	@Override
	public void onPageSelected(int position) {
		try {
			ViewPager vp = (ViewPager) findViewById(R.id.viewpager);
			// the defaultfilter is key to displaying the filtered list
			defaultfilter = vp.getAdapter().getPageTitle(position).toString();
		} catch (Exception e) {
		}
	}
	
	
    /*
	 * ACTIONBAR management
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Reuses the players menu; its menu_search item holds the SearchView as its action view.
		getMenuInflater().inflate(R.menu.players, menu);
		MenuItem mitem = menu.findItem(R.id.menu_search);
		final SearchView searchView = (SearchView) MenuItemCompat.getActionView(mitem);

		// search_plate and submit_area are looked up inside the SearchView and restyled only when
		// they are found.
		ViewGroup searchPlate = (ViewGroup)searchView.findViewById(R.id.search_plate);
		if (searchPlate != null) {
			searchPlate.setBackgroundResource(R.drawable.textfield_searchview_holo_dark);
		}
		ViewGroup submitArea = (ViewGroup)searchView.findViewById(R.id.submit_area);
		if (submitArea != null) {
			submitArea.setBackgroundResource(R.drawable.textfield_searchview_right_holo_dark);
		}
		
		this.sv = searchView;
		// make the virtual keyboard go away when submitted
		int imeo = searchView.getImeOptions();
		imeo = imeo & ~EditorInfo.IME_MASK_ACTION; // first clear the action bits
		imeo = imeo | EditorInfo.IME_ACTION_DONE; // then set it to done
		searchView.setImeOptions(imeo);
		
		// There is no submit button; the list updates as the text changes, and the keyboard's Done
		// action calls onQueryTextSubmit.
		searchView.setSubmitButtonEnabled(false);
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(String newText) {
				// update the stored "search" field
				onSearchStringInput(newText);
				// Clearing a non-empty query logs "Search Cancel", and the first character typed
				// into an empty query logs a SearchView page view. For example, typing "f" then
				// "fr" logs once, at "f".
				if (newText == null || newText.isEmpty()) {
					if (searchpattern != null && !searchpattern.isEmpty()) {
						MyNamingUtility.trackPageView(PreferencesCountriesActivity.this, "Search Cancel");
					}						
				} else if (newText.length() == 1
						&& (searchpattern == null || searchpattern.isEmpty())) {
					MyNamingUtility.trackPageView(PreferencesCountriesActivity.this, SearchView.class);
				}
				// Assigned after the checks above so that they compare against the previous text.
				searchpattern = newText;
				return true;
			}
			@Override
			public boolean onQueryTextSubmit(String query) {
				try {
					// Clearing focus hides the keyboard; returning true marks the submit as
					// handled.
					searchView.clearFocus();
				} catch (Exception e) {
				}			
				return true;
			}
		});
		searchView.setOnCloseListener(new SearchView.OnCloseListener() {
			@Override
			public boolean onClose() {
				// Passing null makes the lists reload without a search pattern.
				onSearchStringInput(null);
				// seems we need to return false to get the default behavior
				return false;
			}
		});
		searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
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
				// Collapsing the search item also resets the search to null, just as closing does.
				onSearchStringInput(null);
				return true;
			}
		});
	    return super.onCreateOptionsMenu(menu);
	}
	// the search is reapplied to every list fragment currently attached
    private boolean searchActive = false;
    private AsyncTask<String, String, String> searchtask = null;
	public void onSearchStringInput(String search) {
		// here we only want to start the new search after waiting a bit -- multiple threads might interfere with each other

		if (searchtask != null && !searchtask.isCancelled()) {
			// AsyncTask.cancel(true) interrupts the sleeping worker, and a cancelled task does not
			// run onPostExecute, so only the last input within 500 ms reaches the loaders. For
			// example, typing "f", "fr", "fra" quickly applies only "fra".
			searchtask.cancel(true);
			// The manual cancel event fires only when a live task was just cancelled, the new
			// input is null or empty, and a search was active; searchActive is then cleared.
			if ((search == null || search.length() == 0)
					&& searchActive) {
				MyNamingUtility.trackPageViewManual(this, "Preferences", PreferencesCountriesActivity.class, "Search", "Cancel");
				searchActive = false;
			}
		}
		searchtask = new AsyncTask<String, String, String>() {
			@Override protected String doInBackground(String ... params) {
				// The 500 ms wait runs on the background thread, and the input is passed through
				// unchanged.
				try {Thread.sleep(500); } catch (InterruptedException e) {}
				return params[0];
			}
			@Override protected void onPostExecute (String result) {
				super.onPostExecute(result);
				// Runs on the UI thread; a null or empty result still restarts the loaders, which
				// clears the filter.
				initiateFragmentCursorLoaders(result);
				if (result != null && result.length() > 0) {
					// Only a non-empty result logs a search event and marks the search as active.
					MyNamingUtility.trackPageViewManual(PreferencesCountriesActivity.this, "Preferences", PreferencesCountriesActivity.class, "Search");
					searchActive = true;
				}				
			}
		};
		searchtask.execute(search);
	}
	public void initiateFragmentCursorLoaders(String type) {
		FragmentManager fm = getSupportFragmentManager();
		// Every PreferencesCountriesListFragment known to the support FragmentManager gets the
		// SearchView and then restarts its cursor loader with the given text.
		List<Fragment> list = fm.getFragments();		
		for (Fragment f : list) {
			if (f instanceof PreferencesCountriesListFragment) {
				((PreferencesCountriesListFragment)f).sv = this.sv;			
				((PreferencesCountriesListFragment)f).initiateCursorLoader(type);
			}
		}
	}
	
	
}
