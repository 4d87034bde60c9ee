/*
 * Hosts the scores list screen and keeps a selected match item that decides which contextual feeds
 * are downloaded. When launched from a notification-click intent it first shows a chooser of the
 * bundled alerts. It then restores the selected item from per-class shared preferences if that
 * item was saved less than ten minutes ago, and restores the nav filter from the saved bundle. The
 * list fragment gets its starting filter and item through the "getNavFilter" message. Tapping a
 * match either reloads the detail fragment in place with the stats feed added, or opens
 * ScoresDetailActivity when the item has stats.
 */
package com.ibm.events.android.wimbledon.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.fragment.ScoresDetailFragment;
import com.ibm.events.android.wimbledon.fragment.ScoresListFragment;

import java.util.Date;

public class ScoresActivity extends SlideMenuTopActivity {



	/**
	 * Values for defaulteventfilter; picker position 0 maps to ALL and any other position maps to
	 * SHOWCOURTS.
	 */
	public static final String EVENTFILTER_ALL = "ALL";
	public static final String EVENTFILTER_SHOWCOURTS = "SHOWCOURTS";
	protected String defaulteventfilter= EVENTFILTER_ALL;


	@Override
	public void onDetailFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only the base class skips its restore; the nav filter is still read back below from the
		// real bundle.
		super.onCreate(null);//don't restore state for this activity		
		//if here from notification open dialog to select
		if(getIntent()!=null && "com.ibm.events.wimbledon.NOTIFICATION_CLICKED".equals(getIntent().getAction())){
			// Covers a cold start from a notification; onNewIntent handles the same action when
			// the activity is already running.
			showMultiAlertsDialog(getIntent());
		}
		
		MyApplication myApp = (MyApplication)getApplication();		
		myApp.cleanCache(this);
		// Sets defaultitem either from preferences or to an empty item; getContextualFeeds and the
		// getNavFilter reply both read it.
		initDefaultItem();

