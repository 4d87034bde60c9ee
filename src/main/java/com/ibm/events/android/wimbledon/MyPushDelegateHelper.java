package com.ibm.events.android.wimbledon;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ibm.events.android.core.AppSettings;
import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.MeasurementObject;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.notifications.PushDelegateHelper2;
import com.ibm.events.android.wimbledon.activity.VideoActivity;

import java.util.ArrayList;
import java.util.Set;

/**
 * Static helpers over PushDelegateHelper2.PushManager for push tags, the APID and the
 * location-tracking preference. Each lookup swallows exceptions and falls back to null or false.
 */
public class MyPushDelegateHelper extends PushDelegateHelper2 {
	/** Switch for push notifications. */
	public static final boolean DISABLE_PUSH = true;

	/** Switch for location tracking. */
	public static final boolean DISABLE_LOCATION = false;

	/** Name of the tag for event alerts. */
	public static final String PUSH_EVENT_ALERT = "event_alerts";

	/** Name of the preference used to switch Location Tracking on and off. */
	public static final String PUSH_EVENT_GEO_ALERT = "event_geoalerts";

	/** Name of the tag for Player Alerts. */
	public static final String PUSH_EVENT_PLAYER_ALERT = "event_playeralerts";

	/** Suffix which gets appended to Player Alert tags for users who want live video alerts. */
	public static final String PUSH_EVENT_VIDEO_ENABLED_SUFFIX = "_video";

	/** Tag used for log statements in this file. */
	public static final String LOG_TAG = "PushDelegateHelper";

	/**
	 * Reads the push project number and the Xtify key settings.
	 * 
	 * @param app
	 * @param pProductionKeys
	 */
	public static final void init(Application app, boolean pProductionKeys) {
		try{
			// Retrieve potential override number
			MyApplication.getSettingsString(app, "google_project_num", "");

			// The setting name depends on pProductionKeys: xtify_key_prod_2 when true,
			// xtify_key_dev otherwise.
			String key_name = "xtify_key_dev";
			if (pProductionKeys){
				key_name = "xtify_key_prod_2";
			}
			MyApplication.getSettingsString(app, key_name, "");
		}catch(Exception e) {};
	}

	/**
	 * Retrieves all valid tags for the current user as a list. This is used to check what the current push settings are.
	 *  
	 * @param pContext
	 * @return returns list of push tags for the current user
	 */
	public static Set<String> getAllTags(final Context pContext) {
		// Stays null if the push manager throws, so callers must handle a null set.
		Set<String> s = null;
		try {
			s = PushDelegateHelper2.PushManager.getTags(pContext);
		}
		catch(final Exception e) {}
		return s;
	}

	/**
	 * Gets the device APID.
	 * @param context
	 * @return String, the APID.
	 */
	public static String getApid(Context context) {
		// Stays null if the push manager throws.
		String xid = null;
		try {
			xid = PushDelegateHelper2.PushManager.getAPID(context);
		}
		catch(final Exception e) {}

		return xid;
	}

