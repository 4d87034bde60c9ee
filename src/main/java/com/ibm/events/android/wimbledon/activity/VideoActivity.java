/*
 * Hosts the video grid screen: a grid fragment of video items, a filter spinner helper, and the
 * checks that decide whether a tapped item may open a player. Grid clicks arrive through
 * onFragmentMessage and go to detailActivityLoad, which checks live status and connection type,
 * picks a CDN, logs a play metric and starts the detail activity. The grid asks back for its
 * filter through onUnhandledFragmentMessage, which answers from defaultitem or defaultfilter.
 * initDefaultItem sets those during onCreate, and the spinner helper changes the filter. The
 * static helpers compare server setting thresholds with the app version to gate live video by
 * platform, geography and connection.
 */
package com.ibm.events.android.wimbledon.activity;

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
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.MySettings;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.base.VideoDetailActivity;
import com.ibm.events.android.wimbledon.fragment.VideoGridFragment;

import java.util.Date;

public class VideoActivity extends SlideMenuTopActivity {

	/**
	 * When false, the spinner adapter skips the first filter entry, and getDefaultCategory avoids
	 * returning the live category first.
	 */
	private boolean allowlivevideo = false;
	private static boolean livevideosetting = false;
	private boolean useTabs = true;

	@Override
	public void onDetailFragmentMessage(Fragment fragment,
			PersistFragmentActivity.FragmentMessage fragmentMessage) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		/**
		 * Clean cache directory at activity creation.
		 */
		((MyApplication) getApplication()).cleanCache(this);

