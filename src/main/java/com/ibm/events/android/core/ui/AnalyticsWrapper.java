/*
 * Keeps all analytics state in static fields and sends page states and actions through MobileCore,
 * plus a separate path that logs events to FirebaseAnalytics. Callers first turn analytics on with
 * setAnalyticsEnabled, then call init, which stores the app name and the base context variables.
 * The flag setters (launch, resume, alert open, rotation, prevent next call) only record intent.
 * The next changeActivityState or trackAction call reads those flags, adds the matching once-off
 * variables, clears the flags and strips the once-off keys again. State and action names are built
 * as the app name followed by colon-joined parts.
 */
package com.ibm.events.android.core.ui;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.adobe.marketing.mobile.MobileCore;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ibm.events.android.core.R;
import com.ibm.events.android.core.util.DataStoreManager;
import com.ibm.events.android.core.util.Utils;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AnalyticsWrapper {
	private static String appName;
	/**
	 * This shared map is passed directly by the no-map overloads, so once-off keys are written
	 * into it. They are removed again by clearOnceOffContextVariables at the end of every tracking
	 * call.
	 */
	private static Map<String, String> contextVariables = new HashMap<String, String>();
	/**
	 * Milliseconds between backgrounding and foregrounding. A positive value is reported once by
	 * changeActivityState and then set to -1.
	 */
	private static long sessionInterval;

	private static boolean analyticsEnabled;

	private static boolean analyticsAudienceManagerEnabled;

	private static boolean loggingEnabled = true;

	/**
	 * When set, the next changeActivityState call skips sending the state unless rotateOverride is
	 * also set. Either way, that call clears this flag.
	 */
	private static boolean rotationChange;
	private static boolean rotateOverride; //forces tracking state

	/**
	 * One-shot flags: each is cleared by the tracking call that reports it.
	 */
	private static boolean trackLaunch;
	private static boolean trackAlertOpen;
	private static boolean trackResume;
	/**
	 * These default to true. The prevent methods set them to false, which suppresses exactly one
	 * following tracking call; the flag is then reset to true.
	 */
	private static boolean trackNextState = true;
	private static boolean trackNextAction = true;
	/**
	 * No setter exists, so every tracked state and action carries the rounded time.
	 */
	private static boolean trackTime = true;

	public static String CV_PLATFORM = "platform";
	public static String CV_ARTICLE = "content_article";
	public static String CV_GALLERY = "content_gallery";
	public static String CV_PHOTO = "content_photo";
	public static String CV_IMAGE = "content_image";
	public static String CV_VIDEO = "content_vod";
	public static String CV_HH = "content_hh";
	public static String CV_CONTENT_ALL = "content_all";
	public static String CV_RESUME = "app_resume";
	public static String CV_LAUNCH = "app_launch";
	public static String CV_PLAYER = "player_bio";
	public static String CV_FAVORITE_ADD = "favorite_add";
	public static String CV_FAVORITE_REMOVE = "favorite_remove";
	public static String CV_YEAR = "publish_year";
	public static String CV_SHARE = "share";
	public static String CV_TRACK = "track";
	public static String CV_TRACK_HOLE = "track_hole";
	public static String CV_LIVE_CHANNEL = "live_channel";
	public static String CV_MYGROUP_CRITERIA = "myGroupCriteria";
	public static String CV_CARD_LIKE = "card_like";
	public static String CV_ALERT = "alert";
	public static String CV_PLAYER_F = "women_bio";
	public static String CV_PLAYER_M = "men_bio";
	public static String CV_SESSION_INTERVAL = "session_interval";
	public static String CV_SCORE_CARD_PLAYER = "scorecard_player";
	public static String CV_SINGLE_SHOT_VIDEO = "content_ssv";
	public static String CV_PLAYER_MOMENT_LAUNCH = "player_moment_launch";
	public static String CV_PLAYER_MOMENT_VIEW = "player_moment_view";
	public static String CV_PLAYER_MOMENT_COMPLETE = "player_moment_complete";
	public static String CV_MY_REEL_LAUNCH = "my_reel_launch";
	public static String CV_MY_REEL_VIEW = "my_reel_view";
	public static String CV_MY_REEL_COMPLETE = "my_reel_complete";
	public static String CV_SPOILER_FREE = "spoiler_free";
	public static String CV_LOGIN_TYPE = "login_type";
	public static String CV_LOGIN_USERID = "login";
	public static String CV_COGNITIVE = "cognitive";
	public static String CV_LOGIN_ORIGIN = "login_origin";
	public static String CV_LOGIN_STATUS = "login_status";
	public static String CV_HAS_FAVES = "has_favorites";
	public static String CV_SECTION = "section";
	public static String CV_TIME = "time";
	public static String CV_PLATFORM_VALUE = "Android App";
	public static String CV_RESUME_VALUE = "resume";
	public static String CV_LAUNCH_VALUE = "launch";
	public static String CV_ALERT_OPEN_VALUE = "open";
	public static String CV_LANGUAGE_CODE = "language";
	public static String CV_AUDIENCE_MANAGER_KEY_STATE = "state";
	public static String CV_AUDIENCE_MANAGER_KEY_ACTION = "action";
	public static String CV_SLATE_COUNT = "slate_count";
	public static String CV_PIP = "pip";
	public static String CV_AI_COMMENTARY = "ai_commentary";
	public static String CV_VIDEO_COMPLETION = "video_completion";
	public static String CV_VIDEO_CATEGORY = "video_category";
	public static String CV_VIDEO_LOCATION = "video_location";

	public static String CV_VIDEO_AI_COMMENTARY = "ai_commentary";
	public static String CV_VIDEO_AI_ALTERNATE_AUDIO = "aiAA";
	public static String CV_VIDEO_AI_CLOSED_CAPTIONS = "aiCC";
	public static String CV_VOD_SEGMENT_DURATION = "vodSegmentDuration";
	public static String CV_VOD_HEARTBEAT_DURATION = "vodHeartbeatDuration";
	public static String CV_UID = "UID";

	public static String CV_HOMEPAGE_CLICK = "homepage_click";
	public static String CV_SLAMTRACKER_MATCHID = "slamtrackermatchid";
	public static String CV_SLAMTRACKER_BUTTON = "slamtracker_button";
	public static String CV_HOMEPAGE_BUTTON = "homepage_button";

	public static String CV_MI_MATCH_ID = "mi_matchid";
	public static String CV_MI_TAB = "mi_tab";
	public static String CV_HOME_MODULE = "home_module";

	public static String CV_PLAYER_ID = "pp_playerID";
	public static String CV_ON_BOARDING_PREF = "onBoarding_preference";
	public static String CV_CHANNEL_NAME = "channel_name";
	public static String CV_PLAYBACK_DURATION = "playbackDuration";
	public static String CV_ORIGIN_PAGE = "origin_page";

	// Analytics for google

	public static String GA_EVENT_VOD_START = "vod_start";
	public static String GA_EVENT_CATEGORY = "event_category";
	public static String GA_EVENT_ACTION = "action";
	public static String GA_EVENT_LABEL = "event_label";
	public static String GA_EVENT_VALUE = "value";
	public static String GA_EVENT_CATEGORY_VOD = "vod";

	private static String LOG_TAG = "Analytics";

	private static String CV_VALUE_TIME_FORMAT = "h:mm a";


	/**
	 * Set by init whether or not analytics is enabled.
	 */
	public static boolean isInitialized = false;

	public static void setAnalyticsAudienceManagerEnabled(
			boolean aAnalyticsAudienceManagerEnabled) {
		analyticsAudienceManagerEnabled = aAnalyticsAudienceManagerEnabled;
		if (loggingEnabled && analyticsAudienceManagerEnabled) {
			Utils.log(LOG_TAG, "Analytics Audience Manager Enabled");
		}

	}
	
	/**
	 * Passes the global map itself, which is not null, so no copy is made and the once-off keys go
	 * into the shared map.
	 */
	public static void changeActivityState(String... states) {
		changeActivityState(getContextVariables(), states);
	}

	/**
	 * Removes the keys that must only accompany one call, so values from one call cannot leak into
	 * later calls that use the shared map.
	 */
	private static void clearOnceOffContextVariables() {
		if (contextVariables != null) {
			contextVariables.remove(CV_ALERT);
			contextVariables.remove(CV_RESUME);
			contextVariables.remove(CV_SESSION_INTERVAL);
			contextVariables.remove(CV_LAUNCH);
			contextVariables.remove(CV_TIME);
		}
	}

	/**
	 * Rounds down to a 15-minute boundary and formats it in New York time, in upper case. For
	 * example, 10:07 becomes 10:00 AM. Any exception gives null, which the caller still stores
	 * under CV_TIME.
	 */
	private static String getTrackedTime() {
		try {
			long mil = System.currentTimeMillis();
			long limit = (15 * 60 * 1000);
			long offset = (mil / limit) * limit;
			Date date = new Date(offset);
			SimpleDateFormat sdf = new SimpleDateFormat(CV_VALUE_TIME_FORMAT, Locale.US);
			sdf.setTimeZone(TimeZone.getTimeZone("America/New_York"));
			return sdf.format(date).toUpperCase();
		} catch (Exception e) {
			return null;
		}
		
	}

	/**
	 * setAnalyticsEnabled must be called first. Otherwise `appName` stays null and every state
	 * name starts with "null".
	 */
	public static void init(GenericActivity activity) {

		isInitialized = true;
		if (analyticsEnabled) {
			contextVariables.put(CV_PLATFORM, CV_PLATFORM_VALUE);
			contextVariables.put(CV_LANGUAGE_CODE, Locale.getDefault()
					.toString());
			appName = activity.getString(activity.getMetricsAppName());

			if (loggingEnabled) {
				Utils.log(LOG_TAG, "Analytics Initialised: " + appName);
			}

		}

	}

	/**
	 * Does not check analyticsEnabled. It skips only when `context` or `params` is null.
	 */
	public static void logGoogleAnalyticsEvent(Context context, String eventName, Bundle params) {
		if (context == null || params == null) {
			return;
		}

		Utils.log(LOG_TAG, context.getClass().getSimpleName() + " " + eventName + " " + params.toString());
		FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
	}

	/**
	 * MobileCore lifecycle calls here and in resume are made only while analytics is enabled.
	 */
	public static void pause() {
		if (analyticsEnabled) {
			MobileCore.lifecyclePause();
		}

	}

	public static void preventApplicationResumeCall() {
		trackResume = false;
		if (loggingEnabled) {
			Utils.log(LOG_TAG, "Preventing Resume");
		}
	}

	public static void preventNextActionCall() {
		trackNextAction = false;
		if (loggingEnabled) {
			Utils.log(LOG_TAG, "Preventing Next Action Call");
		}
	}

	public static void preventNextStateCall() {
		trackNextState = false;
		if (loggingEnabled) {
			Utils.log(LOG_TAG, "Preventing Next State Call");
		}
	}

	public static void removeContextVariable(String key) {
		if (contextVariables != null && contextVariables.containsKey(key)) {
			contextVariables.remove(key);
		}
	}

	public static void resume(Application application) {
		if (analyticsEnabled) {
			MobileCore.setApplication(application);
			// Calls setApplication before lifecycleStart, so MobileCore has the application when
			// the lifecycle starts.
			MobileCore.lifecycleStart(null);
		}
	}

	/**
	 * Makes the next changeActivityState send its state even when rotationChange is set. The
	 * override is cleared only once a state is actually sent.
	 */
	public static void rotateOverride() {
		rotateOverride = true;
		Utils.log(LOG_TAG, "Overriding rotation change prevention");
	}

	public static void setAnalyticsEnabled(boolean aAnalyticsEnabled) {
		analyticsEnabled = aAnalyticsEnabled;
		if (loggingEnabled && analyticsEnabled) {
			Utils.log(LOG_TAG, "Analytics Enabled");
		}

	}
	
	public static void trackAction(String... parts) {
		trackAction(getContextVariables(), parts);
	}

	public static void trackAlertOpen() {
		trackAlertOpen = true;
		if (loggingEnabled) {
			Utils.log(LOG_TAG, "Tracking Alert Open");
		}

	}

	/**
	 * Also clears rotationChange, so the next changeActivityState is sent rather than treated as a
	 * rotation.
	 */
	public static void trackApplicationResume() {
		trackResume = true;
		rotationChange = false;
		if (loggingEnabled) {
			Utils.log(LOG_TAG, "Resume");
		}
	}

	public static void trackLaunch() {
		trackLaunch = true;
		if (loggingEnabled) {
			Utils.log(LOG_TAG, "Tracking Launch");
		}
	}

	public static void trackRotationChange() {
		rotationChange = true;
		if (loggingEnabled) {
			Utils.log(LOG_TAG, "Rotation Change");
		}
	}

	/**
	 * Stores the background timestamp that trackSessionForeground reads to compute
	 * `sessionInterval`.
	 */
	public static void trackSessionBackground(Context context) {
		DataStoreManager dataStore = new DataStoreManager(context);
		dataStore.writeLongTag(context.getString(R.string.pref_session), System.currentTimeMillis());
	}

	public static void trackSessionForeground(Context context) {
		DataStoreManager dataStore = new DataStoreManager(context);
		long now = System.currentTimeMillis();
		// If no timestamp is stored, the default is `now`, so the interval is 0 and
		// changeActivityState does not report it.
		long lastTimeBackgrounded = dataStore.readLongTag(context.getString(R.string.pref_session), now);
		sessionInterval = now - lastTimeBackgrounded;
	}
	
	public static Map<String, String> getContextVariables() {
		return contextVariables;
	}

	/**
	 * The sequence is: build the state name, add any pending once-off variables and clear their
	 * flags, then send unless a rotation is being suppressed. trackNextState and the once-off keys
	 * are reset even when analytics is disabled or the call was prevented.
	 */
	public static void changeActivityState(Map<String, String> contextVariables, String... states) {
		if (analyticsEnabled && trackNextState) {
			// For example, an app name of "App" with parts "Home" and "News" gives
			// "App:Home:News".
			String state = appName;
			for (String st : states) {
				state += ":" + st;
			}

			// A null map is replaced by a copy of the global map, so the variables added below do
			// not go into the shared map.
			if (contextVariables == null) {
				contextVariables = new HashMap<String, String>(
						AnalyticsWrapper.contextVariables);
			}

			if (trackAlertOpen) {
				contextVariables.put(CV_ALERT, CV_ALERT_OPEN_VALUE);
				AnalyticsWrapper.trackAlertOpen = false;
			}

			if (trackResume) {
				contextVariables.put(CV_RESUME, CV_RESUME_VALUE);
				trackResume = false;
			}

			if (sessionInterval > 0) {
				// Converts milliseconds to whole minutes with rounding. For example, 150000 ms is
				// 2.5 minutes, which Math.round turns into "3".
				contextVariables.put(CV_SESSION_INTERVAL, Integer.toString(Math.round(sessionInterval / 1000F / 60F)));
				sessionInterval = -1;
			}

			if (trackLaunch) {
				contextVariables.put(CV_LAUNCH, CV_LAUNCH_VALUE);
				trackLaunch = false;
			}

			if (trackTime) {
				contextVariables.put(CV_TIME, getTrackedTime());
			}

			// A rotation without an override sends nothing, but the once-off flags above have
			// already been consumed.
			if (!rotationChange || rotateOverride) {
				MobileCore.trackState(state, contextVariables);
				if (loggingEnabled) {
					Utils.log(LOG_TAG, "Analytics State: " + state
							+ "\tContext Variables: "
							+ contextVariables.toString());
				}

				rotateOverride = false;
			}

			rotationChange = false;
		}

		trackNextState = true;
		clearOnceOffContextVariables();

	}

	/**
	 * Unlike changeActivityState, this does not add the resume or session-interval variables, so
	 * those stay pending for the next state call. It also does not check rotation.
	 */
	public static void trackAction(Map<String, String> contextVariables, String... states) {
		if (analyticsEnabled && trackNextAction) {

			String state = appName;
			for (String st : states) {
				state += ":" + st;
			}

			if (contextVariables == null) {
				contextVariables = new HashMap<String, String>(
						AnalyticsWrapper.contextVariables);
			}

			if (trackAlertOpen) {
				contextVariables.put(CV_ALERT, CV_ALERT_OPEN_VALUE);
				trackAlertOpen = false;
			}

			if (trackLaunch) {
				contextVariables.put(CV_LAUNCH, CV_LAUNCH_VALUE);
				trackLaunch = false;
			}

			if (trackTime) {
				contextVariables.put(CV_TIME, getTrackedTime());
			}

			MobileCore.trackAction(state, contextVariables);
			if (loggingEnabled) {
				Utils.log(LOG_TAG, "Analytics Action: " + state
						+ "\tContext Variables: "
						+ contextVariables.toString());
			}
		}

		trackNextAction = true;
		clearOnceOffContextVariables();
	}

}
