/*
 * Shows the draws for one selected event in a ViewPager with one page per round, plus an event
 * selector and a favourites-only filter. DrawsNavFrag sends the event list to the nav helper
 * through fragment messages. Choosing an event calls detailFragmentLoad, which points the
 * contextual feed at that event and rebuilds the pager. The round choice, the chosen event and the
 * favourites flag are kept in SharedPreferences named after the class, and each is read back only
 * while recent enough. Page and tab changes update currentroundselection, save it and track a page
 * view.
 */
package com.ibm.events.android.wimbledon;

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
import com.ibm.events.android.wimbledon.base.MultiSpinnerView;
import com.ibm.events.android.wimbledon.base.SingleSpinnerNavHelper;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;

import java.util.Date;
import java.util.Locale;
import com.ibm.events.android.wimbledon.fragment.DrawsNavFrag;

public class DrawsActivity extends SlideMenuTopActivity implements TabHost.OnTabChangeListener
																 , ViewPager.OnPageChangeListener
{	
	public static final String TAG_EVENTSELECTOR = "EVENT";
	/**
	 * -1 means no round has been chosen yet; adjustTabs fills it from the current round only in
	 * that state.
	 */
	private int currentroundselection = -1;
	/**
	 * When true the draws are limited to favourites; fragments read it through the getNavFilter
	 * message.
	 */
	private boolean favonly = false;
	
	/**
	 * The fragment is looked up by its simple class name, so a restored DrawsNavFrag is reused
	 * instead of a second one being added.
	 */
	private void addNavFrag() 
	{
		FragmentManager fm = getSupportFragmentManager();
		Fragment frag = fm.findFragmentByTag(DrawsNavFrag.class.getSimpleName());
		if(frag == null)
		{
			FragmentTransaction trans = fm.beginTransaction();
			frag = new DrawsNavFrag();
			trans.add(frag, DrawsNavFrag.class.getSimpleName());
			trans.commit();
		}
	}
	
	
	/**
	 * Event selector backed by navcursor; defaultitem is the selected event, shared with the rest
	 * of the activity.
	 */
	private SingleSpinnerNavHelper mNavThing = new SingleSpinnerNavHelper() {		
		@Override
		public SimpleItem getSelectedItem() 
		{
			// Keeps the current event only if its id still appears in the cursor, returning on the
			// first matching row.
			try
			{
				String id = ((SimpleItem)defaultitem).getField(SimpleItem.Fields.id);					
				navcursor.moveToFirst();
				while(navcursor.isAfterLast() == false)
				{
					if(navcursor.getString(SimpleItem.Fields.id.ordinal()).equals(id) == true)
						return (SimpleItem) defaultitem;
					else
						navcursor.moveToNext();
				}
			}
			catch(Exception e)
			{}
			
			// Reached when no row matched or the cursor threw (for example before one is set), so
			// the first item becomes the selection.
			setSelectedItem(getItem(0));
			
			return (SimpleItem) defaultitem;
		}

		@Override
		public void setSelectedItem(SimpleItem item) 
		{
			defaultitem = item;
		}

		@Override
		public String getTag() 
		{
			return TAG_EVENTSELECTOR;
		}


		@Override
		public void notifyDataChanges(SimpleItem dayitem) 
		{
			// An event picked in the selector replaces the selection and reloads the detail
			// fragment and pager.
			defaultitem = dayitem;
			
			detailFragmentLoad((SimpleItem)defaultitem, null);
		}
		
		@Override
		public void trackItemSelection(SimpleItem item)
		{
			MyNamingUtility.trackPageView(DrawsActivity.this, item.getField(SimpleItem.Fields.title));
		}

	};	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		((MyApplication)getApplication()).cleanCache(this);
		
		// Saved selections are restored before the nav helper is initialised, so the helper starts
		// from them.
		initDefaultItem();		
		
		// A split action bar view, when the layout has one, hosts the spinner; otherwise the
		// support action bar does.
		View abs = findViewById(R.id.ab_split);
		if(abs != null)
			mNavThing.initNavHelper((MultiSpinnerView)abs, DrawsActivity.this);
		else
			mNavThing.initNavHelper(getSupportActionBar(), DrawsActivity.this);		
	}

	@Override
	public String getStubName() 
	{
		return "stub_draws";
	}	

	
	@Override
	public void addExtraFragments(PersistActivity activity)
	{
		// The nav fragment is added before the base class adds its own fragments.
		addNavFrag();
		super.addExtraFragments(activity);
	}
	
	@Override
	public String getTitleText() 
	{
		return MyNamingUtility.getActionTitle(this);
	}
	

	@Override
	public void unBindResources(View view) 
	{
		//No custom views to bind
	}	  
	
	@Override
	protected void initDefaultItem()
	{
		SharedPreferences prefs = getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
		mNavThing.loadSelections(prefs, this);
		
		// Falls back to an empty item so later casts and field reads always have an object.
		if(defaultitem == null)
			defaultitem = new SimpleItem("");		
		
		/*Load favorite filter setting*/
		long nowtime = new Date().getTime();
		// The favourites flag lasts ten minutes: saved at time T, it is restored when read before
		// T plus 600000 ms and reset to false after that; with no saved time the stamp reads 0 and
		// the flag resets.
		if(nowtime < prefs.getLong(Date.class.getName(), 0l) + 10 * 60 * 1000)
			favonly = prefs.getBoolean("favonly", false);
		else
			favonly = false;
	}	
	
	@Override
	protected void saveSelectedItem()
	{
		try
		{
			SharedPreferences prefs = getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
			mNavThing.saveSelections(prefs);			
			
			SharedPreferences.Editor ed = prefs.edit();
			// The selected event is written to prefs, to be read back by loadSelections on the
			// next initDefaultItem.
			defaultitem.writeToSharedPrefs(ed, null);
			ed.putBoolean("favonly", favonly);
			// The timestamp key is Date's class name, the same key initDefaultItem checks for the
			// ten-minute window.
			ed.putLong(Date.class.getName(), new Date().getTime());
			ed.commit();			
		}
		catch(Exception e)
		{}
	}
	
	/**
	 * Returns the round saved for this event if it was saved under an hour ago, else def, and also
	 * stores the result in currentroundselection. Saved 30 minutes ago gives the saved round;
	 * saved 2 hours ago, or never (stamp 0), gives def. Inside the hour a missing selector keeps
	 * the field's current value.
	 */
	public int loadDefaultRoundSelection(String eventid, int def)
	{
		SharedPreferences prefs = getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
		String prefix = getClass().getName() + "_" + eventid + "_";
		long lastsaved = prefs.getLong(prefix + "timestamp", 0l);
		long nowtime = new Date().getTime();
		if((nowtime - lastsaved) < 60 * 60 * 1000)
			currentroundselection = prefs.getInt(prefix + "selector", currentroundselection);
		else
			currentroundselection = def;
		
		return currentroundselection;
	}
	
	public void saveDefaultRoundSelection()
	{
		SharedPreferences prefs = getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor ed = prefs.edit();
		
		// Keys are the class name, the event id and a suffix, matching loadDefaultRoundSelection
		// for the same id; event id MS gives <class name>_MS_selector and <class
		// name>_MS_timestamp.
		String prefix = getClass().getName() + "_" + ((SimpleItem)defaultitem).getField(SimpleItem.Fields.id) + "_";
		ed.putInt(prefix + "selector", currentroundselection);
		ed.putLong(prefix + "timestamp", new Date().getTime());
		ed.commit();
	}
	
	public void adjustTabs(int roundcount, int winnercount, int currentround)
	{}
	
	@Override
	protected int getActivityLayoutResource() 
	{
		return R.layout.draws_act;
	}
	
	public void adjustTabs(int round) 
	{
		// The rounds and winners extras must parse as integers; missing ones count as 0.
		int roundcount = Integer.parseInt(((SimpleItem)defaultitem).getExtra("rounds", "0"));
		int winnercount = Integer.parseInt(((SimpleItem)defaultitem).getExtra("winners", "0"));		
		adjustTabs(roundcount, winnercount, round);
		
		/*Initialize the currentroundselection var if it is not already set*/
		if(currentroundselection == -1)
			currentroundselection = round;
		
		updateCaption(null, roundcount, winnercount, currentroundselection);
	}
	
	public void updateCaption(String text, int roundcount, int winnercount, int currentround)
	{}
	
	@Override
	public void detailFragmentLoad(GenericStringsItem item, Fragment fragment)
	{				
		// With no fragment given, the activity's own detail fragment is used.
		if(fragment == null)
			fragment = getDetailFragment();		
		
		// The feed and pager are refreshed before the fragment loads the item.
		onDefaultItemChanged();
		
		try
		{
			DrawsDetailFragment detailfrag = (DrawsDetailFragment)fragment;
			// A fragment of another type fails the cast, and then nothing is loaded or tracked.
			detailfrag.loadItem((SimpleItem)item, -1);
			
			MyNamingUtility.trackPageView(this, item.getField(SimpleItem.Fields.title));
		}
		catch(Exception e)
		{}
	}
	
	@Override
	public void detailActivityLoad(GenericStringsItem item)
	{}	
	
	public void loadItem(SimpleItem item, int round)
	{}

	@Override
	public void onTabChanged(String tabId) 
	{	
		try
		{
			// Tab ids are round numbers; a non-numeric id throws and is ignored, and reselecting
			// the current round does nothing.
			int clickedround = Integer.parseInt(tabId);			
			if(clickedround != currentroundselection)
			{
				loadItem((SimpleItem)defaultitem, clickedround);
				currentroundselection = clickedround;
				saveDefaultRoundSelection();
				
				if(firstload == false)
					MyNamingUtility.trackPageView(this, ((SimpleItem)defaultitem).getField(SimpleItem.Fields.title), "R"+clickedround);
			}
		}
		catch(Exception e)
		{}
		finally
		{
			// Cleared in finally, so tracking is skipped only for the first tab change.
			firstload = false;
		}
		
	}	
	
	@Override
	public void onFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) 
	{
		if(fm.message.equals("update nav cursor"))
		{
			// The cast requires the sender to be a DrawsNavFrag.
			mNavThing.setCursor(this, ((DrawsNavFrag)f).getNavCursor());			
		}
		else if(fm.message.equals("getNavFilter") == true)
		{
			// The answer goes back in the message as the string true or false.
			fm.response = Boolean.toString(favonly);
		}
		else
		{			
			super.onFragmentMessage(f, fm);
		}
	}	

	@Override
	public Class<?> getListFragmentClass() 
	{
		return String.class;
	}

	@Override
	public Class<?> getDetailFragmentClass() 
	{
		return DrawsDetailFragment.class;
	}
	
	protected void onDefaultItemChanged()
	{		
		
		// Points the contextual feed at the selected event's draws feed, then rebuilds the pager
		// for it.
		setContextualFeed(createFeeedString((SimpleItem)defaultitem, this));
		
		initializeViewPagerAdapter();
	}
	
	
	/**
	 * Builds a space-separated string of reload time, feed media and feed name; with the default
	 * time, media M and id ms it gives 60 M feed_draws_detail_MS.
	 */
	public static String createFeeedString(SimpleItem item, Context c)
	{
		String feedurl = item.getMedia(c);
		String ret;
		
		String time = PersistApplication.getSettingsString(c, "time_reload_draws", "60");	
		ret = time + " " + feedurl + " ";
		ret = ret + getFeedName(item);
		
		return ret;
	}
	
	public static String getFeedName(SimpleItem item)
	{
		// Locale.US keeps the upper-casing the same whatever the device locale is.
		return "feed_draws_detail_" + item.getField(SimpleItem.Fields.id).toUpperCase(Locale.US);
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		
		// The pager is rebuilt on every resume, so it reflects the current selection and saved
		// round.
		initializeViewPagerAdapter();
	}
	
	private void initializeViewPagerAdapter()
	{

		try
		{
			// A null item means no event is selected yet, so the pager is left unchanged.
			if(((SimpleItem)defaultitem).isNullItem() == false)
			{
				int rounds = ((SimpleItem)defaultitem).getExtra("rounds", 0);
				int currentround = ((SimpleItem)defaultitem).getExtra("currentround", 1);
				
				// One page per round, titled by its number: rounds 7 gives titles 1 to 7; rounds 0
				// gives no pages and shows the empty message.
				String[] filters = new String[rounds];
				
				for(int i = 0;i < rounds;i++)
					filters[i] = Integer.toString(i+1);
				
				// The start page is the round saved within the last hour, otherwise the event's
				// currentround extra (default 1).
				defaultfilter = Integer.toString(loadDefaultRoundSelection(((SimpleItem)defaultitem).getField(SimpleItem.Fields.id), currentround));
						
				final ViewPager vp = (ViewPager)findViewById(R.id.viewpager);	
				DrawsDetailPagerAdapter ad = new DrawsDetailPagerAdapter(getSupportFragmentManager(), filters, (SimpleItem)defaultitem);
				vp.setAdapter(ad);
				
				vp.setOnPageChangeListener(this);
				
				showHideEmptyMessage(ad.getCount() <= 0);
					
				// If the chosen round is not among the titles, such as -1 or a value above rounds,
				// no page is selected here.
				for(int i = 0;i < filters.length;i++)
				{
					if(defaultfilter.equals(filters[i]))
					{
						final int selector = i;
						// The page is set from a posted runnable rather than directly, so the
						// change runs after this method has returned.
						vp.postDelayed(new Runnable() 
						{									
							@Override
							public void run() 
							{
								vp.setCurrentItem(selector);
							}
						}, 2);													
						break;
					}
				}
			}
		}
		catch(Exception e)
		{}			
		
	}
	
	
	private void showHideEmptyMessage(boolean show)
	{
		try
		{
			ViewGroup v = (ViewGroup)findViewById(R.id.content_frame);
			View child = null;
			
			// child ends up null when no direct child of content_frame has the android.R.id.empty
			// id.
			for(int i = 0;i < v.getChildCount();i++)
			{
				child = v.getChildAt(i);
				if(child.getId() == android.R.id.empty)
					break;
				
				child = null;
			}
			
			if(show == true)
			{
				((TextView)child).setText(this.getResources().getString(R.string.empty));
				child.setVisibility(View.VISIBLE);
			}
			else
			{
				child.setVisibility(View.GONE);
			}
		}
		catch(Exception e)
		{}
		
	}
	
	/*BEGIN ONPAGECHANGE  methods*/
	private boolean firstload = true;
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) 
	{
	}

	@Override
	public void onPageSelected(int position) 
	{
		try
		{
			// The page title is taken as the round number; it becomes the saved round and is
			// tracked as, for example, R3.
			ViewPager vp = (ViewPager)findViewById(R.id.viewpager);
			defaultfilter = vp.getAdapter().getPageTitle(position).toString();
			currentroundselection = Integer.parseInt(defaultfilter);
			saveDefaultRoundSelection();
			MyNamingUtility.trackPageView(this, ((SimpleItem)defaultitem).getField(SimpleItem.Fields.title), "R" + defaultfilter);
		}
		catch(Exception e)
		{}
	}

	@Override
	public void onPageScrollStateChanged(int state) 
	{
	}	
	/*END ONPAGECHANGE METHODS*/
	

	/*BEGIN FAVORITES FILTER METHODS*/
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.fav, menu);
		
		/*Set up current state of favorites ImageView*/
		MenuItem item = menu.findItem(R.id.actionbar_favonly);
		// When the menu is built, the star shows the favonly value restored in initDefaultItem.
		updateFavoriteStarItem(item, this, favonly);
		
	    return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * Sets the checked state and star image from state and returns state unchanged. Clicks on the
	 * image are forwarded to onOptionsItemSelected, because a custom action view takes the click
	 * itself.
	 */
	static boolean updateFavoriteStarItem(final MenuItem item, final Activity activity, boolean state)
	{
		final ImageView iv = (ImageView)MenuItemCompat.getActionView(item);
		item.setChecked(state);
				
		if(state == true)
			iv.setImageResource(R.drawable.ic_ab_favonly_on);      
		else
			iv.setImageResource(R.drawable.ic_ab_favonly_off);
		
		/*Add the imageview click event to start the click event logic*/
		if(iv != null)
		{
			iv.setOnClickListener(new View.OnClickListener() 
	        {
				
				@Override
				public void onClick(View clicked) 
				{
					activity.onOptionsItemSelected(item);
				}
	        });
		}
		
		return state;
	}
			
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		boolean ret = true;
		
		// Toggling flips favonly, redraws the star, refreshes the pager adapter and invalidates
		// the menu so onCreateOptionsMenu rebuilds it with the new state.
		if (item.getItemId() == R.id.actionbar_favonly) {
	        favonly = !favonly;
	        updateFavoriteStarItem(item, this, favonly);        
	        reloadDetailFrag();
	        supportInvalidateOptionsMenu();
	        
	        if(favonly == true)
	        	MyNamingUtility.trackPageView(this, "Favorites Only");	        	
	        else
	        	MyNamingUtility.trackPageView(this, "Favorites Only", "Remove");	        	
	        
		} else {
	    	ret = super.onOptionsItemSelected(item);
		}		
		
	    return ret;
		
	}
	
	private void reloadDetailFrag()
	{
		try 
		{
			ViewPager vp = (ViewPager)findViewById(R.id.viewpager);					
			// Asks the pager adapter to refresh its pages so they pick up the new filter.
			vp.getAdapter().notifyDataSetChanged();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	/*END FAVORITES FILTER METHODS*/	
}
