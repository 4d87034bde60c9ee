/*
 * Shows a pager of player list pages, one per entry of the tennis players filter array, beside a
 * web view detail pane and an action bar search box. Selecting a page stores its title in
 * defaultfilter. List fragments read that filter back through the getNavFilter message, together
 * with the current searchpattern. Each search text change goes to onSearchStringInput, which waits
 * half a second in a background task and then hands the query to the cursor loader of each list
 * fragment. A newer input cancels the pending task first.
 */
package com.ibm.events.android.wimbledon.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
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

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.PersistWebViewExFragment;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapter.PreferencesPlayersListPagerAdapter;
import com.ibm.events.android.wimbledon.fragment.PreferencesPlayersListFragment;

import java.util.List;

public class PreferencesPlayersActivity extends MySplitFragActivity implements ViewPager.OnPageChangeListener {
	/**
	 * Holds the last text reported by the query listener and stays null until the first change. It
	 * is passed to list fragments only when it is non-null.
	 */
	private String searchpattern = null;
	/**
	 * Copied into each list fragment just before that fragment's cursor loader is restarted.
	 */
	public SearchView sv = null;
	/**
	 * The pending debounce task, replaced on every search input. Only the latest one can still
	 * deliver a query.
	 */
	private AsyncTask<String,String,String> searchtask = null;
	@Override
	public void onDetailFragmentMessage(Fragment fragment, PersistFragmentActivity.FragmentMessage fragmentMessage) {
		// The detail web view asks for its starting page. The answer is the media URL of
		// defaultitem, plus its id as playerid and an exclusive flag.
		if (fragmentMessage.message.equals("getInitialURL")) {
			fragmentMessage.response = ((SimpleItem)defaultitem).getMedia(this);
			fragmentMessage.setProperty("playerid",defaultitem.getField(SimpleItem.Fields.id));
			fragmentMessage.setProperty("exclusive", "true");
		}
		else if(fragmentMessage.message.equals("favoriteChanged")){
			try{((PreferencesPlayersListFragment) getListFragment()).redrawList();}catch(Exception e){}//might not work before it is used
		}
	}

	@Override
	public void detailFragmentLoad(GenericStringsItem item, Fragment f ) {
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
		return PreferencesPlayersListFragment.class;
	}



	@Override
	protected void initDefaultItem() {
		initDefaultItem(getIntent());
	}

	@Override
	protected void saveSelectedItem() {
		try{
			// The preferences file is named by the canonical class name. The filter key is built
			// from SimpleItem's simple name, giving id_defaultfilter_SimpleItem. Any failure while
			// saving is swallowed.
			final SharedPreferences sp = getSharedPreferences(this.getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
			final SharedPreferences.Editor e = sp.edit();
			e.putString(("id_defaultfilter_" + SimpleItem.class.getSimpleName()), defaultfilter);
			defaultitem.writeToSharedPrefs(e, "id_defaultplayer");
			e.commit();
		}
		catch(Exception e){}
	}


	@TargetApi(Build.VERSION_CODES.HONEYCOMB) @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after the base setup, so defaultitem is always a fresh empty SimpleItem on
		// creation. initDefaultItem(Intent) does not read the intent.
		initDefaultItem();
	}

	@Override
	protected int getActivityLayoutResource() {
		return R.layout.preferencesplayers_act;
	}

