/*
 * Top-level preferences screen shown in the slide menu, listing entries through
 * PreferencesListFragment. Picking an entry opens the matching players, events or countries
 * preference activity and logs a page view for it. Each time the activity is created it records in
 * the reading prefs that the screen has been viewed.
 */
package com.ibm.events.android.wimbledon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.wimbledon.MyNamingUtility;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.ReadingPrefsController;
import com.ibm.events.android.wimbledon.base.SlideMenuTopActivity;
import com.ibm.events.android.wimbledon.fragment.PreferencesListFragment;

public class PreferencesActivityNew extends SlideMenuTopActivity {
	@Override
	protected int getActivityLayoutResource() {
		return R.layout.preferences_act;
	}
	
	@Override
	public void detailFragmentLoad(GenericStringsItem item, Fragment f) {
	}

	@Override
	public void detailActivityLoad(GenericStringsItem item) {
		// open the preferences screen that matches the selected entry
		String id = item.getField(SimpleItem.Fields.id);
		// The entry id picks the screen: "player", "event" or "country"; any other id opens
		// nothing.
		if (id.equals("player")) {
			Intent i = new Intent(this, PreferencesPlayersActivity.class);
			// The page view names the target activity class and is logged before that activity
			// starts.
			MyNamingUtility.trackPageView(this, PreferencesPlayersActivity.class);
			startActivity(i);
		} else if (id.equals("event")) {
			Intent i = new Intent(this, PreferencesEventsActivity.class);
			MyNamingUtility.trackPageView(this, PreferencesEventsActivity.class);
			startActivity(i);
		} else if (id.equals("country")) {
			Intent i = new Intent(this, PreferencesCountriesActivity.class);
			MyNamingUtility.trackPageView(this, PreferencesCountriesActivity.class);
			startActivity(i);
		} 
	}

	@Override
	public Class<?> getDetailFragmentClass() {
		return String.class;
	}

	@Override
	public Class<?> getListFragmentClass() {
		return PreferencesListFragment.class;
	}
	
	@Override
	public String getTitleText() { return MyNamingUtility.getActionTitle(this); }

	/*
	 * PUBLIC methods
	 */
	@Override
	public String getStubName() {
	    return "stub_preferences";
	}

	/*
	 * ACTIVITY life cycle methods
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        // Runs after super.onCreate, so the flag is set again on every creation, including
        // recreation after a configuration change.
        ReadingPrefsController.set(this, "PREFS_ACTIVITY_VIEWED", true);
	}
}
