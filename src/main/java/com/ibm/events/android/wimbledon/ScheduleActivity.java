/*
 * Hosts the schedule web page with a day selector. A headless ScheduleNavFrag supplies the nav
 * cursor, and the spinner helper turns a chosen day into the current item and URL and then reloads
 * the web fragment. Web fragments ask for their starting URL through fragment messages. The
 * selected day lives in the inherited item field, is saved to shared preferences on pause and is
 * read back on create.
 */
package com.ibm.events.android.wimbledon;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ibm.events.android.core.PersistFragmentActivity;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.base.MultiSpinnerView;
import com.ibm.events.android.wimbledon.base.SingleSpinnerNavHelper;
import com.ibm.events.android.wimbledon.activity.TopLevelWebViewActivity;

public class ScheduleActivity extends TopLevelWebViewActivity {

	public static final String TAG_DAYSELECTOR = "DAY";
	
	/**
	 * Connects the spinner helper to this activity: selection reads and writes go straight to
	 * item, and a change updates item and url before reloading, so the reload sees the new URL.
	 */
	private SingleSpinnerNavHelper mNavThing = new SingleSpinnerNavHelper() {
		@Override
		public void notifyDataChanges(SimpleItem item) {
			parseNewItem(item);
			reloadWebFragment();
		}

		@Override
		public void trackItemSelection(SimpleItem item) {
			MyNamingUtility.trackPageView(ScheduleActivity.this, item.getField(SimpleItem.Fields.title));
		}

		@Override
		public void setSelectedItem(SimpleItem item) {
			ScheduleActivity.this.item = item;
		}

		@Override
		public SimpleItem getSelectedItem() {
			return (SimpleItem) ScheduleActivity.this.item;
		}

		@Override
		public String getTag() {
			return TAG_DAYSELECTOR;
		}
	};
	
	// don't add on top of an existing one
	private void addNavFrag()
	{
		// The lookup tag must match the tag used when adding below, or a recreated activity would
		// get a second nav fragment.
		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment frag = fragmentManager.findFragmentByTag(
			ScheduleNavFrag.class.getSimpleName());
		
		if ( frag == null)
		{
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			frag = new ScheduleNavFrag();
			fragmentTransaction.add(frag, ScheduleNavFrag.class.getSimpleName());
			fragmentTransaction.commit();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(null);	
		
		((MyApplication)this.getApplication()).cleanCache(this);
		
		// Runs before the nav helper is set up, so item is already set when the helper or a
		// fragment message reads it.
		initDefaultItem();
		
		// Layouts that contain the ab_split view host the day spinner there; otherwise it goes
		// into the action bar.
		View abs = this.findViewById(R.id.ab_split);
		if ( abs != null)
			mNavThing.initNavHelper((MultiSpinnerView)abs, this);			
		else
			mNavThing.initNavHelper(getSupportActionBar(), this);
		
		addNavFrag();
	}

	@Override
	public void onFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		// getInitialURL answers with the selected day's media URL; update nav cursor comes from
		// ScheduleNavFrag, which is why f is cast to it, and passes its cursor to the spinner.
		if ( fm.message.equals("getInitialURL")) {
			fm.response = ((SimpleItem)item).getMedia(this);
			fm.item = item;
		} else if ( fm.message.equals("update nav cursor")) {
			mNavThing.setCursor(this, ((ScheduleNavFrag)f).getNavCursor());
		}
		else
			super.onFragmentMessage(f, fm);
	}
	
	public String getTitleText()
	{
		return MyNamingUtility.getActionTitle(this);
	}
	
	public void parseNewItem(SimpleItem newitem)
	{
		item = newitem;
		url = newitem.getMedia(this);
	}
	
	protected void initDefaultItem()
	{
		SharedPreferences sp = getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);

		mNavThing.loadSelections(sp, this);
		
		if (item == null)
			item = new SimpleItem("");
	}
	
	protected void saveSelectedItem()
	{
		try {
			SharedPreferences sp = getSharedPreferences(getClass().getCanonicalName(), Context.MODE_MULTI_PROCESS);
			mNavThing.saveSelections(sp);
			item.writeToSharedPrefs(sp, null);
		}catch (Exception ee) {} // do not nuke the aciticty
	}

	@Override
	protected void onPause() {
		// Saving on each pause means the last chosen day is what initDefaultItem loads on the next
		// create.
		saveSelectedItem();
		super.onPause();
	}

	@Override
	protected int getActivityLayoutResource() {
		return R.layout.schedule_act;
	}
	
	public void onDetailFragmentMessage(Fragment f, PersistFragmentActivity.FragmentMessage fm) {
		// Besides the URL, this reply marks the page exclusive, asks for a progress indicator and
		// sends an empty initial scale; getItem only hands back the selected item.
		if ( fm.message.equals("getInitialURL")) {
			String detailurl = ((SimpleItem)item).getMedia(this);
			fm.response = detailurl;
			fm.item = item;
			fm.setProperty("exclusive", "true");
			fm.setProperty("showprogress", "true");
			fm.setProperty("initialscale", "");
		}
		else if ( fm.message.equals("getItem"))
			fm.item = item;
	}

}
