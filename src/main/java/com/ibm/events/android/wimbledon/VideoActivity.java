/*
 * Shows the video grid and opens a tapped item in the video detail screen. The grid fragment asks
 * this activity for its filter with a getNavFilter message, which is answered from defaultitem or
 * defaultfilter. The action-bar spinner helper changes defaultfilter and restarts the fragment's
 * loader. Before a live item opens, detailActivityLoad checks its on-air state and the
 * mobile-network rule, then stores a chosen CDN on the item. Static helpers decide whether live
 * video is allowed, from OS level, geo blocking and minimum-version server settings.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.ibm.events.android.core.AppSettings;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.misc.GeoCheckProviderContract;
import com.ibm.events.android.core.players.GolfPlayerItem;
import com.ibm.events.android.core.scores.LeaderboardItem;
import com.ibm.events.android.wimbledon.activity.MySplitFragActivity;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.base.VideoDetailActivity;

import java.util.Date;

/**
 * Video list screen. Selected video items are opened in the video detail activity.
 */
public class VideoActivity extends SlideMenuTopActivity {

	/**
	 * Response values for getNavFilter, telling the grid fragment to filter by player id or by a
	 * leaderboard item instead of by a plain filter string.
	 */
	public static final String FILTER_LEADERBOARD = "FILTER_LEADERBOARD";
	public static final String FILTER_PLAYERID = "FILTER_PLAYERID";
	
	private static boolean livevideosetting = false;
	/**
	 * Decides whether the first spinner entry is offered and which default category is picked; set
	 * through makeSpinAdapter(boolean).
	 */
	private boolean allowlivevideo = false;
	private boolean useTabs = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MyApplication app = (MyApplication)getApplication();
		app.cleanCache(this);
		
		initDefaultItem();
		
