/*
 * Shows a tournament draw. A nav helper lists events from a cursor that a view-less DrawsNavFrag
 * supplies through the "update nav cursor" message. Choosing an event makes it defaultitem, points
 * the contextual feed at it and rebuilds a ViewPager with one page per round. The chosen event and
 * a favorites-only flag go to SharedPreferences named after the class. The last round viewed per
 * event goes there too, under keys built from the class name and event id, each with a timestamp
 * that limits how long it is honoured. Page changes, event changes and the favorites star record
 * page views through MyNamingUtility.
 */
package com.ibm.events.android.wimbledon.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapter.DrawsDetailPagerAdapter;
import com.ibm.events.android.wimbledon.base.MultiSpinnerView;
import com.ibm.events.android.wimbledon.base.SingleSpinnerNavHelper;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.fragment.DrawsDetailFragment;
import com.ibm.events.android.wimbledon.fragment.DrawsNavFrag;

import java.util.Date;
import java.util.Locale;

public class DrawsActivity extends SlideMenuTopActivity implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener{
	public static final String TAG_EVENTSELECTOR = "EVENT";
	
	/**
	 * Round number last chosen. -1 means none yet: adjustTabs replaces it with the round it is
	 * given, and loadDefaultRoundSelection falls back to it when a timestamp exists without a
	 * saved selector.
	 */
	private int currentroundselection = -1;
	
	/**
	 * When true, fragments asking "getNavFilter" get "true". The favorites star toggles it, and it
	 * survives a restart only for ten minutes.
	 */
	private boolean favonly = false;
	
	/**
	 * Pager position of the last selected page, or -1 after an event change, so the next
	 * onPageSelected only records the position and does not log a round view.
	 */
	private int currentMetricsPage = -1;
	
/**
 * Event selector. Its callbacks share the activity's defaultitem and navcursor, so a selection
 * made here is what drives the detail pager.
 */
private SingleSpinnerNavHelper mNavThing = new SingleSpinnerNavHelper() {
		
		
		// Makes the event the current item and loads it into the detail fragment, which also
		// resets the feed and rebuilds the round pager.
		@Override
		public void notifyDataChanges(SimpleItem dayitem) {
			defaultitem = dayitem;
			detailFragmentLoad(defaultitem, null);
		}

		@Override
		public void trackItemSelection(SimpleItem item) {
		    // Reset so the first page selected for the new event isn't logged as a round change.
		    currentMetricsPage = -1;
	        MyNamingUtility.trackPageView(DrawsActivity.this, item.getField(SimpleItem.Fields.title));
		}
		
		@Override
		public void setSelectedItem(SimpleItem item) {
			defaultitem = item;
		}
		
		// Scans the whole nav cursor for a row whose id matches the current item. If none matches,
		// or the cursor or item is not ready and something throws, the first item becomes the
		// selection, so a saved event no longer in the list falls back to item 0.
		@Override
		public SimpleItem getSelectedItem() {
			try{
				String id = defaultitem.getField(SimpleItem.Fields.id);
				navcursor.moveToFirst();
				while (!navcursor.isAfterLast()) {
					if (navcursor.getString(SimpleItem.Fields.id.ordinal()).equals(id))
						return (SimpleItem) defaultitem;
					navcursor.moveToNext();
				}
			}
			catch (Exception e) {
			}
			this.setSelectedItem(this.getItem(0));
			return (SimpleItem) defaultitem;
		}

		@Override
		public String getTag() {
			return TAG_EVENTSELECTOR;
		}
		
	};
	
