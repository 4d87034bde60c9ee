/*
 * Hosts a list of event items next to a player detail pane. It opens PlayersDetailActivity when
 * only the list is shown, and answers messages that the fragments send to it. The current filter,
 * defaultfilter, is restored from saved state in onCreate and updated whenever a ViewPager page is
 * selected. It is also given to the list fragment when the fragment asks for "getNavFilter", and
 * written to SharedPreferences together with the default item. onResume rebuilds the pager on each
 * resume with a single "ALL" page and moves to the page whose title matches the saved filter.
 */
package com.ibm.events.android.wimbledon;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.PersistWebViewExFragment;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.activity.PlayersDetailActivity;
import com.ibm.events.android.wimbledon.fragment.PlayersDetailFragment;
import com.ibm.events.android.wimbledon.fragment.PreferencesEventsListFragment;
import com.ibm.events.android.wimbledon.adapter.PreferencesEventsListPagerAdapter;

public class PreferencesEventsActivity extends MySplitFragActivity implements ViewPager.OnPageChangeListener {
	
	private String searchpattern = null;
	protected SearchView sv = null;
	
	@Override
	public void onDetailFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		// "getInitialURL" answers with the default item's media URL and id, marked exclusive.
		// "favoriteChanged" redraws the list without reloading it, and errors are ignored.
		if (fm.message.equals("getInitialURL")) {
			fm.response = ((SimpleItem)defaultitem).getMedia(this);
			fm.setProperty("event", defaultitem.getField(SimpleItem.Fields.id));
			
			fm.setProperty("exclusive", "true");
			
		} else if (fm.message.equals("favoriteChanged")) {
			try {
				((PreferencesEventsListFragment)getListFragment()).redrawList();
			} catch (Exception e) {}
		}
	}
	
	@Override
	public void detailFragmentLoad(GenericStringsItem item, Fragment f) {
		
		String originalurl = ((SimpleItem)item).getMedia(this);
		
		// Assumes the detail pane is a PlayersDetailFragment. The same media URL is set as the
		// exclusive URL and then loaded.
		PlayersDetailFragment frag = (PlayersDetailFragment)f;			
		frag.setExclusiveURL(originalurl);				
		frag.setPlayerId(item.getField(SimpleItem.Fields.id));
		frag.loadUrl(originalurl);
		
		MyNamingUtility.trackPageView(PreferencesEventsActivity.this, item.getField(SimpleItem.Fields.title));
	}
	
	@Override
	public void detailActivityLoad(GenericStringsItem item) {		
		loadPlayerDetail(this, (SimpleItem)item);
	}
	
    /**
     * Static so that any PersistActivity can open the detail screen. The item, URL, title and id
     * travel in a Bundle nested under Intent.EXTRA_INTENT, and the item is keyed by its class's
     * simple name.
     */
    public static void loadPlayerDetail(PersistActivity activity, SimpleItem item) {
		
		String originalurl = item.getMedia(activity);	
    	
	    Bundle b = new Bundle();
		b.putParcelable(item.getClass().getSimpleName(), item);
		b.putString("url", originalurl);
		b.putString("title", activity.getTitleText());
		b.putString("showprogress", "true");
		b.putString("event", item.getField(SimpleItem.Fields.id));
		
        Intent intent = new Intent(activity, PlayersDetailActivity.class);
		intent.putExtra(Intent.EXTRA_INTENT, b);
		
		activity.startActivity(intent);		
		MyNamingUtility.trackPageView(activity, PlayersDetailActivity.class, item.getField(SimpleItem.Fields.id));
    }
	
	
	@Override
	public Class<?> getDetailFragmentClass() {
		return PlayersDetailFragment.class;
	}
	
	@Override
	public Class<?> getListFragmentClass() {		
		return PreferencesEventsListFragment.class;
	}
	
	@Override
	protected void saveSelectedItem() {
		try {			
			// Preferences are stored in a file named after this class's canonical name. The filter
			// is stored under "id_defaultfilter_SimpleItem" and the item under keys that begin
			// with "id_defaultplayer". Any failure skips the save.
			SharedPreferences sp = getSharedPreferences(             
			        this.getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
			
			SharedPreferences.Editor e = sp.edit();            
			
			e.putString("id_defaultfilter_" + SimpleItem.class.getSimpleName(), defaultfilter);
			defaultitem.writeToSharedPrefs(e, "id_defaultplayer");
			
            e.commit();
		} catch (Exception shouldnthappen) {}
		
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The placeholder item is created before the saved filter is restored, so the default item
		// is never null here.
		initDefaultItem();		
		if (savedInstanceState!=null) {
			// A filter saved under "getNavFilter" overrides the current default; a missing key
			// leaves it unchanged.
			String savedfilter = savedInstanceState.getString("getNavFilter");
			if (savedfilter!=null) {
				defaultfilter = savedfilter;
			}
		}		
	}
	
	@Override
	protected int getActivityLayoutResource() {
		return R.layout.preferencesevents_act;
	}
	
	@Override
	public String getTitleText() {		
		return MyNamingUtility.getActionTitle(this);
	}
	
	@Override 
	public void onUnhandledFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		// Only requests from the list fragment class are answered. The search pattern is added as
		// a property only when one is set.
		if (getListFragmentClass().isInstance(f) && fm.message.equals("getNavFilter")) {
			fm.response = defaultfilter;
			if (searchpattern!=null) {
				fm.setProperty("searchpattern", searchpattern);
			}
		}		
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		this.shouldTrackResume = false;
		// setIntent makes later getIntent() calls return the new intent rather than the one that
		// first launched the activity.
		setIntent(intent);
		
    }
			
	@Override
	public boolean onSearchRequested() {
		return super.onSearchRequested();
	}
	
	protected void trackSearch(String filtername) {
		MyNamingUtility.trackPageView(PreferencesEventsActivity.this, SearchView.class, filtername);
	}
	
	private boolean isFilterSearch(String filter) {		
		// Compares the filter with the localized search label, so the result depends on the
		// current string resources.
		return filter.equals(getString(R.string.preferences_type_search));
	}
	
	@Override
	protected void initDefaultItem() {
		defaultitem = new SimpleItem( "" );		
	}
	
	@Override
	protected void onResume() {		
		super.onResume();
		try {
			// Create the adapter using the default filter
			String[] filters = new String[] {"ALL"};
			
	        ViewPager vp = (ViewPager) findViewById(R.id.viewpager);
	        PreferencesEventsListPagerAdapter ad = new PreferencesEventsListPagerAdapter(getSupportFragmentManager(), filters);
	        // The adapter is created again on each resume, and this activity listens for page
	        // changes so it can keep defaultfilter current.
	        vp.setAdapter(ad);
	        vp.setOnPageChangeListener(this);
	        	        
	        // Now iterate through the titles until you find the index of the preferred filter.
	        for (int i = 0; i < filters.length; i++)
	        {				
				// Finds the page that matches the saved filter. With only "ALL" present, a match
				// gives index 0.
				if (defaultfilter.equals(filters[i])) {
					// Select the page after a short delay
					final ViewPager vp1 = vp;
					final int index = i;
					// setCurrentItem is posted with a 2 ms delay so that it runs after the adapter
					// has been attached.
					vp1.postDelayed(new Runnable() {
						@Override
						public void run() {
							vp1.setCurrentItem(index);
						}
					}, 2);
					
					break;
				}				
			}
        } catch (Exception shouldnothappen) {}
	}
	
	@Override
	public void onPageScrollStateChanged(int arg0) {}
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {}
	@Override
	public void onPageSelected(int position) {
		try {
	        ViewPager vp = (ViewPager) findViewById(R.id.viewpager);        
			// The page title is the filter text, so the selected page becomes the filter that
			// saveSelectedItem persists.
			defaultfilter = vp.getAdapter().getPageTitle(position).toString();			
		} catch (Exception shouldnthappen) {}
	}
}
