/*
 * Shows the tournament schedule in a web view and chooses the day with a single spinner nav
 * helper. The helper's cursor comes from a headless ScheduleNavFrag through the update nav cursor
 * message. Picking a day replaces item and url and reloads the web fragment, and the detail
 * fragment reads that URL back through getInitialURL. Spinner selections and the chosen item are
 * written to shared preferences on pause and read back in initDefaultItem on creation.
 */
package com.ibm.events.android.wimbledon.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyApplication;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.MultiSpinnerView;
import com.ibm.events.android.wimbledon.base.SingleSpinnerNavHelper;
import com.ibm.events.android.wimbledon.ScheduleNavFrag;

public class ScheduleActivity extends TopLevelWebViewActivity {

	public static final String TAG_DAYSELECTOR = "DAY";
	
	/**
	 * Connects the spinner helper to this activity's item field. Selection, tracking and reloads
	 * all go through the activity.
	 */
	private SingleSpinnerNavHelper mNavThing = new SingleSpinnerNavHelper() {
		//change item at activity level
		@Override
		public void notifyDataChanges(SimpleItem item){
			// parseNewItem must run first so the reload picks up the new url.
			parseNewItem(item);
			reloadWebFragment();
		}
		@Override
		public void trackItemSelection(SimpleItem sitem) {
			MyNamingUtility.trackPageView(ScheduleActivity.this, sitem.getField(SimpleItem.Fields.title));
		}
		@Override
		public void setSelectedItem(SimpleItem item) {
			ScheduleActivity.this.item = item;
		}
		@Override
		public SimpleItem getSelectedItem() {
			return (SimpleItem)item;
		}
		@Override
		public String getTag() {
			return TAG_DAYSELECTOR;
		}
	};
	private void addNavFrag(){
		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment frag = fragmentManager.findFragmentByTag(ScheduleNavFrag.class.getSimpleName());
		// The tag lookup keeps a single headless nav fragment, even when onCreate runs again.
		if(frag==null){
		      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		      ScheduleNavFrag fragment = new ScheduleNavFrag();
		      fragmentTransaction.add(fragment, ScheduleNavFrag.class.getSimpleName());
		      fragmentTransaction.commit();
		}
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passes null instead of the saved bundle, so the base class gets no saved state to
		// restore from.
		super.onCreate(null);
		((MyApplication)getApplication()).cleanCache(this);
	   initDefaultItem();
	   // When the layout has an ab_split view, that spinner view drives navigation. Otherwise the
	   // support action bar does.
	   final View abs = this.findViewById(R.id.ab_split);
	   if(abs!=null)
	    	this.mNavThing.initNavHelper((MultiSpinnerView)abs, this);
	    	//presuppose initDefaultItem stored preference
	    else{
	    	//setup on top action bar navigation
	    	this.mNavThing.initNavHelper(getSupportActionBar(), this);
	    }
	   addNavFrag();
	}
	@Override
	public void onFragmentMessage(Fragment fragment,
			PersistFragmentActivity.FragmentMessage fragmentMessage) {
		// Answers the web fragment's request for its start page with the selected item's media URL
		// and the item itself.
		if(fragmentMessage.message.equals("getInitialURL")){
			fragmentMessage.response = ((SimpleItem)item).getMedia(this);
			fragmentMessage.item = item;
		}
		else if(fragmentMessage.message.equals("update nav cursor")){
			// Assumes the sender is the ScheduleNavFrag. Its cursor feeds the spinner entries.
			this.mNavThing.setCursor(this, ((ScheduleNavFrag)fragment).getNavCursor());
		}
		else super.onFragmentMessage(fragment, fragmentMessage);
	}

	@Override
	public String getTitleText() {
		return MyNamingUtility.getActionTitle(this);
	}

	public void parseNewItem(SimpleItem item) {
		// Keeps item and url in step. Both are replaced together on every day change.
		this.item = item;
		this.url = item.getMedia(this);
	}

	protected void initDefaultItem() {
    	// Uses the same class-named preferences file that saveSelectedItem writes to.
    	final SharedPreferences sp = this.getSharedPreferences(this.getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
    	this.mNavThing.loadSelections(sp, this);
    	// Falls back to an empty SimpleItem when the saved selections set no item.
    	if(this.item==null)
    		this.item = new SimpleItem("");
	}

	protected void saveSelectedItem() {
		try{
    		final SharedPreferences sp = this.getSharedPreferences(this.getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
    		// Spinner selections and then the item are written into the same preferences. Any
    		// failure is swallowed.
    		mNavThing.saveSelections(sp);
	    	this.item.writeToSharedPrefs(sp, null);
		}
		catch(Exception e){}
	}
	@Override
	protected void onPause() {
		// Saves before the base class pauses, so the latest day is stored each time the screen
		// leaves the foreground.
		saveSelectedItem();
		super.onPause();
	}
	
	@Override
	protected int getActivityLayoutResource() {
		return R.layout.schedule_act;
	}

	public void onDetailFragmentMessage(Fragment fragment,
			PersistFragmentActivity.FragmentMessage fragmentMessage) {
		// Sends the detail fragment the selected URL and item, with exclusive, showprogress and
		// initialscale properties.
		if(fragmentMessage.message.equals("getInitialURL")){
			String url = ((SimpleItem)item).getMedia(this);
			fragmentMessage.response = url;
			fragmentMessage.item = item;
			fragmentMessage.setProperty("exclusive", "true");
			fragmentMessage.setProperty("showprogress", "true");
			fragmentMessage.setProperty("initialscale", "");
		}
		else if(fragmentMessage.message.equals("getItem"))
			fragmentMessage.item = item;
		
	}

}