	@Override
	public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}

	@Override
	public void onUnhandledFragmentMessage(Fragment fragment,
			PersistFragmentActivity.FragmentMessage fragmentMessage) {
		// Only messages from a list fragment are handled here. Anything from other fragments is
		// ignored.
		if(this.getListFragmentClass().isInstance(fragment)){
			if(fragmentMessage.message.equals("getNavFilter")){
				fragmentMessage.response = this.defaultfilter;
				if(this.searchpattern!=null)fragmentMessage.setProperty("searchpattern", this.searchpattern);
			}
			else if(fragmentMessage.message.equals("refresh_other_frags")){
				// Reloads every other list fragment with a null query and skips the sender, so the
				// sender's own loader is not restarted twice.
				initiateFragmentCursorLoaders(null, fragment);
			}
		}
	}
	@SuppressLint("NewApi") @Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		shouldTrackResume = false;
		setIntent(intent);
		// A new intent resets defaultitem the same way onCreate does.
		initDefaultItem(intent);
	}
	@Override
	public boolean onSearchRequested() {
		return super.onSearchRequested();
	}
    protected void trackSearch(String querystr) {
    	MyNamingUtility.trackPageView(this,SearchView.class, querystr);
	}
	private boolean isFilterSearch(String str){
		return str.equals(getString(R.string.preferences_type_search));
	}	
	protected void initDefaultItem(Intent i) {
		this.defaultitem = new SimpleItem("");
	}

	@Override
	protected void onResume() {
        super.onResume();
        try{
	        // The pager and adapter are rebuilt on every resume, and the page whose name equals
	        // defaultfilter is reselected. With filters A, B, C and defaultfilter B, index 1 is
	        // selected. With no match, the pager stays on its first page.
	        final String[] filters = getResources().getStringArray(R.array.playersfilter_tennis);
	        final ViewPager vp = (ViewPager)this.findViewById(R.id.viewpager);
	        final PreferencesPlayersListPagerAdapter adapter = new PreferencesPlayersListPagerAdapter(this.getSupportFragmentManager(), filters);
	        vp.setAdapter(adapter);
	    	vp.setOnPageChangeListener(this);
	    	for(int i=0; i<filters.length;i++){
	    		if(this.defaultfilter.equals(filters[i])) {
	    			final int index =i;
	    			final Runnable run = new Runnable() {

						@Override
						public void run() {
							vp.setCurrentItem(index);
							
						}};
						// The page switch is posted to the pager with a 2 ms delay rather than
						// applied straight after setAdapter.
						vp.postDelayed(run, 2);
	    			break;
	    		}
	    	}	    	
        }
        catch(Exception e){}
    }
    
//ViewPager implementation
	@Override
	public void onPageScrollStateChanged(int state) {
		
	}
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}
	@Override
	public void onPageSelected(int position) {
		try{
			final ViewPager vp = (ViewPager)this.findViewById(R.id.viewpager);
			// The page title becomes the new defaultfilter. The next resume reselects this page,
			// and getNavFilter returns this title.
			final String title = vp.getAdapter().getPageTitle(position).toString();
			this.defaultfilter = title;
			MyNamingUtility.trackPageView(this,"Sort", title);
		}
		catch(Exception e){}
		
	}