	/**
	 * Adds DrawsNavFrag with no container, as a view-less fragment that only feeds the nav cursor.
	 * The tag lookup stops a second copy being added when the fragment manager already holds one,
	 * as after recreation.
	 */
	private void addNavFrag() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment frag = (Fragment) fragmentManager
				.findFragmentByTag(DrawsNavFrag.class.getSimpleName());
		if (frag == null) {
			FragmentTransaction fragmentTransaction = fragmentManager
					.beginTransaction();
			DrawsNavFrag f = new DrawsNavFrag();
			fragmentTransaction.add(f, DrawsNavFrag.class.getSimpleName());
			fragmentTransaction.commit();
		}
	}
	
	/**
	 * Lets onTabChanged skip the page-view log on its first call.
	 */
	private boolean firstload = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((MyApplication)this.getApplication()).cleanCache(this);
	    // Preferences are read before the nav helper is bound, so it starts with the saved event.
	    initDefaultItem();
		// A split action bar view in the layout takes the spinner; otherwise the spinner goes on
		// the support action bar.
		View abs = findViewById(R.id.ab_split);
		if (abs != null)
			mNavThing.initNavHelper((MultiSpinnerView) abs, this);
		else
	    	mNavThing.initNavHelper(getSupportActionBar(), this);
	}

	@Override
	public void addExtraFragments(PersistActivity activity) {
		addNavFrag();
		super.addExtraFragments(activity);
	}

	public void onTabChanged(String tabId) {
		try {
			// Tab ids are round numbers as strings. A non-numeric id throws, the exception is
			// swallowed, and the selection stays unchanged.
			int clickedround = Integer.parseInt(tabId);
			// Re-selecting the shown round does nothing, so it is neither reloaded nor saved.
			if (clickedround == currentroundselection)
				return;
			loadItem((SimpleItem) defaultitem, clickedround);
			currentroundselection = clickedround;
			this.saveDefaultRoundSelection();
			
			if(!firstload)
				MyNamingUtility.trackPageView(this, defaultitem.getField(SimpleItem.Fields.title), "R" + clickedround);
		} catch (Exception e) {
		} finally{
			// In finally, so even a failed first call clears the flag.
			firstload = false;
		}

	}

	public void adjustTabs(int round) {
		// Round and winner counts come from the item's extras and are 0 when missing. A
		// non-numeric extra throws NumberFormatException out of this method.
		int roundcount = Integer.parseInt(((SimpleItem) defaultitem).getExtra("rounds", "0"));
		int winnercount = Integer.parseInt(((SimpleItem) defaultitem).getExtra("winners", "0"));
		adjustTabs(roundcount, winnercount, round);
		
		if (currentroundselection == -1)
			currentroundselection = round;
		updateCaption(null, roundcount, winnercount, currentroundselection);
	}

	public void adjustTabs(int roundcount, int winnercount, int currentround) {

	}
	
	
	public void updateCaption(String text, int roundcount, int winnercount, int currentround) {

	}
	
	public void loadItem(SimpleItem item, int round) {

	}

	@Override
	public void onFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		// DrawsNavFrag posts its cursor here once it is loaded, and the nav helper rebuilds its
		// list from it.
		if (fm.message.equals("update nav cursor")) {
			mNavThing.setCursor(this, ((DrawsNavFrag) f).getNavCursor());
		}
		else if (fm.message.equals("getNavFilter")) {
			// Answered as the string "true" or "false".
			fm.response = Boolean.toString(favonly);
		}
		else
			super.onFragmentMessage(f, fm);
	}
	
	@Override
	public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}

	@Override
	protected void initDefaultItem() {
		// Restore preferences
		final SharedPreferences sp = getSharedPreferences(this.getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);

		mNavThing.loadSelections(sp, this);

		// Keeps defaultitem non-null when nothing was saved, so later getField calls have an item
		// to read.
		if (defaultitem == null)
			defaultitem = new SimpleItem("");
		// the favonly preference is only kept if it was saved within the last ten minutes
		long nowtime = (new Date()).getTime();
		// The timestamp key is the Date class name, written by saveSelectedItem; with nothing
		// saved it reads 0 and the flag resets. Example: saved at T and reopened at T plus 9
		// minutes keeps the flag; reopened at T plus 11 minutes clears it.
		if (nowtime < sp.getLong(Date.class.getName(), 0) + 600000L)
			favonly = sp.getBoolean("favonly", false);
		else
			favonly = false;
			
	}

	@Override
	protected void saveSelectedItem() {
		// The item, flag and timestamp share one commit. Any failure is swallowed and nothing
		// after it is written.
		try {
			SharedPreferences sp = getSharedPreferences(this.getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
			mNavThing.saveSelections(sp);
			SharedPreferences.Editor ed = sp.edit();
			defaultitem.writeToSharedPrefs(ed, null);
			ed.putBoolean("favonly", favonly);
			ed.putLong(Date.class.getName(), new Date().getTime());
			ed.commit();
		} catch (Exception e) {
		}
	}
	
	/**
	 * Returns and stores the round to open for an event. Keys are className_eventid_ plus
	 * "selector" or "timestamp", and a save under an hour old wins. Example: saved 30 minutes ago
	 * as 3, this returns 3 even if currentround is 5. With no timestamp, lastsaved is 0, the age
	 * is huge, and currentround is used.
	 */
	public int loadDefaultRoundSelection(String eventid, int currentround) {
		SharedPreferences sp = getSharedPreferences(this
				.getClass().getCanonicalName(),
				Context.MODE_MULTI_PROCESS);
		String str = this.getClass().getName() + "_" + eventid + "_";
		long lastsaved = sp.getLong(str + "timestamp", 0);
		long nowtime = (new Date()).getTime();
		if (nowtime - lastsaved < 3600000L)
			currentroundselection = sp.getInt(str + "selector",
					currentroundselection);
		else
			currentroundselection = currentround;
		return currentroundselection;
	}

	public void saveDefaultRoundSelection() {
		SharedPreferences sp = getSharedPreferences(this
				.getClass().getCanonicalName(),
				Context.MODE_MULTI_PROCESS);

		SharedPreferences.Editor ed = sp.edit();
		// The key uses the current item's id, so it matches the eventid that
		// initializeViewPagerAdapter passes when loading the same event.
		String str = this.getClass().getName() + "_"
				+ defaultitem.getField(SimpleItem.Fields.id) + "_";
		ed.putInt(str + "selector", currentroundselection);
		ed.putLong(str + "timestamp", (new Date()).getTime());
		ed.commit();

	}

	@Override
	protected int getActivityLayoutResource() {
		return R.layout.draws_act;
	};
	
	@Override
	public Class<?> getListFragmentClass() {
		return String.class;
	}

	@Override
	public Class<?> getDetailFragmentClass() {
		return DrawsDetailFragment.class;
	}

	@Override
	public void detailFragmentLoad(GenericStringsItem item, Fragment f) {
		if (null == f)
			f = getDetailFragment();
		// Runs before the cast, so the feed and pager are reset even when the fragment isn't a
		// DrawsDetailFragment.
		onDefaultItemChanged();
		try {
			DrawsDetailFragment detailfrag = (DrawsDetailFragment) f;
			detailfrag.loadItem((SimpleItem) item, -1);
			MyNamingUtility.trackPageView(this, item.getField(SimpleItem.Fields.title)); 
		} catch (Exception e) {
			// this could blow if we haven't been initialized yet
		}
	}
	
	@Override
	public void detailActivityLoad(GenericStringsItem item) {

	}
	
	@Override
	public void unBindResources(View mainLayout) {

	}
	
	
	@Override
	public String getStubName() {
		return "stub_draws";
	}

	protected void onDefaultItemChanged() {
	    currentMetricsPage = -1;
		// Points the contextual feed at the new event before the pager is rebuilt for it.
		this.setContextualFeed(createFeeedString((SimpleItem) defaultitem, this));
		initializeViewPagerAdapter();
	}
	
	/**
	 * Builds "reload url feedname" separated by spaces. Example: setting "60", media URL u and id
	 * "ms" give "60 u feed_draws_detail_MS". The first part is the time_reload_draws setting, or
	 * "60" if it is unset.
	 */
	public static String createFeeedString(SimpleItem item, Context c) {
		String feedurl = item.getMedia(c);
		String ret = PersistApplication.getSettingsString(c, "time_reload_draws", "60");
		ret += " " + feedurl+ " ";
		ret += getFeedName(item);
		return ret;
	}

	public static String getFeedName(SimpleItem item) {
		// Locale.US keeps the upper-casing independent of the device locale, so the feed name is
		// the same on every device.
		return "feed_draws_detail_"
				+ item.getField(SimpleItem.Fields.id).toUpperCase(Locale.US);
	}
	
	// draws viewpager adapter
	
	
	private void initializeViewPagerAdapter()
	{
		try {
			if (!defaultitem.isNullItem())
			{
				// Page titles run from "1" to the round count. Example: 7 rounds gives "1" to "7";
				// 0 rounds gives an empty pager.
				final int rounds = ((SimpleItem) defaultitem).getExtra("rounds", 0);
				int currentround = ((SimpleItem) defaultitem).getExtra("currentround", 1);
				String [] filters = new String[rounds];
				for (int i = 0; i < rounds; i++) {
					filters[i] = Integer.toString(i+1);
				}
				
				// The saved round, or else the item's currentround (1 if missing), picks the
				// starting page.
				defaultfilter = Integer.toString(loadDefaultRoundSelection(
						defaultitem.getField(SimpleItem.Fields.id), currentround ));
				
				final ViewPager vp  = (ViewPager) findViewById(R.id.viewpager);
				
		        DrawsDetailPagerAdapter ad  = new DrawsDetailPagerAdapter(getSupportFragmentManager(),filters ,(SimpleItem) defaultitem);
		        vp.setAdapter(ad);
		        vp.setOnPageChangeListener(this);
		        // Linear search for the page whose title equals the chosen round. If none matches,
		        // for example a saved round above the current count, the pager keeps its default
		        // page.
		        for(int i = 0; i< filters.length; i++){
		        	if(defaultfilter.equals(filters[i])){
		        		final int index = i;
		        		// Posted rather than set directly, so it runs on the UI thread after this
		        		// call returns and the adapter is in place. The page change also fires
		        		// onPageSelected, which saves the round.
		        		vp.postDelayed(new Runnable() {
		        			public void run() {
		        				vp.setCurrentItem(index);
		        			}
		        		}, 2);
		        		break;
		        	}
		        }
			}
		}
		catch (Exception e) {
			//exception means we're not ready yet
		}
	}

	private void showHideEmptyMessage(boolean show) {
		// so we have to do this by hand because the fragment we're
		// taking over doesn't provide the usual hooks for this 
		try {
			ViewGroup v = (ViewGroup) findViewById(R.id.content_frame);
			View child = null;
			for (int i = 0; i < v.getChildCount(); i++)
			{
				child = v.getChildAt(i);
				if (child.getId() == android.R.id.empty)
					break;
				child = null;
			}
			if (show) {
				((TextView) child).setText(getResources().getString(R.string.empty));
				child.setVisibility(View.VISIBLE);

			}
			else {
				child.setVisibility(View.GONE);
			}
		}
		catch (Exception e) {
			// we may not be ready but that's ok
			
		}
	}
	
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Rebuilds the pager on every resume so it reflects the current item and any round saved
		// in the meantime.
		initializeViewPagerAdapter();
		
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		
		
	}

	@Override
	public void onPageSelected(int position) {
		try{
			ViewPager vp  = (ViewPager) findViewById(R.id.viewpager);
			// The page title is the round number as text. parseInt below turns it into the saved
			// selection; a non-numeric title throws and the save is skipped.
			defaultfilter = vp.getAdapter().getPageTitle(position).toString();
			// Logs only real page changes: not the first selection after a reset, and not the same
			// page again.
			if (currentMetricsPage != -1 && currentMetricsPage != position)
				MyNamingUtility.trackPageView(this, defaultitem.getField(SimpleItem.Fields.title),"R" + defaultfilter);
			currentMetricsPage = position;
			currentroundselection = Integer.parseInt(defaultfilter);
			this.saveDefaultRoundSelection();
		}
		catch (Exception e) { }
		
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater mi = getMenuInflater();
		mi.inflate(R.menu.fav, menu);

		MenuItem item = menu.findItem(R.id.actionbar_favonly);
		updateFavoriteStarItem(item, this, favonly);

		return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * Syncs the star's checked state and icon, and returns the state unchanged. A custom action
	 * view does not trigger the menu callback on its own, so its click listener forwards taps to
	 * the activity's onOptionsItemSelected with the same menu item.
	 */
	static boolean updateFavoriteStarItem(final MenuItem item, final Activity f, final boolean state) {
		final ImageView iv = (ImageView) MenuItemCompat.getActionView(item);
		item.setChecked(state);
		if (iv != null) {
			if (state)
				iv.setImageResource(R.drawable.ic_ab_favonly_on);
			else
				iv.setImageResource(R.drawable.ic_ab_favonly_off);
		}
		
		if (iv != null)
			iv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					f.onOptionsItemSelected(item);
				}
			});
		return state;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.actionbar_favonly) {
			// The adapter is notified so the pager re-queries its pages, which can then reread the
			// flag. Invalidating the menu rebuilds the star from favonly.
			favonly = !favonly;
			updateFavoriteStarItem(item, this, favonly);
			reloadDetailFrag();
			supportInvalidateOptionsMenu();

			if (favonly)
			    MyNamingUtility.trackPageView(this, "Favorites Only");
			else
			    MyNamingUtility.trackPageView(this, "Favorites Only","Remove");
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
	
	private void reloadDetailFrag() {
		try{
			ViewPager vp  = (ViewPager) findViewById(R.id.viewpager);
			// Throws, and the exception is printed, if the pager or its adapter isn't set yet.
			vp.getAdapter().notifyDataSetChanged();
		}
		catch (Exception e) { e.printStackTrace();}

    }
	
	
}
