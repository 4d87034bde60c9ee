/*
 * Builds the home screen, a grid of section buttons, where each button opens a section activity
 * or, when its stub setting holds a URL, a generic web view. onCreate sets the feed fields before
 * calling super, then orientGridView builds a HomeGridListAdapter whose items depend on whether
 * live and Find It are available and on device size and orientation. onItemClick reads the tapped
 * HomeButtonItem back from the grid's adapter, copies the current stub mode into the item and
 * starts the intent the item builds. The activity also gives a "geocheck" settings type its own
 * preferences file, feed name, cache file and setting keys, and on dev devices a context menu
 * switches the feed and stub modes.
 */
package com.ibm.events.android.wimbledon;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ibm.events.android.core.AppSettings;
import com.ibm.events.android.core.feed.DataDownloaderService;
import com.ibm.events.android.core.DownloaderTask;
import com.ibm.events.android.core.GeoCheckCacheReaderTask;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.view.SwitcherImageView;
import com.ibm.events.android.wimbledon.activity.VideoActivity;

import java.io.File;
import java.util.Properties;
import java.util.Vector;

public class HomeActivity extends PersistActivity implements AdapterView.OnItemClickListener, View.OnLongClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// These are assigned before super.onCreate so they already hold their values when the base
		// class runs its own creation.
		this.verboseerrors=true;
		this.reloadinterval=0;
		this.feedurl="feed_main";
		super.onCreate(savedInstanceState);
		setContentView(MyApplication.overrideResourceSelection(R.layout.home,this));
		// Any exception during view setup is swallowed, so a missing view leaves the screen partly
		// set up instead of ending the activity.
		try {
			orientGridView(getResources().getConfiguration().orientation);
			// The debug context menu is attached to the loading background image, which the helper
			// configures before returning it.
			registerForContextMenu(initializeSwitcherImageView(this));
			registerButtonListener(R.id.sponsorshipLogo);
			findViewById(R.id.gridview).requestFocus();
		} catch (Exception e) {

		}
	}
	
	
	public static void initializeSwitcherImageView(SwitcherImageView iv)
	{
		try {
					iv.forcecrop=true;
					iv.horizontalresource=R.drawable.loading_background_medium;
					iv.verticalresource=R.drawable.loading_background;
					iv.switchratio=1.887;
					iv.wideresource=R.drawable.loading_background_wide;
					iv.wideswitchratio=2.3;
		} catch (Exception e) {
		}
		
	}
	
	/**
	 * Finds R.id.loadingbackground, applies the shared drawable and ratio setup and returns the
	 * view; returns null when the view is absent or the cast or setup throws.
	 */
	public static SwitcherImageView initializeSwitcherImageView(Activity activity)
	{
		try {
			SwitcherImageView iv=(SwitcherImageView)activity.findViewById(R.id.loadingbackground);
			if (iv!=null) {
				initializeSwitcherImageView(iv);
				return iv;
			}
		} catch (Exception e) {
		}
		return null;
	}

	
	/**
	 * Find It is offered only on devices without the TV feature that report GPS or network
	 * location and whose classpath has the Maps MapActivity class; Class.forName throws when that
	 * class is missing, which leaves the result false.
	 */
	public boolean allowFindIt()
	{
		boolean retval=false;
		boolean isTV=getPackageManager().hasSystemFeature ("com.google.android.tv");
		if (!isTV)
		{
			boolean gps=getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
			if (gps || getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_NETWORK))
			{
				try {
					Class.forName("com.google.android.maps.MapActivity");
					retval=true;
				} catch (Exception e) {
				}
			}
		}
		
		return retval;
	}
	
	
	public boolean allowLive()
	{
		return (MySettings.isRadioAllowed(this) || VideoActivity.isLiveVideoAllowed(true,this));
	}
	
	/**
	 * Builds a new adapter on every call, so the item list always reflects the current allowLive
	 * and allowFindIt. For example, with both allowed there are 10 items: xlarge or landscape
	 * shows them in 5 columns (2 rows), while portrait on smaller devices drops the last item,
	 * IBM, leaving 9 in 3 columns (3 rows) with the grey stripe shown.
	 */
	public void orientGridView(int orientation)
	{
		try {
			GridView gridview = (GridView) findViewById(R.id.gridview);
			
			HomeGridListAdapter adapter=new HomeGridListAdapter(this,allowLive(),allowFindIt());
			gridview.setAdapter(adapter);
			gridview.setClickable(true);
			gridview.setOnItemClickListener(this);
			
			View gs=findViewById(R.id.greystripe);
			
			if (((PersistApplication)getApplication()).getDeviceSizeClass().equals(PersistApplication.DeviceSizeClass.xlarge))
			{
				gridview.setNumColumns(5);
			}
			else
			{
				if (isLandscape())
				{
					gridview.setNumColumns(5);
				}
				else
				{
					gridview.setNumColumns(3);
					adapter.removeLastItem();
					// The adapter ignores DataSetObserver registration, so the grid only sees the
					// shortened list through a fresh setAdapter call.
					gridview.setAdapter(adapter);
					gs.setVisibility(View.VISIBLE);
				}
			}
			
			DisplayMetrics outMetrics = new DisplayMetrics(); 
			getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
			
			int px_width = outMetrics.widthPixels;
			float density = outMetrics.density;
			
		} catch (Exception e) {

		}
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		((MyApplication)getApplication()).cleanCache(this);
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		unBindResources(findViewById(R.id.loadingbackground));
	}
	

	@Override
	public void changeCurrentView(int viewid)
	{
		
	}


	@Override
	public void onButtonClick(int buttonid) {
		if (buttonid == R.id.sponsorshipLogo) {
			MyApplication.showSponsorshipDialog(this);
		}
	}

	@Override
	public void acceptSettings(Properties settings) {
		try {
			String type=settings.getProperty("type","");
			if (type.equals("geocheck"))
			{
				  // MODE_MULTI_PROCESS makes readers in other processes reload this file, so they
				  // see the new message.
				  SharedPreferences sp =getSharedPreferences("geocheck",MODE_MULTI_PROCESS);
				  SharedPreferences.Editor ed=sp.edit();
				  ed.clear();
				  ed.putString("message",settings.getProperty("message", "block"));
				  ed.commit();
			}
			else {
				super.acceptSettings(settings);
			}
		} catch (Exception e) {
		}
	}

	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,	long id) {
		try {
			GridView gridview = (GridView) findViewById(R.id.gridview);
			// The item is fetched by position from the grid's own adapter, so the position matches
			// the list actually on screen, including after the portrait removal.
			HomeButtonItem item = (HomeButtonItem) ((GridView) gridview).getAdapter().getItem(position);
			if (!(item instanceof IBMHomeButtonItem))
			{
				// A disabled item only shows its message. An enabled item that still has a message
				// shows it as a notice and then opens.
				if (!item.enabled)
				{
					showToastMessage(item.disabledmessage,Toast.LENGTH_SHORT);
				}
				else
				{
				
				if (item.disabledmessage!=null)
				{
					showToastMessage(item.disabledmessage,Toast.LENGTH_SHORT);
				}
				
				//We might force the stubs mode on a per-item basis
				if (getStubmode()==2)
				{
					// Stub mode 2 makes every tapped item ignore its stub and open its native
					// activity. Other modes clear the flag, because the same item objects are
					// reused across taps.
					item.ignoreStub=true;
				}
				else
				{
					item.ignoreStub=false;
				}
					
				Intent i=item.buildIntent(this);
				// REORDER_TO_FRONT brings an existing instance of the section forward instead of
				// stacking a new copy.
				i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(i);
				}
			}
			else
			{
				// The IBM tile builds no intent and behaves like the sponsorship logo.
				onButtonClick(R.id.sponsorshipLogo);
			}

		} catch (Exception e) {
		}

	}


	@Override
	public boolean onLongClick(View v) {
		return false;
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		try {
			// Check marks mirror the stored settings: feed mode 1 marks "test" and any other value
			// marks "prod"; ignore-stubs is checked unless stub mode is 3. On devices that are not
			// dev devices, the same long-press only purges the cache.
			if (MyApplication.isDevDevice(this))
			{
				getMenuInflater().inflate(R.menu.debug, menu);
				if (((MyApplication)getApplication()).getAppSettings().getFeedMode(this)==1)
				{
					menu.findItem(R.id.debug_feed_test).setCheckable(true).setChecked(true);
					menu.findItem(R.id.debug_feed_prod).setCheckable(true).setChecked(false);
				}
				else
				{
					menu.findItem(R.id.debug_feed_test).setCheckable(true).setChecked(false);
					menu.findItem(R.id.debug_feed_prod).setCheckable(true).setChecked(true);
				}
				if (((MyApplication)getApplication()).getAppSettings().getStubsMode(this)==3)
				{
					menu.findItem(R.id.debug_ignore_stubs).setCheckable(true).setChecked(false);
				}
				else
				{
					menu.findItem(R.id.debug_ignore_stubs).setCheckable(true).setChecked(true);
				}
			}
			else
			{
				((MyApplication)getApplication()).purgeCache(false);
			}
		} catch (Exception e) {
		}

	}

	@Override
	public boolean onContextItemSelected(MenuItem item ) {
		boolean retval=false;
		if (item.getItemId() == R.id.debug_feed_test) {
			retval=true;
			setFeedMode(1);
		} else if (item.getItemId() == R.id.debug_feed_prod) {
			retval=true;
			setFeedMode(0);
		} else if (item.getItemId() == R.id.debug_clearcache) {
			((MyApplication)getApplication()).purgeCacheAndDatabase(this);
			retval=true;
		} else if (item.getItemId() == R.id.debug_ignore_stubs) {
			// isChecked gives the state the menu was built with, so the tap flips it: a checked
			// item (mode not 3) sets mode 3, and an unchecked item sets mode 2, which onItemClick
			// treats as ignoring stubs.
			retval=true;
			if (item.isChecked())
			{
				setStubMode(3);
			}
			else
			{
				setStubMode(2);
			}
		} else {
			retval=super.onContextItemSelected(item);
		}
		return retval;
	}
	

	/**
	 * Does nothing when the mode is unchanged. Otherwise it releases the current downloader with
	 * no delay, stores the mode, clears the cache and database so no data from the other feed
	 * remains, and only then binds a new downloader for the contextual feeds.
	 */
	public void setFeedMode(int mode)
	{
		MyApplication app=(MyApplication)getApplication();
		if (app.getAppSettings().getFeedMode(this)!=mode)
		{
			DataDownloaderService.DataDownloaderObject.unbindDelayed(ddownloader, this,0);
			AppSettings.setFeedMode(this, mode);
			app.purgeCacheAndDatabase(this);
			ddownloader=DataDownloaderService.DataDownloaderObject.createBound(this,getContextualFeeds());
		}
	}
	
	public void setStubMode(int mode)
	{
		MyApplication app=(MyApplication)getApplication();
		if (app.getAppSettings().getStubsMode(this)!=mode)
		{
			AppSettings.setStubsMode(this, mode);
		}
	}
	
	public int getStubmode()
	{
		MyApplication app=(MyApplication)getApplication();
		return app.getAppSettings().getStubsMode(this);
	}
	
	public String getFeedUrl(String type)
	{
		if (type.equals("geocheck"))
		{
			return "feed_periodic_geo_check";
		}
		else
		{
			return super.getFeedUrl(type);
		}
	}

	/**
	 * The GeoCheckCacheReaderTask cache file uses the same feed name that getFeedUrl returns for
	 * "geocheck".
	 */
	public File getCacheFile(String tag)
	{
		if (tag.equals(GeoCheckCacheReaderTask.class.getName()))
		{
			return PersistApplication.getCacheFileByFeedName(this,"feed_periodic_geo_check");
		}
		else
		{
			return super.getCacheFile(tag);
		}
	}

	/**
	 * Every downloader start first runs a geocheck cache reader with mindownloaddelay, then hands
	 * the requested type to the base class.
	 */
	public void initiateDownloaderTask(String type)
	{
		//periodic geocheck
		DownloaderTask task=new GeoCheckCacheReaderTask (this,mindownloaddelay);
		task.run();
		super.initiateDownloaderTask(type);
	}

	
	@Override
	public String getSettingsString(String paramname,String defaultval) {
		// Translates only the three GeoCheckCacheReaderTask setting names to local geoblock keys;
		// every other name passes through unchanged.
		String efparam=paramname;
		if (paramname.equals(GeoCheckCacheReaderTask.SETTING_REGEX_ALLOW)) { efparam="id_geoblock_regex_allow"; }
		else if (paramname.equals(GeoCheckCacheReaderTask.SETTING_REGEX_DENY)) { efparam="id_geoblock_regex_deny"; }
		else if (paramname.equals(GeoCheckCacheReaderTask.SETTING_RULE_DEFAULT)) { efparam="id_geoblock_rule_default"; }
		return super.getSettingsString(efparam, defaultval);
	}

	/**
	 * Holds a fixed list built once: eight buttons always present, plus Live and Find It when
	 * allowed, so 8 to 10 items. Order matters because removeLastItem drops the tail.
	 */
	public class HomeGridListAdapter implements ListAdapter {

		private Vector<HomeButtonItem> items=null;
		
		public HomeGridListAdapter(PersistActivity act,boolean showlive, boolean showfindit){
			items=new Vector<HomeButtonItem>();
			items.add(new HomeButtonItem("News", NewsActivity.class,"stub_news",R.drawable.home_news_selector));
			items.add(new HomeButtonItem("Live Scores", LiveScoresActivity.class,"stub_scores",R.drawable.home_scores_selector));
			items.add(new HomeButtonItem("Results", CompletedMatchesActivity.class,"stub_results",R.drawable.home_results_selector));
			items.add(new HomeButtonItem("Schedule", ScheduleActivity.class,"stub_schedule",R.drawable.home_schedule_selector));
			items.add(new HomeButtonItem("Draws", DrawsActivity2.class,"stub_draws2",R.drawable.home_draws_selector));
			items.add(new HomeButtonItem("Players", PlayersActivity.class,"stub_players",R.drawable.home_players_selector));
			if (showlive){
				items.add(new HomeButtonItem("Live @ Wimbledon", LiveActivity.class,"stub_live",R.drawable.home_live_selector));
			}
			items.add(new HomeButtonItem("Multimedia", MultimediaActivity.class,"stub_multimedia",R.drawable.home_multimedia_selector));
			//Find It: only when a location provider and the Maps API are present
			if (showfindit){
				items.add(new HomeButtonItem("Find It", FindItActivity.class,"stub_findit",R.drawable.home_findit_selector));
			}
			// The IBM tile is added last, so removing the last item in portrait always removes it.
			items.add(new IBMHomeButtonItem("IBM",null,null,R.drawable.home_button_ibm));
		}
		

		public void removeLastItem()
		{
			if (items.size()>0)
			{
				items.remove(items.size()-1);
			}
		}
		
		/**
		 * Every position reports enabled, so taps on disabled items still reach onItemClick, which
		 * shows their message.
		 */
		@Override
		public boolean areAllItemsEnabled() {
			return true;
		}

		@Override
		public boolean isEnabled(int position) {
			return true;
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View bv=null;
			try {
				// Each item inflates a new view and ignores convertView; any failure returns null
				// for that cell.
				bv=((HomeButtonItem)getItem(position)).getView(position, convertView, parent);			
			} catch (Exception e) {
			}
			return bv;
		}

		@Override
		public int getItemViewType(int position) {
			return 0;
		}

		@Override
		public int getViewTypeCount() {
			return 1;
		}

		@Override
		public boolean isEmpty() {
			return false;
		}
	}

	/**
	 * Describes one home button: its label, icon, target activity, optional stub setting name and
	 * web title, and the enabled state and message checked on tap.
	 */
	public class HomeButtonItem {

		public Class<?> activityclass;
		public String url;
		public String webviewtitle;
		public String buttonlabel;
		public String disabledmessage;
		public boolean enabled;
		public String stuburl;
		public int icondrawable;
		public boolean ignoreStub;
		
		public HomeButtonItem(String label, Class<?> aclass)
		{
			buttonlabel=label;
			activityclass=aclass;
			url=null; webviewtitle=null;
			enabled=true;
			disabledmessage=null;
			stuburl=null;
			icondrawable=0;
			ignoreStub=false;
		}
		
		
		public HomeButtonItem(String label, Class<?> aclass, String weburl, String webtitle)
		{
			buttonlabel=label;
			activityclass=aclass;
			url=weburl; webviewtitle=webtitle;
			enabled=true;
			disabledmessage=null;
			stuburl=null;
			icondrawable=0;
			ignoreStub=false;
		}
		
		public HomeButtonItem(String label, Class<?> aclass, String stub)
		{
			buttonlabel=label;
			activityclass=aclass;
			enabled=true;
			disabledmessage=null;
			url=null; webviewtitle=null;
			stuburl=null;
			ignoreStub=false;
			if (stub!=null && stub.length()>=1)
			{
				stuburl=stub;
				webviewtitle=label;
				icondrawable=0;
			}
		}


		
		/**
		 * The stub name, web title and icon are stored only when the stub is non-empty; otherwise
		 * icondrawable stays 0 and the button draws no icon.
		 */
		public HomeButtonItem(String label, Class<?> aclass, String stub,int icond)
		{
			buttonlabel=label;
			activityclass=aclass;
			enabled=true;
			disabledmessage=null;
			url=null; webviewtitle=null;
			stuburl=null;
			ignoreStub=false;
			if (stub!=null && stub.length()>=1)
			{
				stuburl=stub;
				webviewtitle=label;
				icondrawable=icond;
			}
		}
		
		public String toString()
		{
			return buttonlabel;
		}
		
		//create the intent
		public Intent buildIntent(Activity activity) {
			// With ignoreStub set, or with no stub and no URL, the native activity opens. With a
			// stub, its name is looked up through the activity's getSettingsString: for example
			// "stub_news" holding a URL opens GenericWebViewActivity titled "News", while an empty
			// value opens NewsActivity. Errors leave the result null.
			Intent i=null;
			try {
				if (stuburl==null || ignoreStub)
				{
					if (url==null || ignoreStub)
					{
						i = new Intent(activity, activityclass);
					}
				}
				else
				{
					String u=getSettingsString(stuburl, "");
					if (u.length()<1)
					{
						i = new Intent(activity, activityclass);
					}
					else
					{
						// The web view parameters travel as a nested Bundle under EXTRA_INTENT,
						// and every value is passed as a string, including "true" and "0".
						Bundle b = new Bundle();
						b.putString("url",u);
						b.putString("title",webviewtitle);
						b.putString("showprogress", "true");
						b.putString("initialscale", "0");
						i=new Intent(activity, GenericWebViewActivity.class);
						try {
							i.putExtra(Intent.EXTRA_INTENT,b);
						} catch (Exception e) {
						}
					}
				}
			} catch (Exception e) {
			}
			return i;
		}
		
		/**
		 * Makes the item show this message instead of opening when tapped.
		 */
		public void disable(String message)
		{
			enabled=false;
			disabledmessage=message;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			TextView tv=null;
			try {
				// Inflates a new home_icon TextView per call; a non-zero icon is placed above the
				// label as its top compound drawable.
				tv=(TextView)LayoutInflater.from(parent.getContext()).inflate(R.layout.home_icon, parent,false);
				String button_label=buttonlabel;
				tv.setText(button_label);
				if (icondrawable!=0) {
					tv.setCompoundDrawablesWithIntrinsicBounds(null,
							getResources().getDrawable(icondrawable),
							null, null);
				}
			} catch (Exception e) {

			}
			return tv;
		}
	}
	
	/**
	 * Shows an image instead of a label and never builds an intent; onItemClick checks for this
	 * type first and opens the sponsorship dialog instead.
	 */
	public class IBMHomeButtonItem extends HomeButtonItem
	{
		public IBMHomeButtonItem(String label, Class<?> aclass, String stub,int icond) {
			super(label, aclass, stub,icond);
		}

		public IBMHomeButtonItem(String label, Class<?> aclass, String weburl,	String webtitle) {
			super(label, aclass, weburl, webtitle);
		}

		public IBMHomeButtonItem(String label, Class<?> aclass, String stub) {
			super(label, aclass, stub);
		}

		public IBMHomeButtonItem(String label, Class<?> aclass) {
			super(label, aclass);
		}
		
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView tv=null;
			try {
				tv=(ImageView)LayoutInflater.from(parent.getContext()).inflate(R.layout.home_icon_ibm, parent,false);
				// Only xlarge devices swap in loading_ibm; other sizes keep the image set in the
				// layout.
				if (PersistApplication.getDeviceSizeClass(tv).equals(PersistApplication.DeviceSizeClass.xlarge))
				{

					tv.setImageResource(R.drawable.loading_ibm);
				}
			} catch (Exception e) {
				
			}
			return tv;
		}

		
		public Intent buildIntent(Activity activity) {
			return null; //never load an intent - no button action!
		}
		
	}
	
	


}