//Search goes here

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
      // Inflate the menu; this adds items to the action bar if it is present.
      getMenuInflater().inflate(R.menu.players, menu);
      MenuItem menuItem = menu.findItem(R.id.menu_search);
      final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
      ViewGroup searchPlate = (ViewGroup) searchView.findViewById(R.id.search_plate);
      if(searchPlate!=null)
      	searchPlate.setBackgroundResource(R.drawable.textfield_searchview_holo_dark);
      ViewGroup submitArea = (ViewGroup) searchView.findViewById(R.id.submit_area);
      if(submitArea!=null)
    	  submitArea.setBackgroundResource(R.drawable.textfield_searchview_right_holo_dark);
      this.sv = searchView;
      final int options = searchView.getImeOptions();
      // AND binds tighter than OR, so the current IME action bits are cleared first and then DONE
      // is set. Every other IME option is kept.
      searchView.setImeOptions(options & ~EditorInfo.IME_MASK_ACTION | EditorInfo.IME_ACTION_DONE);
      // There is no submit button because searching already happens on every text change.
      searchView.setSubmitButtonEnabled(false);
      searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener(){

		@Override
		public boolean onQueryTextChange(String newText) {
		      PreferencesPlayersActivity.this.onSearchStringInput(newText);
		      // Tracks a search start only when the first character is typed into a pattern that
		      // was empty or null. It tracks Search Cancel only when the text is cleared after
		      // being non-empty. For example, empty to "a" tracks a start, "a" to "ab" tracks
		      // nothing, and "ab" to empty tracks a cancel.
		      if((newText!=null)&&(!newText.isEmpty())){
		    	  if((newText.length()==1)&&((PreferencesPlayersActivity.this.searchpattern==null)||(PreferencesPlayersActivity.this.searchpattern.isEmpty())))
		    		  MyNamingUtility.trackPageView(this,SearchView.class);
		      }
		      else {
		    	  if((PreferencesPlayersActivity.this.searchpattern!=null)&&(!PreferencesPlayersActivity.this.searchpattern.isEmpty()))
		    		  MyNamingUtility.trackPageView(this,"Search Cancel");
		      }
		      // Updated only after the checks above, so those checks compare against the previous
		      // text.
		      PreferencesPlayersActivity.this.searchpattern = newText;
		      return true;
		}

		@Override
		public boolean onQueryTextSubmit(String query) {
			// Submitting only hides the keyboard by clearing focus. Returning true tells
			// SearchView the submit was handled.
			try{searchView.clearFocus();}catch(Exception e){}
			return true;
		}
    	  
      });
    	  searchView.setOnCloseListener(new SearchView.OnCloseListener(){

				@Override
				public boolean onClose() {
					// Closing reloads the lists with a null query. Returning false lets SearchView
					// carry on with its default close behaviour.
					PreferencesPlayersActivity.this.onSearchStringInput(null);
					return false;
				}});
    	  searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener(){

			@Override
			public void onFocusChange(View view, boolean queryTextFocused) {
				
			}});
    	  MenuItemCompat.setOnActionExpandListener(menuItem, new MenuItemCompat.OnActionExpandListener(){

				@Override
				public boolean onMenuItemActionCollapse(MenuItem item) {
					// Collapsing the search item also resets the lists to a null query. Returning
					// true allows the collapse.
					PreferencesPlayersActivity.this.onSearchStringInput(null);
					return true;
				}

				@Override
				public boolean onMenuItemActionExpand(MenuItem item) {
					return true;
				}});
    	      return super.onCreateOptionsMenu(menu);
    }
    
    public void onSearchStringInput(String query){
    	// cancel(true) interrupts the sleeping task, and a cancelled AsyncTask never reaches
    	// onPostExecute. When "f", "fe" and "fed" are typed within 500 ms, only "fed" reaches the
    	// loaders.
    	if((this.searchtask!=null)&&(!this.searchtask.isCancelled()))
    		this.searchtask.cancel(true);
    	this.searchtask = new AsyncTask<String, String, String>(){

			@Override
			protected String doInBackground(String... str) {
				try {
					//wait briefly; the task is cancelled if a new string input arrives
					Thread.sleep(500);
				} catch (InterruptedException e) {
				}
				// Returns the single query given to execute. It is null when it comes from close
				// or collapse.
				return str[0];
			}
			

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				// Runs on the UI thread and restarts the cursor loader of every list fragment with
				// the debounced query.
				PreferencesPlayersActivity.this.initiateFragmentCursorLoaders(result);
			}

			
			
    	};
		//Reload all cursors with proper search argument
    	this.searchtask.execute(new String[] {query});
	}
    public void initiateFragmentCursorLoaders(String query){
    	initiateFragmentCursorLoaders(query, null);
    }
    /**
     * Pushes the search view and query to each PreferencesPlayersListFragment held by the support
     * fragment manager, except orig when it is given. Fragments of other types are left alone.
     */
    public void initiateFragmentCursorLoaders(String query, Fragment orig){
	      FragmentManager fm = this.getSupportFragmentManager();
	      List<Fragment> fragmentlist = fm.getFragments();
	      for(Fragment f : fragmentlist){
	    	  if(((orig==null)||(!orig.equals(f)))&&(f instanceof PreferencesPlayersListFragment)){
	    		  ((PreferencesPlayersListFragment)f).sv = this.sv;
	    		  ((PreferencesPlayersListFragment)f).initiateCursorLoader(query);
	    	  }
	      }
	}


}