		initializeNavigation();

	}
	

	@Override
	protected int getActivityLayoutResource() {
		return R.layout.video_act;
	}

	@Override
	public void detailFragmentLoad(GenericStringsItem id, Fragment oldFrag) {
	}

	/**
	 * For live videos nothing opens and a toast is shown in two cases: when the channel is off air
	 * and the off-air ignore mode is off, or when the mobile-network rule blocks playback.
	 */
	@Override
	public void detailActivityLoad(GenericStringsItem id) {
		try {
			SimpleItem simitem = ((SimpleItem) id);
			Intent detailIntent = null;
			String title = null;
			String type = this.getTitleText();
			title = simitem.getField(SimpleItem.Fields.title);
			if ( simitem.getField(SimpleItem.Fields.type).equals( "video" ) ) {
				if (simitem.getField(SimpleItem.Fields.subtype).equals("live")) {
					if ( simitem.getExtra("onair", false) || MySettings.getLiveVideoOffairIgnoreMode(this) ) {
						if ( isVideoBlockedAsMobile(this) ) {
							showToastMessage( 
									PersistApplication.getSettingsString(this, "msg_live_no_wifi", "Please connect to WIFI to watch live video."), 
									Toast.LENGTH_SHORT );
							return;
						} else {
							
							// One server is picked from the cdn_distributions setting (empty by
							// default). It is stored on the item before the intent is created
							// below, so the detail screen receives it with the item.
							String servers = PersistApplication.getSettingsString(this, "cdn_distributions", "");
							String cdn = MySettings.selectLoadBalanceCDN(servers);
							// select server per load balance algorithm
							simitem.putExtra("cdn", cdn );
						
						}
					} else {
						showToastMessage( 
								PersistApplication.getSettingsString(this, "msg_live_offair", "This channel is not currently live."), 
								Toast.LENGTH_SHORT );
						return;
					}
				}
				detailIntent = VideoDetailActivity.createIntent( this, simitem );
			}
			
			MyApplication app = (MyApplication)getApplication();
			
			// Capitalises the item type for the analytics page name, e.g. "video" becomes "Video"
			// and the event is "Video:Play"; a null or empty type also counts as "Video".
			String typename = id.getField( SimpleItem.Fields.type );
			if( typename != null && !typename.isEmpty() )
			{
				typename = typename.substring(0, 1).toUpperCase() + typename.substring(1);
			}
			else
			{
				typename = "Video";
			}
			// Video plays send the title twice plus an extra numeric argument; other types send
			// the title only.
			if( "Video".equals( typename ) )
			{
				app.getMeasurementObject().doTrackPageView( typename + ":Play", id.getField( SimpleItem.Fields.title ), id.getField( SimpleItem.Fields.title ), 56);
			}
			else
			{
				app.getMeasurementObject().doTrackPageView( typename + ":Play", id.getField( SimpleItem.Fields.title ) );
			}
			
			// CLEAR_TOP reuses a detail activity already in the task and closes the activities
			// above it, instead of stacking a new copy.
			detailIntent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
			startActivity(detailIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	


	@Override
	public Class<?> getDetailFragmentClass() {
		return String.class;
	}


	@Override
	public Class<?> getListFragmentClass() {
		return VideoGridFragment.class;
	}

	
	 @Override
	 public String getTitleText()
	 {
		return MyNamingUtility.getActionTitle(this);
	 }


	/**
	 * Takes the item passed in the launching intent's EXTRA_INTENT extra, or null if there is
	 * none. If reading or casting it throws, it falls back to an empty SimpleItem and an empty
	 * filter.
	 */
	@Override
	protected void initDefaultItem() {
		try
		{
			defaultitem = (GenericStringsItem) getIntent().getParcelableExtra(Intent.EXTRA_INTENT);
		}
		catch( Exception e )
		{
			try
			{
				defaultitem = new SimpleItem();
				SharedPreferences appPrefs = getSharedPreferences( getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS );
				long itemMillis = appPrefs.getLong( Date.class.getName(), 0 );
				long timeout = 10 * 60 * 1000; // 10 min
			
				defaultfilter = "";
			}
			catch( Exception e1 ){}
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
	}

	
	/**
	 * Stores the current filter and the save time in preferences named after this class; failures
	 * are ignored.
	 */
	@Override
	protected void saveSelectedItem() {
		try
		{
		// Save preference data
			SharedPreferences appPrefs = getSharedPreferences( getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS );
			SharedPreferences.Editor editor = appPrefs.edit();
			editor.putString( "id_defaultfilter_" + SimpleItem.class.getSimpleName(), defaultfilter );
			editor.putLong( Date.class.getName(), new Date().getTime() );
			editor.commit();
		} catch( Exception e ){}
	}
		
	@Override
	public void onFragmentMessage( Fragment fragment, final PersistFragmentActivity.FragmentMessage id ) {
		// List clicks are handled here only while defaultitem is not a SimpleItem; every other
		// case goes to the base class.
		if ( ! ( defaultitem instanceof SimpleItem ) && this.getListFragmentClass().isInstance( fragment ) && id.message.equals( "onItemClick" ) ) { // intercept a call to
																					// a specific fragment
			this.detailActivityLoad( (GenericStringsItem) id.item );
		} else {
			super.onFragmentMessage( fragment, id);
		}
	}

	@Override
	public void onDetailFragmentMessage( Fragment df, final PersistFragmentActivity.FragmentMessage id ) {
	}

	@Override
	public void onUnhandledFragmentMessage( Fragment fragment, PersistFragmentActivity.FragmentMessage id ) {
		// Answers by filling id.response rather than returning a value. A player item gives
		// FILTER_PLAYERID and the player's id as a property. A leaderboard item gives
		// FILTER_LEADERBOARD and the item itself. Anything else, including null, gives the current
		// filter string.
		if ( this.getListFragmentClass().isInstance( fragment ) && id.message.equals( "getNavFilter" ) ) { // intercept a call to a specific fragment
			
			if ( defaultitem instanceof GolfPlayerItem ) {
				id.response = FILTER_PLAYERID;
				id.setProperty( FILTER_PLAYERID, ((GolfPlayerItem)defaultitem).getField( GolfPlayerItem.Fields.mPlayerID ) );
			} else if ( defaultitem instanceof LeaderboardItem ) {
				id.response = FILTER_LEADERBOARD;
				id.item = defaultitem;
			} else {
				id.response = defaultfilter;
			}
		}
	}
	
	/*
	 * check for SDK version >= 14, geo blocking and the server settings that enable live video
	 */
	public static boolean isLiveVideoAllowed( boolean checkGeoBlocking, Context context ) {
		// Requires API level 14 or newer, then no geo block (when asked), then an app version at
		// least the server minimum. Example: version 3.0 with int_live_video_enable 3.5 gives
		// false; a minimum of 3.0 or the default 0 gives true. Any exception gives false.
		boolean ret = false;
		try 
		{
			if ( Build.VERSION.SDK_INT >= 14 )
			{
				ret = true;  // pretty much should always be able to on newer devices & OSes
				if ( checkGeoBlocking )
				{
					ret = !mustGeoBlock( context );
				}
			}
			else 
			{
				return false; // older OS versions cannot be allowed
			}
	
			if ( ret ) { // check the global server settings for live video
				
				double currentVersion = (double) AppSettings.getVersionName( context, context.getClass() );
				double minVersion = (double) PersistApplication.getSettingsDouble( context, "int_live_video_enable", 0 );
				
				ret = !( minVersion > currentVersion );
				
				// Both the general minimum and the Google TV minimum have to pass.
				if ( context.getPackageManager().hasSystemFeature( "com.google.android.tv" ) )
				{
					// If on Google TV, then require separate "approval"
					minVersion = (double) PersistApplication.getSettingsDouble( context, "int_live_video_enable_gtv", 0 );
					ret = ret && !( minVersion > currentVersion );
				}
			}
		} catch (Exception e) {
			return false;
		}

		return ret;
	}


	/**
	 * Blocking applies only while the app version is below int_mobile_livevideo, e.g. a setting of
	 * 4.0 with version 3.0. In that case Wi-Fi and Ethernet pass, while any other network type, or
	 * no active network, is blocked.
	 */
	public static boolean isVideoBlockedAsMobile( PersistActivity context ) {

		boolean ret = false; // assume no blocking
		
		double currentVersion = (double) AppSettings.getVersionName( context, context.getClass() );
		double minVersion = (double) PersistApplication.getSettingsDouble( context, "int_mobile_livevideo", 0 );
		
		if ( minVersion <= currentVersion ) return ret; // server does not require block
		
		final ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo ninfo = connManager.getActiveNetworkInfo();
		
		if ( ninfo == null ) return true; // no active network, so not on wifi
		
		switch (ninfo.getType() ) {
			case ConnectivityManager.TYPE_WIFI:
			case ConnectivityManager.TYPE_ETHERNET:
				ret = false;
				break;
			default:
				ret = true;
				break;
		}
		return ret;
	}
	
	/**
	 * If the geo check throws, the result is true, so a failed check counts as blocked.
	 */
	public static boolean mustGeoBlock( Context context ) {
		boolean ret = false;
		try {
			ret = GeoCheckProviderContract.checkIsBlocked( context.getApplicationContext() ); // check if any geo blocks
		} catch ( Exception e ) {
			ret = true;
		}
		return ret;
	}
	
	
	@Override
	public String getStubName() {
		return "stub_video";
	}

	
	/**
	 * Spinner helper that builds the video filter list and applies the chosen filter. It reads and
	 * writes the outer activity's defaultfilter and allowlivevideo.
	 */
	public class VideoActionBarNavHelper extends MySplitFragActivity.ActionBarNavHelper {
		
	  /**
	   * Once the adapter is ready, this returns false. Only a non-empty value that differs from
	   * the current filter triggers work, in this order: store the filter, track the view, cancel
	   * the grid's pending load, make the grid re-read its filter, and restart its loader. Errors,
	   * such as a list fragment that is not a VideoGridFragment, are ignored.
	   */
	  @Override
	  public boolean filterList( int itemPosition, long itemId ) {
			boolean dosuper = true;
			if( mSpinAdapter.ready )
			{
				String newfilter = mSpinAdapter.getValue(itemPosition);
				String displaytext = mSpinAdapter.getDisplayText( itemPosition );
				dosuper = false;
				if( !newfilter.equals( "" ) && !newfilter.equals( defaultfilter ) )
				{
					defaultfilter = newfilter;
					
					MyNamingUtility.trackPageView( VideoActivity.this, displaytext );
					try
					{
						VideoGridFragment frag = (VideoGridFragment) VideoActivity.this.getListFragment();
						frag.clearPendingLoader(null);
						frag.getFilterFromActivity();
						frag.initiateCursorLoader("");
					}
					catch( Exception e ){}
					
				}
			}
			return dosuper;
	  }

	  /**
	   * Pairs each name with the value at the same index in the two arrays; index 0 is dropped
	   * unless allowlivevideo is set.
	   */
	  @Override
	  protected MySplitFragActivity.MySpinAdapter makeSpinAdapter() {

		MySplitFragActivity.MySpinAdapter ret = new MySplitFragActivity.MySpinAdapter( VideoActivity.this, "VIDEO  " );
		
			CharSequence[] filternames = VideoActivity.this.getResources().getTextArray(R.array.videofilterlive);
			CharSequence[] filtervalues = VideoActivity.this.getResources().getTextArray(R.array.videofilterlive_values);
			
			
			for ( int i = 0; i < filternames.length; i++ ) {
				if (allowlivevideo || i > 0) // only if we have access or option to not view live
					ret.add( filternames[i].toString(), filtervalues[i].toString() );
			}
			return ret;
	  }

	  /**
	   * The flag must be set before the adapter is built, because makeSpinAdapter() reads it.
	   */
	  void makeSpinAdapter( boolean allowLive ) {
		  
		  allowlivevideo = allowLive;
		  mSpinAdapter = makeSpinAdapter();
	  }
	  /**
	   * Reads the comma-separated id_video_category_default setting. Without live access, if the
	   * first entry equals the live type string and a second entry exists, the second is used.
	   * Example: [live, highlights] gives highlights. An empty setting or any error gives "".
	   */
	  @Override
	public String getDefaultCategory() {
			
			String ret = "";
			try {
				String[] filtersdefault = PersistApplication.getSettingsString(VideoActivity.this, "id_video_category_default", "").split(",");
				ret = allowlivevideo ? filtersdefault[0] : filtersdefault[0].equals(  VideoActivity.this.getString(R.string.video_type_live) ) && filtersdefault.length > 1 ? filtersdefault[1] : filtersdefault[0] ;
			} catch (Exception e) { }
			
		return ret;
	}

	  
	}
	
	
	public void initializeNavigation() {
	}
	


}