		// Sets defaultitem and defaultfilter, which onFragmentMessage and
		// onUnhandledFragmentMessage read later.
		initDefaultItem();
		initializeNavigation();
	}

	@Override
	protected int getActivityLayoutResource() {
		return R.layout.video_act;
	}

	@Override
	public void detailFragmentLoad(GenericStringsItem item, Fragment f) {

	}

	@Override
	public void detailActivityLoad(GenericStringsItem item) {
		try {
			SimpleItem sitem = (SimpleItem) item;
			Intent i = null;
			String logPageTitle = getTitleText();
			logPageTitle += ':' + sitem.getField(SimpleItem.Fields.title);

			// Only items of type "video" get an intent; live ones must pass the on-air and
			// connection checks first, or a toast is shown and nothing starts.
			if (sitem.getField(SimpleItem.Fields.type).equals("video")) {
				if (sitem.getField(SimpleItem.Fields.subtype).equals("live")) {
					// A live item plays if its onair extra is true, or if the off-air ignore
					// setting is on regardless of that flag.
					if (sitem.getExtra("onair", false) || MySettings.getLiveVideoOffairIgnoreMode(this)) {
						// On a connection that isVideoBlockedAsMobile rejects, the user is asked
						// to use Wi-Fi and the method returns before logging or starting anything.
						if (isVideoBlockedAsMobile(this)) {
							showToastMessage(PersistApplication.getSettingsString(this, "msg_live_no_wifi",
									"Please connect to WIFI to watch live video."), Toast.LENGTH_SHORT);
							return;
						}
						//select from alternate CDN (load balance)
						String cdndist1 = PersistApplication.getSettingsString(this, "cdn_distributions", "");
						// The CDN is chosen from the cdn_distributions setting and stored as the
						// item's cdn extra before the intent is built from the item.
						String cdn = MySettings.selectLoadBalanceCDN(cdndist1);
							sitem.putExtra("cdn", cdn);
					} else {
						showToastMessage(PersistApplication.getSettingsString(this, "msg_live_offair",
								"This channel is not currently live."), Toast.LENGTH_SHORT);
						return;
					}
				}
				i = VideoDetailActivity.createIntent(this, sitem);
			}
			// The metric type capitalises the first letter of the item type, e.g. "video" becomes
			// "Video"; a null or empty type falls back to "Video".
			String metricType = item.getField(SimpleItem.Fields.type);

			if(null != metricType && !metricType.isEmpty()){
				metricType = metricType.substring(0,1).toUpperCase() + metricType.substring(1);
			}else{
				metricType = "Video";
			}
			
			/**
			 * Log play action
			 */
			if ("Video".equals(metricType)) {
				((PersistApplication) getApplication()).getMeasurementObject().doTrackPageView(
						metricType + ":Play", item.getField(SimpleItem.Fields.title),
						item.getField(SimpleItem.Fields.title), 56);
			} else {
				((PersistApplication) getApplication()).getMeasurementObject().doTrackPageView(
						metricType + ":Play", item.getField(SimpleItem.Fields.title));
			}

			// CLEAR_TOP makes an already running instance of the player in this task come to the
			// front, closing activities above it, instead of stacking another.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} catch (Exception ignore) {
			// Any failure, including an item that is not a SimpleItem failing the cast, is printed
			// and the click is dropped.
			ignore.printStackTrace();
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
		// This class is also used to recognise messages coming from the grid in onFragmentMessage
		// and onUnhandledFragmentMessage.
		return VideoGridFragment.class;
	}

	@Override
	public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}

	@Override
	protected void initDefaultItem() {
		try {
			Intent intent = getIntent();
			// The launching intent may carry an item under EXTRA_INTENT; a SimpleItem there makes
			// onFragmentMessage send grid clicks to the superclass instead of opening a player.
			defaultitem = (GenericStringsItem) intent.getParcelableExtra(Intent.EXTRA_INTENT);
		} catch (Exception e1) {
			// Reached only when reading or casting the extra throws; the fallback is an empty
			// SimpleItem and an empty default filter.
			int conevttimer = 10 * 60 * 1000;
			try
			{
				defaultitem = new SimpleItem();
				SharedPreferences sp = getSharedPreferences(getClass().getCanonicalName(),Context.MODE_MULTI_PROCESS);
				long mtime = sp.getLong(Date.class.getName(),0) + conevttimer;
				defaultfilter = "";
			} catch(Exception e) {
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void saveSelectedItem() {
		try {
			// Writes the current filter and the save time into preferences named after this class,
			// the same file initDefaultItem opens.
			SharedPreferences sp = getSharedPreferences(getClass().getCanonicalName(),Context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor e = sp.edit();
			e.putString("id_defaultfilter_"+SimpleItem.class.getSimpleName(),defaultfilter);
			e.putLong(Date.class.getName(),new Date().getTime());
			e.commit();
		} catch (Exception e) {
		}

	}

	@Override
	public void onFragmentMessage(Fragment invoker,
			PersistFragmentActivity.FragmentMessage fragmentMessage) {
		// Only when defaultitem is not a SimpleItem does an onItemClick from the grid reach
		// detailActivityLoad; every other message goes to the superclass handler.
		if (defaultitem instanceof SimpleItem) {
			//if we already got a specific item, ignore requests for something else
			super.onFragmentMessage(invoker, fragmentMessage);
		} else if (getListFragmentClass().isInstance(invoker)) {
			if (fragmentMessage.message.equals("onItemClick")) {
				detailActivityLoad((GenericStringsItem) fragmentMessage.item);
			} else {
				super.onFragmentMessage(invoker, fragmentMessage);
			}
		} else {
			super.onFragmentMessage(invoker, fragmentMessage);
		}
	}
	

	@Override
	public void onUnhandledFragmentMessage(Fragment invoker,
			PersistFragmentActivity.FragmentMessage fragmentMessage) {
		if (getListFragmentClass().isInstance(invoker)) {
			// Answers the grid's getNavFilter request by filling the message in place: response
			// names the filter kind, with a player id property or the item itself attached, or
			// else carries the current defaultfilter string.
			if (fragmentMessage.message.equals("getNavFilter")) {
				if (defaultitem instanceof GolfPlayerItem) {
					//need to send player id filter
					fragmentMessage.response = FILTER_PLAYERID;
					fragmentMessage.setProperty(FILTER_PLAYERID, ((GolfPlayerItem) defaultitem).getField(GolfPlayerItem.Fields.mPlayerID));
				} else if (defaultitem instanceof LeaderboardItem) {
					//need to send leaderboard object filter
					fragmentMessage.response = FILTER_LEADERBOARD;
					fragmentMessage.item = defaultitem;
				} else { //default behavior
					fragmentMessage.response = defaultfilter;
				}
			}
		
			
		}
	}
	
	/**
	 * Response values that mark a player-id or leaderboard filter in getNavFilter replies.
	 */
	public static final String FILTER_PLAYERID = "FILTER_PLAYERID";
	public static final String FILTER_LEADERBOARD = "FILTER_LEADERBOARD";



	/**
	 * True only on API level 14 or later, when geo blocking is skipped or not in force, and when
	 * int_live_video_enable is at most the app version; devices with the com.google.android.tv
	 * feature also need int_live_video_enable_gtv at most the app version. E.g. a setting of 2.0
	 * with app version 1.5 gives false. Any exception gives false.
	 */
	public static boolean isLiveVideoAllowed(boolean geocheck, Context context) {
		boolean ret = false;
		try
		{
			if (Build.VERSION.SDK_INT>=14 && !(geocheck && mustGeoBlock(context))) {
				double appversion = AppSettings.getVersionName(context,context.getClass());
				double d0 = PersistApplication.getSettingsDouble(context, "int_live_video_enable", 0);
				if (d0<=appversion && (!context.getPackageManager()
						.hasSystemFeature("com.google.android.tv") || PersistApplication
						.getSettingsDouble(context, "int_live_video_enable_gtv", 0) <= appversion)) {
					ret = true;
				}
			}
		} catch (Exception ignore) {
		}
		return ret;
	}
	/**
	 * Blocks only when int_mobile_livevideo exceeds the app version and the active network is
	 * neither Wi-Fi nor Ethernet; no active network maps to -1 and also blocks. With the setting
	 * missing (0) and a positive app version nothing is blocked.
	 */
	public static boolean isVideoBlockedAsMobile(PersistActivity ctx) {
		boolean ret = false;
		double appversion = AppSettings.getVersionName(ctx,ctx.getClass());;
		double d0 = PersistApplication.getSettingsDouble(ctx, "int_mobile_livevideo", 0);
		if (d0 > appversion) {
			ConnectivityManager mConnectivity = (ConnectivityManager) ctx
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ninfo = mConnectivity.getActiveNetworkInfo();
			switch (ninfo == null ? -1 : ninfo.getType()) {
			case ConnectivityManager.TYPE_WIFI:
			case ConnectivityManager.TYPE_ETHERNET:
				// these are OK
				break;
			default:
				ret = true;
				break;
			}
		}
		return ret;
	}

	/**
	 * Starts as blocked, so a geo check that throws counts as blocked.
	 */
	public static boolean mustGeoBlock(Context context) {
		boolean ret = true;
		try {
			ret = GeoCheckProviderContract.checkIsBlocked(
					    context.getApplicationContext());
		} catch (Exception ignore) {
		}
		return ret;
	}


	@Override
	public String getStubName() {
		return "stub_video";
	}
	

	
	public void initializeNavigation(){
	}

	/**
	 * Spinner helper whose filter changes update the outer activity's defaultfilter and reload the
	 * grid.
	 */
	public class VideoActionBarNavHelper extends MySplitFragActivity.ActionBarNavHelper {

	@Override
	public boolean filterList(int itemPosition, long itemId) {
		boolean ret = true;
	    if (mSpinAdapter.ready) {
	    	String newfilter = mSpinAdapter.getValue(itemPosition);
		    String displaytext = mSpinAdapter.getDisplayText(itemPosition);
		    //track action for analytics
		    if (!newfilter.equals("") && !newfilter.equals(defaultfilter)) {
	    		defaultfilter = newfilter;

		    	MyNamingUtility.trackPageView(VideoActivity.this, displaytext);
				try {
					// The fragment drops any pending loader, then reads the new filter from the
					// activity, then starts a fresh load, so the load runs with the filter just
					// stored.
					VideoGridFragment frag = (VideoGridFragment) getListFragment();
		    		frag.clearPendingLoader(null);
		    		frag.getFilterFromActivity();
		        	frag.initiateCursorLoader("");
				} catch (Exception e) {
					
				}
	    	}
	    	ret = false;
	    }
		return ret;
	};
		
		@Override
		protected MySplitFragActivity.MySpinAdapter makeSpinAdapter() {
			MySplitFragActivity.MySpinAdapter ret = new MySplitFragActivity.MySpinAdapter(VideoActivity.this,"VIDEO  ");
			CharSequence[] filternames = VideoActivity.this.getResources().getTextArray(R.array.videofilterlive);
			CharSequence[] filtervalues = VideoActivity.this.getResources().getTextArray(R.array.videofilterlive_values);
			int i;
			// Entry 0 is added only when allowlivevideo is true; e.g. with three names and live
			// disallowed, entries 1 and 2 are added. Names and values share an index, so the
			// values array needs at least as many entries.
			for (i=0;i<filternames.length;i++) {
				if (allowlivevideo || i>0) {
					ret.add(filternames[i].toString(), filtervalues[i].toString());
				}
			}
			return ret;
		}

		/**
		 * allowlivevideo is set first because makeSpinAdapter reads it.
		 */
		void makeSpinAdapter(boolean allowlive) {
			allowlivevideo = allowlive;
			mSpinAdapter = makeSpinAdapter();
		}

		@Override
		public String getDefaultCategory() {
			String s = "";
			try {
				// The setting is a comma list; with live allowed its first entry is used,
				// otherwise a first entry equal to the live type string gives way to the second if
				// there is one. E.g. entries L,H where L is the live type give H when live is
				// disallowed and L when it is allowed; a lone L is returned as is.
				String[] cat = PersistApplication.getSettingsString(VideoActivity.this, "id_video_category_default", "").split(",");
				s = allowlivevideo ? cat[0] : 
					cat[0].equals(getString(R.string.video_type_live)) && cat.length>1 ? cat[1] : cat[0];
			} catch (Exception ignore){}
			return s;
		}
	}

}
