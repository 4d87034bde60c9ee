/*
 * Shows the stats detail for one match, which arrives as a parcelable in the launching intent, and
 * keeps the periodic scores feed plus that match's stats feed downloading. It also supplies
 * makeStatsFeedString, which ScoresActivity uses to build the same feed entry.
 * ScoresDetailFragment fills the list slot and gets the filter and item through the getNavFilter
 * message. On each state save the item is written to shared preferences, and pressing home records
 * a page view when the intent carried a source metric.
 */
package com.ibm.events.android.wimbledon.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.fragment.ScoresDetailFragment;

public class ScoresDetailActivity extends MySplitFragActivity {	
	
	public static final String EVENTFILTER_ALL = "ALL";
	public static final String EVENTFILTER_SHOWCOURTS = "SHOWCOURTS";


	protected String defaulteventfilter =EVENTFILTER_ALL;

	/**
	 * Filled from the intent's source_metric; an empty or null value means the home button records
	 * nothing.
	 */
	private String metricsSource="";
	
	@Override
	public void onDetailFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// State is rebuilt from the intent on every creation, not from the saved bundle.
		super.onCreate(null);//don't restore state		
		MyApplication myApp = (MyApplication)getApplication();		
		myApp.cleanCache(this);
		initDefaultItem();
	}
	
	@Override
	protected int getActivityLayoutResource() {
		return R.layout.scores_detail_act;
	}


	
	@Override
	protected String[] getContextualFeeds() {
		
		String[] cfeeds;
		// Same rule as ScoresActivity: the stats feed is added only for a present item whose
		// hasStats extra is not false.
		if((defaultitem==null 
				|| defaultitem.isNullItem()) 
				|| !((SimpleItem)defaultitem).getExtra("hasStats",true)){
			
			cfeeds = new String[]{"feed_periodic_scores"};//for activity don't retrieve contextual if unknown or no stats
		}else{
			cfeeds = new String[]{
					"feed_periodic_scores",
					makeStatsFeedString(this,defaultitem.getField(SimpleItem.Fields.id),true)};
		} 
		return cfeeds;
	}

		
	/**
	 * Builds a space-separated feed spec of reload time, stats URL and feed name. With live true,
	 * time_reload_scores of 15, a baseurl_stats template of 'stats/%s.json' and id 'MS101', the
	 * result is '15 stats/MS101.json feed_player_stats_MS101'.
	 */
	public static String makeStatsFeedString(Context c,String id,boolean live){
		
		String ret="";
		
		String setting = "time_reload_cmatch";
		// Live matches read time_reload_scores and others read time_reload_cmatch; both fall back
		// to 15.
		if(live) setting = "time_reload_scores";
		ret += PersistApplication.getSettingsString(c,setting,"15") + " ";//reload time
		
		//stats url for this id
		ret += String.format(PersistApplication.getSettingsString(c, "baseurl_stats", ""),id)+ " ";	
		
		ret += "feed_player_stats_"+id;//type of actual feed specified in contextual
		return ret;		
	}

	@Override
	public void detailFragmentLoad(GenericStringsItem item, Fragment f) {}


	@Override
	public void detailActivityLoad(GenericStringsItem item) {}


	@Override
	public Class<?> getDetailFragmentClass() {
		return String.class;
	}


	@Override
	public Class<?> getListFragmentClass() {
		return ScoresDetailFragment.class;
	}


	@Override
	public String getTitleText(){
		return MyNamingUtility.getActionTitle(this);
	}


	@Override
	protected void initDefaultItem() {
		// The activity must be started with the EXTRA_INTENT bundle built in
		// ScoresActivity.detailActivityLoad; without it b is null and the next line throws.
		Bundle b = getIntent().getBundleExtra(Intent.EXTRA_INTENT);
		defaultitem = (GenericStringsItem)b.getParcelable(SimpleItem.class.getName());
		metricsSource = b.getString("source_metric");
	}

	
	
	@Override
	protected void saveSelectedItem() {
		try{
		SharedPreferences sp = getSharedPreferences(this.getClass().getCanonicalName(), 
				Context.MODE_MULTI_PROCESS|Context.MODE_PRIVATE);
		// Uses the simple class name as prefix, where ScoresActivity passes null.
		defaultitem.writeToSharedPrefs(sp,this.getClass().getSimpleName());
		}catch(Exception e){}		
	}

	@Override
	public void onUnhandledFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		//there are currently no messages the list fragment should handle 
		//other than the 'get initial filter'. It will use the value
		// defaultfilter set here.
		if(fm.message.equals("getNavFilter")){ 
			fm.response = defaultfilter;
			fm.item = defaultitem;
		}

	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The item is persisted on every state save, before the base class writes the bundle.
		saveSelectedItem();
		super.onSaveInstanceState(outState);
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	
    	switch(item.getItemId()){
    		case android.R.id.home:
    			// Tracks a manual page view only with a non-empty source and a present item. The
    			// call still falls through to the base class, so normal up navigation runs.
    			if(metricsSource != null && !metricsSource.isEmpty() && defaultitem != null)
    			MyNamingUtility.trackPageViewManual(this, metricsSource , defaultitem.getField(SimpleItem.Fields.id));    			
    			break;
    		default:
    			break;
    	}
    	
        return super.onOptionsItemSelected(item);
    }
	

}
