/*
 * Keeps alert menu items in step with push settings held by MyPushDelegateHelper. It reads player,
 * general and location alert states to set each item's checked flag and checkbox icon, and
 * toggles, adds or clears alerts on user action. Page views go through a MeasurementObject when
 * one is given. It wraps either an Activity or a Fragment; with a Fragment, the Activity is looked
 * up on first need and then cached.
 */
package com.ibm.events.android.wimbledon.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.ibm.events.android.core.MeasurementObject;
import com.ibm.events.android.wimbledon.MyPushDelegateHelper;

import java.util.ArrayList;

public class AlertsUtil {
	private Activity activity;
	private Fragment fragment;
	
	public AlertsUtil(Fragment fragment) {
		this.fragment = fragment;
	}
	
	public AlertsUtil(Activity activity) {
		this.activity = activity;
	}
	
	/**
	 * A null result from getActivity is not cached, so the lookup repeats on the next call until
	 * the Fragment returns an Activity.
	 */
	private Context getContext() {
		if (activity == null) {
			activity = fragment.getActivity();
		}
		return activity;
	}
	
	
	public void initPlayerMenuItem(MenuItem item, boolean actionbar) {
		boolean alerts = getPlayerAlertStatus();
		item.setChecked(alerts);
		// In the action bar the icon is left alone; elsewhere the checkbox drawables show the
		// checked state.
		if (!actionbar) {
			if (alerts) {
				item.setIcon(android.R.drawable.checkbox_on_background);
			} else {
				item.setIcon(android.R.drawable.checkbox_off_background);
			}
		}
	}
	
	public void initGeneralMenuItem(MenuItem item, boolean actionbar) {
		boolean alerts = getGeneralAlertsStatus();
		item.setChecked(alerts);
		if (!actionbar) {
			if (alerts) {
				item.setIcon(android.R.drawable.checkbox_on_background);
			} else {
				item.setIcon(android.R.drawable.checkbox_off_background);
			}
		}
	}
	
	public void initGeoMenuItem(MenuItem item, boolean actionbar, Context context) {
		boolean alerts = MyPushDelegateHelper.isLocationTrackingEnabled(context);
		// When location tracking isn't allowed, the item shows unchecked and disabled whatever the
		// stored setting is.
		if(!MyPushDelegateHelper.isLocationTrackingAllowed(context)){
			alerts = false;
			item.setEnabled(false);
		}
		item.setChecked(alerts);
		if (!actionbar) {
			if (alerts) {
				item.setIcon(android.R.drawable.checkbox_on_background);
			} else {
				item.setIcon(android.R.drawable.checkbox_off_background);
			}
		}
	}
	
	public void clearAllPlayerAlerts(MenuItem item, MeasurementObject measure) {
		item.setChecked(false);
		// The icon is swapped only when the item already has one, matching how the init methods
		// set icons only outside the action bar.
		if (item.getIcon() != null) {
			item.setIcon(android.R.drawable.checkbox_off_background);
		}
		// The page view is tracked after the alerts are removed, and only when a measure object is
		// given.
		MyPushDelegateHelper.removeAllPlayerAlerts(getContext(), measure);
		if (measure != null) {
			measure.doTrackPageView("Player Alerts:disable");
		}
	}
		
	public void toggleGeneralAlertsStatus(MenuItem item, MeasurementObject measure) {
		// The helper flips the stored setting and returns the new state, which drives both the
		// check mark and the icon.
		boolean generalalerts = MyPushDelegateHelper.toggleGeneralAlerts(getContext(), measure);
		item.setChecked(generalalerts);
		if (item.getIcon() != null) {
			if (generalalerts) {
				item.setIcon(android.R.drawable.checkbox_on_background);
			} else {
				item.setIcon(android.R.drawable.checkbox_off_background);
			}
		}
	}
	
	public void toggleGeoAlertsStatus(MenuItem item, MeasurementObject measure, Context context) {
		// Uses the caller's context rather than the held Activity or Fragment.
		boolean generalalerts = MyPushDelegateHelper.toggleLocationTracking(context, measure);
		item.setChecked(generalalerts);
		if (item.getIcon() != null) {
			if (generalalerts) {
				item.setIcon(android.R.drawable.checkbox_on_background);
			} else {
				item.setIcon(android.R.drawable.checkbox_off_background);
			}
		}
	}
	
	public boolean getPlayerAlertStatus() {
		return MyPushDelegateHelper.isPlayerAlertsEnabled(getContext());
	}
	   
	public boolean getGeneralAlertsStatus() {
		return MyPushDelegateHelper.isGeneralAlertsEnabled(getContext());
	}
	   
	public void addPlayerAlerts(MenuItem item, ArrayList<String> favoriteIds, MeasurementObject measure) {
		item.setChecked(true);
		// Each favourite id gets its own alert enabled with no measure object; one enable page
		// view is tracked after the loop, so an empty list still checks the item and logs it.
		for (int i=0; i< favoriteIds.size(); i++) {
			String id = favoriteIds.get(i);
			MyPushDelegateHelper.setPlayerAlert(getContext(), id, true, null);
		}
		if (measure != null) {
			measure.doTrackPageView("Player Alerts:enable");
		}
	}
}
