/*
 * Events preference screen with one "ALL" page in a ViewPager of PreferencesEventsListFragment,
 * using PlayersDetailFragment for details. Picking an event either loads it into the detail
 * fragment or starts PlayersDetailActivity through the static loadPlayerDetail, logging a page
 * view in both cases. The current filter lives in defaultfilter: it is restored from saved state,
 * returned in "getNavFilter" replies together with searchpattern, updated on page selection and
 * written to shared prefs by saveSelectedItem.
 */
package com.ibm.events.android.wimbledon.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.PersistWebViewExFragment;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapter.PreferencesEventsListPagerAdapter;
import com.ibm.events.android.wimbledon.fragment.PlayersDetailFragment;
import com.ibm.events.android.wimbledon.fragment.PreferencesEventsListFragment;

public class PreferencesEventsActivity extends MySplitFragActivity implements ViewPager.OnPageChangeListener  {
	private String searchpattern = null;
	public SearchView sv = null;
	/*
	 * FRAGMENT handler methods
	 */
	@Override
	public void onDetailFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		// For "getInitialURL" the reply is the default item's media URL, tagged with that item's
		// id as "event" and with "exclusive" set to "true".
		if (fm.message.equals("getInitialURL")) {
			fm.response = ((SimpleItem)defaultitem).getMedia(this);
			fm.setProperty("event", defaultitem.getField(SimpleItem.Fields.id));
			fm.setProperty("exclusive", "true");

		} else if (fm.message.equals("favoriteChanged")) {
			// "favoriteChanged" redraws the events list; any exception from the cast or the redraw
			// is ignored.
			try {
				((PreferencesEventsListFragment)getListFragment()).redrawList();
			} catch (Exception e) {
			}
		}
	}
	@Override
	public void detailFragmentLoad(GenericStringsItem item, Fragment f) {
		// The item's media URL is both set as the exclusive URL and loaded; the item id is passed
		// as the player id, and the page view is labelled with the item title.
		String url = ((SimpleItem)item).getMedia(this);
		PlayersDetailFragment frag = (PlayersDetailFragment) f;

		frag.setExclusiveURL(url);
		frag.setPlayerId(item.getField(SimpleItem.Fields.id));
		frag.loadUrl(url);
		MyNamingUtility.trackPageView(this, item.getField(SimpleItem.Fields.title));
	}
	@Override
	public void detailActivityLoad(GenericStringsItem item) {
		// Used in place of detailFragmentLoad when the detail is opened as its own activity.
		loadPlayerDetail(this, (SimpleItem)item);
	}
    /**
     * Static so that any PersistActivity can open an event detail. It packs the item (keyed by its
     * class's simple name), the URL, the caller's title, showprogress "true" and the event id into
     * a Bundle sent as EXTRA_INTENT.
     */
    public static void loadPlayerDetail(PersistActivity activity, SimpleItem item) {
		String url = item.getMedia(activity);		
		Bundle b = new Bundle();
		b.putParcelable(item.getClass().getSimpleName(), item);		
		b.putString("url", url);		
		b.putString("title", activity.getTitleText());
		b.putString("showprogress", "true");
	    b.putString("event", item.getField(SimpleItem.Fields.id));
		Intent intent = new Intent(activity, PlayersDetailActivity.class);
		intent.putExtra(Intent.EXTRA_INTENT, b);
		activity.startActivity(intent);
		// Logged after the activity is started, labelled with the item id.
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
			// The prefs file is named after this class, so the events filter is stored apart from
			// the countries filter even though the keys are the same.
			SharedPreferences sp = getSharedPreferences(getClass().getCanonicalName(),
					Context.MODE_MULTI_PROCESS | Context.MODE_PRIVATE);
			SharedPreferences.Editor e = sp.edit();
			e.putString("id_defaultfilter_" + SimpleItem.class.getSimpleName(),
					defaultfilter);
			((SimpleItem)defaultitem).writeToSharedPrefs(e, "id_defaultplayer");
			e.commit();
		} catch (Exception e) {}
	}
	
	
	@Override
	@TargetApi(11)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initDefaultItem();
		// On recreation, a filter stored in the bundle under "getNavFilter" replaces
		// defaultfilter; if the key is missing, the current value stays.
		if (savedInstanceState != null) {
			String filter = savedInstanceState.getString("getNavFilter");
			if (filter != null)
				defaultfilter = filter;
		}
	}
	@Override
	protected int getActivityLayoutResource() {
		return R.layout.preferencesevents_act;
	}
	@Override
	public String getTitleText() { return MyNamingUtility.getActionTitle(this); }
	
	
    @Override    
	public void onUnhandledFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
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
		// Unlike the countries screen, this one keeps the existing defaultitem when a new intent
		// arrives.
		setIntent(intent);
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
	@Override
	protected void initDefaultItem() {
		defaultitem = new SimpleItem("");
	}
	

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// There is one fixed filter, "ALL", so the pager has one page, and the loop below
			// posts a switch only when defaultfilter is "ALL".
			String[] filters = {"ALL"};
			final ViewPager vp = (ViewPager) findViewById(R.id.viewpager);
			final PreferencesEventsListPagerAdapter ad = new PreferencesEventsListPagerAdapter(getSupportFragmentManager(), filters);
			
			vp.setAdapter(ad);
			vp.setOnPageChangeListener(this);
			for (int i = 0; i < filters.length; i++) {
				if (defaultfilter.equals(filters[i])) {
					final int index = i;
					// The switch to page 0 is posted 2 ms later instead of being made directly
					// inside onResume.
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
			// The adapter's page title becomes the new filter; if the view, the adapter or the
			// title is missing, the exception is ignored and the filter stays as it was.
			ViewPager vp = (ViewPager) findViewById(R.id.viewpager);
			// the 'defaultfilter' is key to displaying the filtered list
			defaultfilter = vp.getAdapter().getPageTitle(position).toString();
		} catch (Exception e) {
		}
	}
	
	
}