	static void internalUnregister(final Context context) {
		// Asks the Google services package to drop this app's C2DM registration. The PendingIntent
		// in the "app" extra identifies the calling package.
		Intent intent = new Intent("com.google.android.c2dm.intent.UNREGISTER");
		intent.setPackage("com.google.android.gsf");
		intent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), 0));
		context.startService(intent);
	}

	/**
	 * Checks whether location tracking is enabled or not for the user.
	 * 
	 * @param pContext
	 * @return TRUE if the location tracking preference is set.
	 */
	public static boolean isLocationTrackingEnabled(final Context pContext) {
		boolean retval = false;

		try {
			// Check for the current preferences setting.
			String currently = PushDelegateHelper2.PushManager.getPreferences(pContext).getString(PUSH_EVENT_GEO_ALERT, "false");
			// The preference is stored as the text "true" or "false", not as a boolean. A missing
			// or any other value reads as disabled.
			retval = currently.equals("true");
		}
		catch(final Exception e) {}
		return retval;
	}

	/**
	 * Checks whether the application is currently allowed to track location or not.
	 * 
	 * @see setLocationTracking
	 * 
	 * @param pContext
	 * @return TRUE if location tracking is allowed to start and FALSE if not.
	 */
	public static boolean isLocationTrackingAllowed(final Context pContext) {
		// This can be switch on and off
		if(DISABLE_LOCATION) {
			return false;
		}

		// Only allowed from the version given in the settings on.
		double l_limit_version = PersistApplication.getSettingsDouble(pContext, "int_location_tracking_enable", 1000);
		double l_version = AppSettings.getVersionName(pContext, pContext.getClass());
		if(l_limit_version > l_version) {
			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * Sets whether location tracking is enabled for the user.
	 * 
	 * @param pContext
	 * @param pEnabled
	 * @return the requested state.
	 */
	public static boolean setLocationTracking(final Context pContext, boolean pEnabled) {
		try {
			String currently = PushDelegateHelper2.PushManager.getPreferences(pContext).getString(PUSH_EVENT_GEO_ALERT, "false");

			// Writes only on an actual change, so asking for the current state leaves the
			// preference untouched.
			boolean toEnable = !currently.equals("true") && pEnabled;
			boolean toDisable = currently.equals("true") && !pEnabled;

			if(toEnable) {
				PushDelegateHelper2.PushManager.putPreference(pContext, PUSH_EVENT_GEO_ALERT, "true");
			}
			else if(toDisable) {
				PushDelegateHelper2.PushManager.putPreference(pContext, PUSH_EVENT_GEO_ALERT, "false");
			}
		}
		catch(final Exception e) {}

		// Returns the requested state even if reading or writing the preference threw.
		return pEnabled;
	}

	public static boolean toggleLocationTracking(Context context, MeasurementObject measure) {
		return false;
	}

	public static boolean togglePlayerAlerts(Context context, MeasurementObject measurement) {
		// The new state is the inverse of the current one. Disabling removes all player alerts;
		// enabling adds alerts for every favourite player.
		boolean enable = !isPlayerAlertsEnabled(context);
		enableOrDisablePlayerAlerts(enable, context);

		if (!enable) {
			measurement.doTrackPageView("Preferences:Player Alerts:Remove");
			removeAllPlayerAlerts(context, null);
		}
		else{
			// Flatten Player IDs into string[]
			measurement.doTrackPageView("Preferences:Player Alerts:On");
			ArrayList<String> l_ids = FavoritesController.getPlayerFavoritesIDs(context);
			String[] l_ids_array = l_ids.toArray(new String[l_ids.size()]);
			enableMultiplePlayersAlerts(context, l_ids_array);
		}

		return enable;
	}

	public static void addAllPlayerAlerts(Context context) {
		VideoActivity.isLiveVideoAllowed(true, context);
		// includeLive is fixed at false here, so this method never adds the _video suffixed tags.
		boolean includeLive = false;

		ArrayList<String> l_ids = FavoritesController.getPlayerFavoritesIDs(context);

		for (String element : l_ids) {
	    	try {
	    		// Tags are re-read and re-written once per player, so a failure for one player
	    		// keeps the players already written.
	    		Set<String> tagje = PushDelegateHelper2.PushManager.getTags(context);
	    		tagje.add(element);
	    		if(includeLive) {
	    			tagje.add(element + PUSH_EVENT_VIDEO_ENABLED_SUFFIX);
	    		}
	    		PushDelegateHelper2.PushManager.setTagz(context, tagje.toArray(new String[tagje.size()]));
	    	}
	    	catch (Exception e) {}
		}
	}

	protected static void enableOrDisablePush(Context context) {
	}

	public static String getOmnitureName() {
		return "Push Notifications";
	}

	public static void forceLocationUpdate(Context context) {
	}
}
