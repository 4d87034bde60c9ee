/*
 * Shows results of completed tennis matches, one tournament day at a time, with an optional filter
 * by event. A cache-reader task streams day items into acceptSettings, which builds the day
 * spinner and attaches it. Choosing a day or an event sets the shared fields defaultitem,
 * defaultfilter and defaulteventfilter, then starts a download of that day's completed matches.
 * Score items are buffered off-screen and swapped into the GridView when the end-of-stream null
 * item arrives. The day and filters are saved to SharedPreferences on pause and restored on resume
 * only if they were saved less than an hour earlier.
 */
package com.ibm.events.android.wimbledon;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ibm.events.android.core.DownloaderTask;
import com.ibm.events.android.core.FlexibleSpinAdapter;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.GenericStringsItemAdapter;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.PersistThing;
import com.ibm.events.android.core.scores.TennisScoreCompletedDownloaderTask;
import com.ibm.events.android.core.scores.TennisScoreItem;
import com.ibm.events.android.core.scores.TennisTournamentDayCacheReaderTask;
import com.ibm.events.android.core.scores.TennisTournamentDayItem;

import java.io.File;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

/**
 * Activity showing completed match results, filtered by tournament day and event
 */
public class CompletedMatchesActivity extends PersistActivity implements AdapterView.OnItemClickListener
	{
	/**
	 * SharedPreferences keys used by saveSelectedItem and initDefaultItem; DEFAULT_TIMESTAMP holds
	 * the save time that decides whether the rest is restored.
	 */
	public static final String DEFAULT_FILTER="defaultfilter";
	public static final String DEFAULT_TIMESTAMP="defaulttimestamp";
	public static final String DEFAULT_EVENTFILTER = "defaulteventfilter";
	
	public static final int FILTER_FIRST=0;
	/**
	 * Stands for the last day in the spinner; getFilterMenuIndex turns it into getCount()-1.
	 */
	public static final int FILTER_LAST=-2;
	public static final int FILTER_INVALID=-1;
	
	/**
	 * Event code meaning no event filtering; itemMatchesFilter accepts every score item while it
	 * is selected.
	 */
	public static final String EVENTFILTER_ALL="ALL";
	
	/**
	 * which day is currently being displayed (also saved to default)
	 */
	protected GenericStringsItem defaultitem=null;
	protected String defaulteventfilter=EVENTFILTER_ALL;
	/**
	 * Starts as FILTER_LAST so the newest day is selected; after a day is picked it holds that
	 * day's absolute spinner position.
	 */
	protected int defaultfilter=FILTER_LAST;
	protected boolean firstload=true;
	
	/**
	 * Stays null until onCreateOptionsMenu runs, so getEventsSpinnerView falls back to the spinner
	 * in the layout.
	 */
	private Menu actionbarmenu=null;
	
	/**
	 * Day spinner adapter whose items are TennisTournamentDayItem entries; the prefix and the four
	 * layouts are passed on to FlexibleSpinAdapter.
	 */
	public static class MySpinAdapter extends FlexibleSpinAdapter
		{

		public MySpinAdapter(Context context, String prefix)
			{
			super(context,prefix,R.layout.filter_text_textview,R.layout.filter_text_dropdown,R.layout.filter_text_textview_holo,R.layout.filter_text_dropdown_holo);
			}
		
		
		@Override
		public String getDisplayText(int position)
			{
			// Shortens the day label, e.g. "Qualifying Monday" becomes "Quals Mon".
			String ret = ((GenericStringsItem)getItem(position)).getField(TennisTournamentDayItem.Fields.display);
			ret=ret.replace("Qualifying", "Quals");
			ret=ret.replace("Monday", "Mon");
			ret=ret.replace("Tuesday", "Tue");
			ret=ret.replace("Wednesday", "Wed");
			ret=ret.replace("Thursday", "Thur");
			ret=ret.replace("Friday", "Fri");
			ret=ret.replace("Saturday", "Sat");
			ret=ret.replace("Sunday", "Sun");

			return ret;
			}

		
		public void add(String str)
			{
			// Builds a day item whose display text is the given string, used for the "Loading ..."
			// placeholder.
			TennisTournamentDayItem item = new TennisTournamentDayItem(str);
			item.setField(TennisTournamentDayItem.Fields.display, str);
			add(item);
			}

	}

	
	/**
	 * Event spinner adapter whose items hold the event code in field 0 and its display name in
	 * field 1.
	 */
	public static class MyEventSpinAdapter extends FlexibleSpinAdapter
		{
		private Properties events = new Properties();
		
		public MyEventSpinAdapter(Context context)
			{
			super(context,"",R.layout.filter_text_textview,R.layout.filter_text_dropdown,R.layout.filter_text_textview_holo,R.layout.filter_text_dropdown_holo);
			try
				{
				// Parses the "id_eventcodes" setting as comma-separated code=name pairs; for
				// "A=Alpha,B" only A is kept, because "B" does not split into exactly two parts.
				// Any failure leaves the map empty.
				String[] ss=((PersistThing)context).getSettingsString("id_eventcodes", "").split(","); 
				for (String s : ss)
					{
					String[] e=s.split("=");
					if (e.length==2)
						events.setProperty(e[0], e[1]);
					}
				}
			catch (Exception e) {}
			}
		
		
		@Override
		public String getDisplayText(int position)
			{
			return ((GenericStringsItem) getItem(position)).getField(TennisTournamentDayItem.Fields.display)
					.replace("Qualifying", "Quals")
					.replace("Monday", "Mon")
					.replace("Tuesday", "Tue")
					.replace("Wednesday", "Wed")
					.replace("Thursday", "Thur")
					.replace("Friday", "Fri")
					.replace("Saturday", "Sat")
					.replace("Sunday", "Sun");
			}
		
		/**
		 * filters event IDs to those allowed for the spinner (ie have a code in the events Properties)
		 * @param codes event IDs to filter
		 * @return String[] rebuilt array
		 */
		public String[] filterValidEventCodes(String[]codes)
			{
			// Keeps only codes that have a name in the events map, in their original order, so
			// "ALL" survives only if the setting names it.
			Vector<String> ret = new Vector<String>();
			for (String code : codes)
				{
				if (events.getProperty(code)!=null)
					ret.add(code);
				}
			return ret.toArray(new String[1]);
			}
		
		
		public void add(String code)
			{
			// Anonymous subclass that reports two fields so that both the code and the name can be
			// stored.
			GenericStringsItem item = new GenericStringsItem(code)
				{
				@Override
				public int getFieldCount()
					{
					return 2;
					}
				};
			item.setField(1, events.getProperty(code, null));
			try {
				add(item);
			}
			catch (Exception e) { }
			}
		
		public int findItemIndexById(String code)
			{
			// Linear search on field 0; returns -1 when the code is absent.
			for (int i=0;i<getCount();i++)
				{
				GenericStringsItem item = (GenericStringsItem)getItem(i);
				if (item.getField(0).equals(code))
					return i;
				}
			return -1;
			}
		
		/**
		 * loads event codes for the selected date
		 * @param spinview spinner whose selection is set to the given event filter
		 * @param defaulteventfilter event code to select
		 */
		public void loadCodesFromSpinAdapter(MySpinAdapter adapter, int daysel, Spinner spinview, String defaulteventfilter)
			{
			try {
				TennisTournamentDayItem item = (TennisTournamentDayItem) adapter.getItem(daysel);

				// Prepends "ALL" to the day's comma-separated event list, so events "X,Y" give the
				// candidates ALL, X, Y before filtering.
				String eventids = "ALL,"+item.getField(TennisTournamentDayItem.Fields.events);
				loadCodes(filterValidEventCodes(eventids.split(",")),defaulteventfilter);
				spinview.setSelection(findItemIndexById(defaulteventfilter));
			}
			catch (Exception e) { }
		}
		
		
		/**
		 * change list of codes
		 * @param codes
		 * @param selected 
		 */
		public void loadCodes(String[]codes, String selected)
			{
			// Reuses existing items in place and appends only when there are more codes than
			// items; with 4 items and 2 codes, items 0 and 1 are overwritten and the last two are
			// removed by the loop below.
			for (int i=0;i<codes.length;i++)
				{
				String name=events.getProperty(codes[i], null);
				if (i<getCount())
					{
					GenericStringsItem item = (GenericStringsItem) getItem(i);
					item.setField(0, codes[i]);
					item.setField(1, name);
					}
				else
					add(codes[i]);
				}
			while (codes.length<getCount())
				remove((GenericStringsItem) getItem(getCount()-1));
			// Notifies after every change so the spinner redraws with the new codes.
			notifyDataSetChanged();
			}

		
		
	}
	
	
	/**
	 *  list and spinner adapters
	 */
	GenericStringsItemAdapter arrayadapter=null;
	/**
	 * Gathers score items while a download streams in; it becomes arrayadapter only when the
	 * end-of-stream null item arrives, so the grid never shows a half-filled list.
	 */
	GenericStringsItemAdapter bufferarrayadapter=null;
	/**
	 * Set only by acceptSettings while day items stream in; cleared before a new day-cache read
	 * starts.
	 */
	FlexibleSpinAdapter spinadapter=null;
	MyEventSpinAdapter eventsspinadapter = null;
	
	public FlexibleSpinAdapter makeSpinAdapter(boolean loadingmessage)
		{
		// Labels the day spinner "RESULTS  " except on API 11+ with small or normal screens, where
		// the action bar has less room; other size classes keep the prefix.
		String prefix="RESULTS  ";
		if (Build.VERSION.SDK_INT >= 11)
			{
			switch (MyApplication.getDeviceSizeClass(this))
				{
				case normal:
				case small:
					prefix="";
				}

			}
		MySpinAdapter ret=new MySpinAdapter(getApplicationContext(),prefix);
		// The placeholder keeps the spinner from being empty until the real days arrive.
		if (loadingmessage)
			ret.add("Loading ...");
		return ret;
		}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
		{
		// Both are assigned before super.onCreate so they are already set while the superclass
		// setup runs.
		feedurl ="feed_cmatch";  // this is the id of the url
		eventsspinadapter = new MyEventSpinAdapter(this);
		super.onCreate(savedInstanceState);

		try
			{
			String titletext="";
			// Without an action bar the title is drawn in the custom top bar, so the title text is
			// passed to it; otherwise an empty title is passed.
			if (!PersistApplication.canDoActionBar())
				titletext=getTitleText();
			((MyApplication)this.getApplication()).customizeTopBar(this, titletext, R.layout.cmatches, 0, true);
			}
		catch (Exception e) { }


		GridView lv = (GridView)this.findViewById(android.R.id.list);
		lv.setOnItemClickListener(this);


		if (!PersistApplication.canDoActionBar())
			this.registerButtonListener(android.R.id.home);
		
		this.registerButtonListener(R.id.sponsorshipLogo);
		
		// Temporary adapter showing "Loading ..."; it is replaced in setSpinnerAdapter once
		// acceptSettings has built spinadapter.
		FlexibleSpinAdapter tempSpinAdapter=makeSpinAdapter(true);
		
		// With an action bar the day list becomes list navigation and the event spinner is
		// attached later in onCreateOptionsMenu; otherwise both spinners sit in the layout and are
		// wired here.
		if (PersistApplication.canDoActionBar())
			{
			try
				{
				ActionBar ab = getActionBar();
				ab.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
				ab.setListNavigationCallbacks(tempSpinAdapter, null);
				}
			catch (Exception e) { }
			}
		else
			{
			try
				{
				Spinner spinner=(Spinner)this.findViewById(R.id.cmatchspinner);
				View spinwrapper = ((View)spinner.getParent()); 
				spinwrapper.setVisibility(View.VISIBLE);
				spinner.setAdapter(tempSpinAdapter);
				
				Spinner spinner2=(Spinner)this.findViewById(R.id.eventspinner);
				spinner2.setAdapter(eventsspinadapter);
				setEventSpinnerCallback(spinner2);
				}
			catch (Exception e) { }
			}
		
		}

	
	/**
	 * Attaches the finished day adapter and a selection listener, then reselects the saved day.
	 * Each listener keeps lastpos so that selecting the same position again returns false without
	 * starting another download.
	 */
	public void setSpinnerAdapter(SpinnerAdapter adapter)
		{
		// attaches a spinner adapter and listener
		try
			{
			if (PersistApplication.canDoActionBar())
				{
				mNavigationCallback = new ActionBar.OnNavigationListener()
					{
					private int lastpos=-1;
					
					@Override
					public boolean onNavigationItemSelected(int itemPosition, long itemId)
						{
						if (lastpos==itemPosition)
							return false;
						try
							{
							lastpos=itemPosition;
							return filterList(itemPosition,itemId);
							}
						catch (Exception e) { }
						return false;
						}
					};
				ActionBar ab = getActionBar();
				ab.setListNavigationCallbacks(adapter, (ActionBar.OnNavigationListener)mNavigationCallback);

				// Maps the saved filter to a position, e.g. FILTER_LAST with 7 days gives 6, and
				// selects it only if it differs from the current selection.
				int newselection=getFilterMenuIndex(defaultfilter);
				if (newselection!=ab.getSelectedNavigationIndex())
					ab.setSelectedNavigationItem(newselection);
				}
			else
				{
				mNavigationCallback = new AdapterView.OnItemSelectedListener()
					{
					private int lastpos=-1;
					
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
						{
						onNavigationItemSelected(position, id);
						}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) { }
					
					public boolean onNavigationItemSelected(int itemPosition, long itemId)
						{
						if (lastpos==itemPosition)
							return false;
						try
							{
							lastpos=itemPosition;
							return filterList(itemPosition,itemId);
							}
						catch (Exception e) { }
						return false;
						}
					};
				Spinner spinner=(Spinner)this.findViewById(R.id.cmatchspinner);
				try
					{
					View spinwrapper = ((View)spinner.getParent()); 
					spinwrapper.setVisibility(View.VISIBLE);
					spinner.setAdapter(adapter);
					int newselection=getFilterMenuIndex(defaultfilter);

					if (newselection!=spinner.getSelectedItemPosition())
						spinner.setSelection(newselection);

				}
				catch (Exception e) { }
				// The listener is set after setSelection, outside the inner try, so it is attached
				// even if the layout steps fail.
				spinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener) mNavigationCallback);
				}
			}
		catch (Exception e) { }
		}
	
	
	/**
	 * Wires an event spinner, from either the layout or the action bar menu, so that a selection
	 * goes to filterListByEvent.
	 */
	public void setEventSpinnerCallback(Spinner spinner)
		{
		try
			{
			AdapterView.OnItemSelectedListener callback = new AdapterView.OnItemSelectedListener()
				{
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
						{
						onNavigationItemSelected(position, id);
						}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) { }
					
					public boolean onNavigationItemSelected(int itemPosition, long itemId)
						{
						try
							{
							return filterListByEvent(itemPosition,itemId);
							}
						catch (Exception e) { }
						return false;
						}
					};
			spinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener) callback);

			}
		catch (Exception e) { }
		}

	/**
	 * Holds whichever listener setSpinnerAdapter built, either an ActionBar.OnNavigationListener
	 * or an AdapterView.OnItemSelectedListener, hence the Object type.
	 */
	private Object mNavigationCallback;
	
	
	/**
	 * Makes the chosen day current, drops an event filter that the new day lacks, reloads the
	 * event spinner for that day and downloads its completed matches. Negative positions are
	 * ignored.
	 */
	public boolean filterList(int itemPosition, long itemId)
		{
		if (itemPosition<0)
			return false;

		defaultitem = spinadapter.getItem(itemPosition);
		defaultfilter=itemPosition;
		if (!((TennisTournamentDayItem)defaultitem).eventInList(defaulteventfilter))
			defaulteventfilter=EVENTFILTER_ALL;
		eventsspinadapter.loadCodesFromSpinAdapter((MySpinAdapter)spinadapter, itemPosition,getEventsSpinnerView(),defaulteventfilter);
		initiateDownloaderTask(TennisScoreCompletedDownloaderTask.class.getCanonicalName());
		return true;
		}
	
	public Spinner getEventsSpinnerView()
		{
		Spinner ret=null;
		try
			{
			// Prefers the spinner in the action bar menu once the menu exists, otherwise the one
			// in the layout; returns null if neither can be found.
			ret=actionbarmenu!=null?(Spinner)actionbarmenu.findItem(R.id.cmatch_events_spinner).getActionView() : (Spinner) this.findViewById(R.id.eventspinner);
			}
		catch (Exception e) { }
		return ret;
		}
	
	
	public boolean filterListByEvent(int itemPosition, long itemId)
		{
		// Returns false without downloading when the same event is chosen again; an empty code is
		// treated as ALL.
		String selectedevent=eventsspinadapter.getItem(itemPosition).getField(0);

		if (defaulteventfilter.equals(selectedevent))
			return false;

		defaulteventfilter = selectedevent;
		if (defaulteventfilter.length()<1)
			defaulteventfilter=EVENTFILTER_ALL;

		// Downloads the day's matches again so that acceptSettings reapplies itemMatchesFilter
		// with the new event.
		initiateDownloaderTask(TennisScoreCompletedDownloaderTask.class.getCanonicalName());
		return true;
		}
	
	
	public int getFilterMenuIndex(int filter)
		{
		switch (filter)
			{
			// FILTER_FIRST (0) and ordinary positions fall through and are returned unchanged.
			case (FILTER_LAST): return spinadapter.getCount()-1;
			case (FILTER_INVALID): return FILTER_INVALID;
			}
		return filter;
		}
	
	
	// *** onCreateOptionsMenu
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
		{
		// Only action-bar devices get a menu; the event spinner is moved into it and the menu is
		// kept for getEventsSpinnerView.
		if (!PersistApplication.canDoActionBar())
			return false;

		getMenuInflater().inflate(R.menu.results, menu);
		Spinner espinner=(Spinner)menu.findItem(R.id.cmatch_events_spinner).getActionView();
		espinner.setAdapter(eventsspinadapter);
		setEventSpinnerCallback(espinner);
		actionbarmenu=menu;
		return true;
		}
	
	
	@Override
	public String getTitleText()
		{
		return "RESULTS";
		}
	
	
	@Override
	public void changeCurrentView(int viewid)
		{
		}
	
	
	// *** onResume
	@Override
	protected void onResume()
		{
		// Restores the saved selection before super.onResume, so the day and filters are set by
		// the time the superclass resume runs.
		initDefaultItem();
		super.onResume();
		((MyApplication)this.getApplication()).cleanCache(this);
		}

		
	// *** onButtonClick
	@Override
	public void onButtonClick(int buttonid)
		{
		if (buttonid == android.R.id.home)
				{
				Intent i=new Intent(this,HomeActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				}
			else if (buttonid == R.id.sponsorshipLogo)
				{
				MyApplication.showSponsorshipDialog(this);
				}
		}
	
	
	// *** onOptionsItemSelected
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
		{
		if (item.getItemId() == android.R.id.home)
				{
				Intent i=new Intent(this,HomeActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				this.startActivity(i);
				}
			else if (item.getItemId() == R.id.sponsorshipLogo)
				{
				MyApplication.showSponsorshipDialog(this);
				}
			else
				return super.onOptionsItemSelected(item);
		return true;
		}
	
	
	@Override
	protected void onPause()
		{
		// Saves before super.onPause so the current day and filters persist when the activity
		// leaves the screen.
		saveSelectedItem();
		super.onPause();
		}

	
	/**
	 * handles messages from fragments
	 */
	public void onFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm)
		{
		// Answers a fragment's "getitem" request with the current day item; other messages are
		// ignored.
		if (fm.message.equals("getitem"))
			fm.item=defaultitem;
		}

    protected void saveSelectedItem()
		{
		try
			{
			// One preferences file named after the class; the day item writes its own fields
			// alongside the filter index, the timestamp and the event filter. If anything throws,
			// for example a null defaultitem, nothing is committed.
			SharedPreferences sp = this.getSharedPreferences(this.getClass().getCanonicalName(), MODE_MULTI_PROCESS);
			SharedPreferences.Editor e=sp.edit();
			((TennisTournamentDayItem)defaultitem).toSharedPrefs(e);
			e.putInt(DEFAULT_FILTER, defaultfilter);
			e.putLong(DEFAULT_TIMESTAMP, new Date().getTime());
			e.putString(DEFAULT_EVENTFILTER, defaulteventfilter);
			e.commit();
			}
		catch (Exception e) {}	
		}

	
	protected void initDefaultItem()
		{
		try
			{
			SharedPreferences sp = this.getSharedPreferences(this.getClass().getCanonicalName(), MODE_MULTI_PROCESS);
			// saved selection is only restored if it is less than an hour old
			long targettime=new Date().getTime()-3600000L;
			long cutoff=sp.getLong(DEFAULT_TIMESTAMP,0);
			// A save made 30 minutes ago passes the check; one made 2 hours ago falls to the else
			// branch, which keeps the current defaultfilter but resets the event filter and the
			// day item.
			if (cutoff>targettime)
				{
				defaultfilter=sp.getInt(DEFAULT_FILTER,FILTER_LAST);
				defaulteventfilter=sp.getString(DEFAULT_EVENTFILTER, EVENTFILTER_ALL);
				defaultitem=TennisTournamentDayItem.fromSharedPrefs(sp);
				}
			else
				{
				defaulteventfilter=EVENTFILTER_ALL;
				defaultitem=new TennisTournamentDayItem();
				}
			}
		catch (Exception e) {}
		}
	
	
	///// methods dealing with list
		
	/**
	 * This activity is GridView based; the following methods are a semi-implementation
	 * of ListActivity on top of the GridView with id android.R.id.list.
	 */

	// *** onItemClick
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
		try
			{
			// Only real score items whose hasStats flag is set open the stats dialog; the null end
			// marker and items without stats do nothing.
			TennisScoreItem item = (TennisScoreItem)arrayadapter.getItem(position);
			if (!item.isNullItem())
				if (item.getFieldBool(TennisScoreItem.Fields.hasStats))
					LiveScoresActivity.showStatsDialog(item,this);
			}
		catch (Exception e) {}
		}

	
	public void setSelection()
		{	
		try
			{
			GenericStringsItemAdapter adapter = (GenericStringsItemAdapter)this.getListAdapter();
			// Selects the row whose ID matches the current day item, or the top row when none
			// matches; on API 11+ that row is also marked as checked.
			int position = adapter.getPositionForID(defaultitem.getField(0));
			if (position<0) position=0; // select top row
			this.setSelection(position);
			if (Build.VERSION.SDK_INT >= 11)
				{
				this.getGridView().setItemChecked(position, true);
				}
			}
		catch (Exception e) {}
		}
	
		
	// *** initiateDownloaderTask
	@Override
	public void initiateDownloaderTask(String type)
		{
	// Without a network only the warning is shown and no task starts.
	if (!this.hasNetworkConnection())
		MyApplication.showNoInternetWarning(this,null);
	else
		{
		DownloaderTask task=null;
		// Match download: both adapters and the grid are cleared first, so switchEmptyView shows
		// the loading text and results from an earlier day cannot mix in. The task is also kept in
		// downloadertask.
		if (type!=null && type.endsWith(TennisScoreCompletedDownloaderTask.class.getCanonicalName()))
			{
			task=new TennisScoreCompletedDownloaderTask(this,mindownloaddelay);
			arrayadapter=null;
			bufferarrayadapter=null;
			this.setListAdapter(null);
			this.getGridView().invalidate();
			downloadertask=task;
			}
		else
			{
			// Any other type rereads the day list; clearing spinadapter makes acceptSettings build
			// a fresh one.
			spinadapter=null;
			task = new TennisTournamentDayCacheReaderTask(this,this.mindownloaddelay);
			}
		task.run();
		}
	}
	
	
	/**
	 * specific cache file we are interested in (need to override if including any parms in filename)
	 * @param tag
	 * @return File cache file for the tag
	 */
	@Override
	public File getCacheFile(String tag)
		{
		// The cache key includes the day id, so each day's results are cached in a separate file.
		if (tag.equals(TennisScoreCompletedDownloaderTask.class.getName()))
			return PersistApplication.getCacheFileByHashCode(this,tag+"_"+defaultitem.getField(TennisTournamentDayItem.Fields.id));
		else
			return super.getCacheFile(tag);
		}
	
	
	/**
	 * returns proper url for GET request using the defaultitem or empty string if none
	 * @return String
	 */
	public String getDefaultItemUrl()
		{
		String ret="";
		try
			{
			String base=getSettingsString("baseurl_cmatch",null);
			// Builds base + day id + ".xml", so a day id of 5 gives base + "5.xml"; any exception
			// leaves the empty string.
			ret=base+((GenericStringsItem)defaultitem).getField(TennisTournamentDayItem.Fields.id)+".xml";
			}
		catch (Exception e) { }
		return ret;
		}
	
	
	/**
	 * returns current URL to download for downloaderTask based on current selected item
	 * 
	 */
	@Override
	public String getFeedUrl(String type)
		{
		// Matched by simple class name, while getCacheFile and initiateDownloaderTask match by the
		// full name.
		if (type.equals(TennisScoreCompletedDownloaderTask.class.getSimpleName()))
			{
			return getDefaultItemUrl();
			}
		else
			return super.getFeedUrl(type);
		}
	
	
	public void adjustGridView(Parcelable item)
		{
		}


	// *** getCacheTime - also adds time for caching if current spinner day is not the latest one
	@Override
	public int getCacheTime()
		{
		// Defaults to 60 unless "time_cache_cmatch" parses to a number, and is multiplied by ten
		// when the day's id differs from the last spinner index. With 5 days, id 4 keeps 60 and id
		// 2 gives 600.
		int ret=60;
		try
			{
			ret=Integer.parseInt(getSettingsString("time_cache_cmatch",Integer.toString(ret)));
			if ((spinadapter.getCount()-1)!=defaultitem.getFieldInt(TennisTournamentDayItem.Fields.id, -1))
				ret*=10;
			}
		catch (Exception e) { }
		return ret;
		}
	
	
	// *** acceptSettings
	@Override
	public void acceptSettings(Parcelable settings)
		{
		try {
			// Tasks stream items here one at a time: an error item aborts, a null item marks the
			// end and anything else is data.
			firstload=false;
			if (settings==null)
				return;
	
			if (settings instanceof TennisTournamentDayItem)
				{
				if (spinadapter==null)
					spinadapter = makeSpinAdapter(false);
				// A day-list error shows its message and drops the partly built spinner adapter.
				if (settings!=null && ((GenericStringsItem)settings).isError())
					{
					String err=((GenericStringsItem)settings).getErrorMessage();
					if (err!=null)
						showToastMessage(err,Toast.LENGTH_SHORT);
					spinadapter=null;
					}
				else if (((GenericStringsItem)settings).isNullItem())
					{
					// At the end of the day list the event spinner is first loaded for position 0,
					// then setSpinnerAdapter attaches the days and reselects the saved one, whose
					// listener calls filterList to load the right events and matches.
					if (!((TennisTournamentDayItem)defaultitem).eventInList(defaulteventfilter))
						defaulteventfilter=EVENTFILTER_ALL;
					eventsspinadapter.loadCodesFromSpinAdapter((MySpinAdapter)spinadapter, 0,getEventsSpinnerView(),defaulteventfilter);
					setSpinnerAdapter(spinadapter);
					}
				else
					{
					// Only days with at least one event are added.
					if (itemMatchesFilter((GenericStringsItem)settings))
						spinadapter.add((GenericStringsItem)settings);
					}
				}
			else if (settings instanceof TennisScoreItem)
				{

				if (bufferarrayadapter==null)
					{
					// The buffer is created on the first score item of each download, since
					// initiateDownloaderTask sets it to null.
					bufferarrayadapter = new LiveScoresListArrayAdapter(this.getApplicationContext(),0);
					this.adjustGridView(settings);
					}
				if (((GenericStringsItem)settings).isError())
					{
					String err=((GenericStringsItem)settings).getErrorMessage();
					if (err!=null)
						showToastMessage(err,Toast.LENGTH_SHORT);
					bufferarrayadapter=null;
					}
					
				else if (((GenericStringsItem)settings).isNullItem())
					{
					// Swaps the finished buffer into the grid in one step and refreshes the empty
					// view.
					arrayadapter=bufferarrayadapter;
					this.setListAdapter(arrayadapter);
					this.adjustGridView(settings);
					bufferarrayadapter=null;
					notifyDataSetChanged();
					}

				else
					{
					// Only matches of the selected event are kept, unless the filter is ALL.
					if (itemMatchesFilter((GenericStringsItem)settings))
						bufferarrayadapter.add((GenericStringsItem)settings);
					}
				}	
			}
		catch (Exception e) 
			{
			e.printStackTrace();
			}
		}
	
	
	public boolean itemMatchesFilter(GenericStringsItem settings)
		{
		// Days pass when their events field is not empty; score items pass when the filter is ALL
		// or equals their eventID; any other item passes.
		if (settings instanceof TennisTournamentDayItem)
			return ((TennisTournamentDayItem)settings).getField(TennisTournamentDayItem.Fields.events).length()>=1;
		else if (settings instanceof TennisScoreItem)
			{
			if (defaulteventfilter.equals(CompletedMatchesActivity.EVENTFILTER_ALL))
				return true;
			else
				return defaulteventfilter.equals(((TennisScoreItem)settings).getField(TennisScoreItem.Fields.eventID));
			}
		return true;
		}
	
	
	
	/**
	 * returns the "empty" view if it exists
	 * @return View
	 */
	private View getEmptyView()
		{
		try
			{
			return this.findViewById(android.R.id.empty);
			}
		catch (Exception e) { }
		return null;
		}
	
	
	/**
	 * returns GridView instance using android.R.id.list
	 * @return GridView
	 */
	public GridView getGridView()
		{
		try
			{
			return (GridView) this.findViewById(android.R.id.list);
			}
		catch (Exception e) { }
		return null;
		}
	
	
	/**
	 * returns getGridView().getAdapter()
	 * @return ListAdapter
	 */
	public ListAdapter getListAdapter()
		{
		try
			{
			return getGridView().getAdapter();
			}
		catch (Exception e) { }
		return null;
		}
	
	/**
	 * calls notifyDataSetChanged on the gridview
	 */
	public void notifyDataSetChanged()
		{
		// Assumes the grid holds an ArrayAdapter; any failure, including an empty grid, skips the
		// refresh.
		try
			{
			((ArrayAdapter) getListAdapter()).notifyDataSetChanged();

			GridView gv=getGridView();
			gv.invalidate();
			switchEmptyView(gv.getAdapter());
			}
		catch (Exception e) { }
		}
	
	/**
	 * sets list selection position
	 * @param position
	 */
	public void setSelection(int position)
		{
		try
			{
			this.getGridView().setSelection(position);
			}
		catch (Exception e) { }
		}
	
	
	/**
	 * sets list adapter
	 * @param adapter
	 */
	public void setListAdapter(ListAdapter adapter)
		{
		try
			{
			final GridView list=getGridView();

			// Updates the empty view before the grid is given the adapter, so the loading or empty
			// text matches the adapter being set.
			switchEmptyView(adapter);
			list.setAdapter(adapter);
			}
		catch (Exception e) { }
		}
	
	
	/**
	 * used to switch between GridView and the View with ID == android.R.id.empty depending on whether adapter has anything to display
	 * @param adapter
	 */
	public void switchEmptyView(ListAdapter adapter)
		{
		// A null adapter shows the loading text and an empty one shows the empty text, with the
		// grid hidden in both cases; otherwise the grid is shown. The grid is then given the
		// adapter only if it does not already hold it.
		try
			{
			View empty = getEmptyView();
			GridView list=getGridView();
			if (empty!=null)
				{
				if (adapter==null || adapter.getCount()<1)
					{
					empty.setVisibility(View.VISIBLE);
					list.setVisibility(View.GONE);
					if (empty instanceof TextView)
						{
						if (adapter==null)
							((TextView)empty).setText(R.string.loading);
						else
							((TextView)empty).setText(R.string.empty);
						}
				}
			else
				{
				empty.setVisibility(View.GONE);
				list.setVisibility(View.VISIBLE);
				}
			}
			if (list.getAdapter()!=adapter)
				list.setAdapter(adapter);
			}
		catch (Exception e) { }
		}

}