		//restore the nav filter from the saved state, if any
		if(savedInstanceState!=null){			
			String s = savedInstanceState.getString("getNavFilter" );
			// A null value leaves the inherited default filter in place.
			if(s!=null) defaultfilter =s;			
		}
	}

	@Override
	protected int getActivityLayoutResource() {
		return R.layout.scores_act;
	}


	@Override
	protected void onNewIntent(Intent newIntent) {
		super.onNewIntent(newIntent);
		if(newIntent!=null && "com.ibm.events.wimbledon.NOTIFICATION_CLICKED".equals(newIntent.getAction())){
			showMultiAlertsDialog(newIntent);
		}
		shouldTrackResume = false;
	}
	
	/**
	 * The ALERT extra holds entries separated by '|', each shaped 'text,type'. The dialog lists
	 * only the text parts, so 'Goal!,video|Set point,player' shows 'Goal!' and 'Set point'. A
	 * missing extra makes split throw, and the outer catch swallows it, so no dialog appears.
	 */
	public void showMultiAlertsDialog(Intent newIntent) {
        try {
			final String notifications = newIntent.getStringExtra("com.ibm.events.android.core.notifications.ALERT");
			String[] message_array = notifications.split("\\|");
			for (int i = 0; i < message_array.length; i++) {
				String temp = message_array[i];
				try {
					// An entry without a comma is shown whole, trimmed.
					temp = message_array[i].split(",")[0].trim();
				} catch (Exception e) {}
				message_array[i] = temp;
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.select_notification))
					.setItems(message_array,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// clear all types of alerts before showing
									SharedPreferences prefs = getSharedPreferences(
											"notification_prefs",
											Context.MODE_PRIVATE);
									// Wipes every key in notification_prefs, not only the one for
									// the chosen alert's type.
									prefs.edit().clear().commit();

									String type = "";
									// Re-splits the raw string and uses the tapped index to pick
									// the type. An entry with no comma throws on index 1, which
									// leaves type empty, so it falls to the plain dismiss branch.
									try {
										type = notifications.split("\\|")[which]
												.split(",")[1].trim();
									} catch (Exception e) {}

									if ("video".equals(type)) {
										// When the stub_video setting holds more than one
										// character the dialog only closes; otherwise
										// VideoActivity is started.
										if (PersistApplication
												.getSettingsString(
														ScoresActivity.this,
														"stub_video", "").length() > 1) {
											dialog.dismiss();
										} else {
											Intent i = new Intent(
													ScoresActivity.this,
													VideoActivity.class);
											startActivity(i);
											dialog.dismiss();
										}
									} else if ("player".equals(type)) {
										if (PersistApplication
												.getSettingsString(
														ScoresActivity.this,
														"stub_scores", "")
												.length() > 1) {
											dialog.dismiss();
										} else {
											// Player alerts reopen this same activity, under the
											// same length check on stub_scores.
											Intent i = new Intent(
													ScoresActivity.this,
													ScoresActivity.class);
											startActivity(i);
											dialog.dismiss();
										}
									} else {
										dialog.dismiss();
									}
								}
							}).create().show();
		} catch (Exception e) {}
	}



	@Override
	protected String[] getContextualFeeds() {	
		String[] cfeeds;
		// A stats feed is added only for a non-null, non-null-item entry whose hasStats extra is
		// true (a missing extra counts as true). Any other case requests just the periodic scores
		// feed.
		if((defaultitem==null 
				|| defaultitem.isNullItem()) 
				|| !((SimpleItem)defaultitem).getExtra("hasStats",true)) {
			cfeeds = new String[]{"feed_periodic_scores"};//for activity don't retrieve contextual if unknown or no stats
		}else{
			cfeeds = new String[]{
					"feed_periodic_scores",
					ScoresDetailActivity.makeStatsFeedString(this,defaultitem.getField(SimpleItem.Fields.id),true)};
		} 
		return cfeeds;
	}

	@Override
	public void onUnhandledFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		//there are currently no messages the list fragment should handle 
		//other than the 'get initial filter'. It will use the value
		// defaultfilter set here.
		if(fm.message.equals("getNavFilter")){ 
			// The reply carries both the nav filter and the remembered item.
			fm.response = defaultfilter;
			fm.item = defaultitem;
		}

	}


	@Override
	public void detailFragmentLoad(GenericStringsItem item, Fragment f) {
		if(f!=null){
			// The item is stored first because getContextualFeeds reads defaultitem to build the
			// stats feed before the detail fragment reloads its cursor.
			defaultitem=item;
			setContextualFeeds(getContextualFeeds());
			((ScoresDetailFragment)f).initiateCursorLoader(null);
		}
	}

	@Override
	public void detailActivityLoad(GenericStringsItem item) {		
		try{
			if(!item.isNullItem()){
				// A missing hasStats extra counts as true. A null item throws at isNullItem and
				// the outer catch swallows it.
				boolean hasstats = ((SimpleItem)item).getExtra("hasStats",true);
				//only open stats if exists
				if(hasstats){
					shouldTrackResume = false;
					Bundle b = new Bundle();
					// The item travels as a parcelable keyed by the SimpleItem class name, inside
					// a bundle under EXTRA_INTENT; ScoresDetailActivity.initDefaultItem reads it
					// back with the same keys.
					b.putParcelable(SimpleItem.class.getName(), item);
					Intent intent = new Intent(this, ScoresDetailActivity.class);
					intent.putExtra(Intent.EXTRA_INTENT, b);
					this.startActivity(intent);
					// The match id is passed as both tracking arguments.
					MyNamingUtility.trackPageViewAndData(this, item.getField(SimpleItem.Fields.id), item.getField(SimpleItem.Fields.id));
				}else{
					//no stats, notify
					Toast.makeText(this, "No stats available for selected match.", Toast.LENGTH_SHORT).show();
				}
			}				
		}catch(Exception e){				
		}		
	}


   /**
    * Replaces the contextual feed list with periodic scores plus the given stats feed string and
    * pushes it to the downloader at once; any exception is ignored.
    */
   public void setMatchStatsContextualFeed(String feed){
	   try{
		   String[] feedthings= new String[]{new String("feed_periodic_scores"),new String(feed)};
		   contextualfeeds = feedthings;
		   ddownloader.updateContextualFeeds(contextualfeeds);
	   }catch(Exception e){}
   }
	
	/**
	 * Returns false without reloading when position 0 is picked while ALL is already active.
	 * Otherwise it sets the filter, restarts the list cursor and returns true; position 3, for
	 * example, selects SHOWCOURTS.
	 */
	public boolean filterListByEvent(int itemPosition,long itemId ) {
		if(itemPosition == 0 && defaulteventfilter.equals(EVENTFILTER_ALL)){
			return false;
		} 
		//set the filter
		if(itemPosition == 0){
			defaulteventfilter = EVENTFILTER_ALL;
		}else{
			defaulteventfilter = EVENTFILTER_SHOWCOURTS;
		}
		//update contents
		((ScoresListFragment)getListFragment()).initiateCursorLoader(null);
		
		return true;
	}


	@Override
	public Class<?> getDetailFragmentClass() {
		return String.class;
	}


	@Override
	public Class<?> getListFragmentClass() {
		return ScoresListFragment.class;
	}


	@Override
	public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}

	@Override
	protected void initDefaultItem() {

		//get recent selected item
		SharedPreferences sp = getSharedPreferences(this.getClass().getCanonicalName(), 
				Context.MODE_MULTI_PROCESS|Context.MODE_PRIVATE);
		// The saved item is reused only if the time stored under the Date class name plus "_EVENT"
		// is less than ten minutes old. With no stored time the default 0 always counts as
		// expired.
		long nowtime=(new Date()).getTime();		
		if(nowtime<sp.getLong(Date.class.getName()+ "_EVENT", 0l) + 10*60*1000 ){//10 minutes expiration time
			defaultitem = (SimpleItem)	
					SimpleItem.createInstanceFromSharedPrefs(SimpleItem.class, sp,null);			
		}else{
			defaultitem=new SimpleItem(""); //set to empty to signify this is a new selection		
		}
	}

	@Override
	protected void saveSelectedItem() {
		try{		
			SharedPreferences sp = getSharedPreferences(this.getClass().getCanonicalName(), 
					Context.MODE_MULTI_PROCESS|Context.MODE_PRIVATE);
			// Written with a null prefix, matching the null passed to
			// createInstanceFromSharedPrefs in initDefaultItem.
			defaultitem.writeToSharedPrefs(sp,null);

		}catch(Exception e){}


	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saved under the same key that onCreate reads back.
		outState.putString("getNavFilter",defaultfilter);		
		super.onSaveInstanceState(outState);
	}


	@Override
	public String getStubName() {
		return "stub_scores";			
	}


}
