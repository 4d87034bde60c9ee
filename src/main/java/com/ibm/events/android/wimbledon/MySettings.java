/*
 * Holds the app's setting, feed and message key constants and answers feature checks by comparing
 * configured minimum versions against the running app's version. Debug and beep flags are each
 * kept in their own multi-process SharedPreferences file, named after the flag key, as the strings
 * "true" or "false". Feed storage flows from storeGenericStringsFeed into storeFeed. storeFeed
 * picks a provider contract by feed name, then asks instantiateXmlHandler and
 * instantiateJsonHandler for a parser before pulling the URL into the content provider. Storing
 * the geo-check feed also refreshes the push helper's blocked flag.
 */
package com.ibm.events.android.wimbledon;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import com.ibm.events.android.core.AppSettings;
import com.ibm.events.android.core.GenericProviderContract;
import com.ibm.events.android.core.PersistActivity;
import com.ibm.events.android.core.PersistApplication;
import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.SimpleItemFeedHandler;
import com.ibm.events.android.core.feed.BaseDefaultHandler;
import com.ibm.events.android.core.feed.BaseFeedStorageHelper;
import com.ibm.events.android.core.feed.JsonFeedHandler;
import com.ibm.events.android.core.gmaps.GMapsItem;
import com.ibm.events.android.core.misc.GeoCheckItem;
import com.ibm.events.android.core.misc.GeoCheckProviderContract;
import com.ibm.events.android.core.misc.MainFeedHandler;
import com.ibm.events.android.core.misc.MainSettingsItem;
import com.ibm.events.android.core.misc.MainSettingsProviderContract;
import com.ibm.events.android.core.photo.PhotoItem;
import com.ibm.events.android.core.radio.RadioService;
import com.ibm.events.android.wimbledon.activity.PairingsActivity;
import com.ibm.events.android.wimbledon.activity.PlayersActivity;
import com.ibm.events.android.wimbledon.base.CompoundFeedProviderContract;
import com.ibm.events.android.wimbledon.base.SimplePlayersFeedHandler;

import java.util.Random;

/**
 * Utility class containing useful methods and constants.
 */
public class MySettings extends AppSettings {
	
	public static final String DEV_PUSH_MODE = "DEV";
	public static final String PROD_PUSH_MODE = "PROD";

	public static final String CONVIVA_CUSTOMER_KEY = "YOUR_CONVIVA_CUSTOMER_KEY";
	
	//----- feed names (persisted)
	public static final String FEED_NEWS = "feed_news";
	/**
	 * The three score feeds share one branch in storeFeed and one in instantiateXmlHandler, so
	 * they are stored with the same contract type and parser.
	 */
	public static final String FEED_SCORES = "feed_scores";
	public static final String FEED_PERIODIC_SCORES = "feed_periodic_scores";
	public static final String FEED_PERIODIC_SCORES_SHOWCOURTS = "feed_periodic_scores_showcourts";
	public static final String FEED_SCHEDULE = "feed_schedule";
	public static final String FEED_PHOTOS = "feed_photos";
	public static final String FEED_PHOTOS_DETAIL = "feed_photos_detail";
	public static final String FEED_CARDS = "feed_cards";
	public static final String FEED_COUNTRIES = "feed_countries";

	public static final String FEED_BLOG = "feed_blog";
	public static final String FEED_VIDEO = "feed_video";
	public static final String FEED_PLAYERS = "feed_players";
	public static final String FEED_SCHEDULE_DETAIL = "feed_schedule_detail";
	public static final String FEED_ESURANCE = "feed_esurance";
	public static final String ESURANCE_HEADER_TEXT = "esurance_header_text";
	public static final String ESURANCE_TIP_TITLE = "esurance_tip_title";
	public static final String FEED_PAIRINGS = "feed_pairings";
	
	public static final String FEED_LIVE = "feed_live";
	public static final String FEED_LIVE_UPDATES = "feed_live_updates";
	public static final String FEED_CMATCH_DAY = "feed_cmatch_day";

	/**
	 * storeFeed and instantiateXmlHandler match this key and FEED_PLAYER_INFO by prefix. storeFeed
	 * takes the fourth underscore-separated token as the key part: "feed_player_stats_ABC" splits
	 * into feed, player, stats, ABC and yields "ABC". Anything after a further underscore is
	 * dropped.
	 */
	public static final String FEED_PLAYER_STATS = "feed_player_stats"; //this is a family of feed keys since it is for a specific event and player
	public static final String FEED_PLAYER_INFO = "feed_player_info"; //this is a family of feed keys since it is for a specific event and player
	
	public static final String FEED_PERIODIC_VIDEO = "feed_periodic_video";
	public static final String FEED_RADIO_SCHEDULE = "feed_radio_schedule";
	public static final String FEED_PERIODIC_AUDIO = "feed_periodic_audio";

	public static final String FEED_SOCIAL = "feed_social";
	public static final String FEED_PERIODIC_PAR3 = "feed_periodic_par3";
	public static final String FEED_MAPS = "feed_maps";
	public static final String FEED_DRAWS = "feed_draws";
	/**
	 * Matched by prefix like the player keys; "feed_draws_detail_MS" yields "MS" as the event
	 * part. The exact FEED_DRAWS test comes first in storeFeed but cannot swallow these names,
	 * because equals needs the whole string.
	 */
	public static final String FEED_DRAWS_DETAIL = "feed_draws_detail";
	public static final String FEED_COURSE = "feed_course_new";
	
	public static final String FEED_PLAYER_NEWS = "feed_player_news";
	public static final String FEED_PLAYER_VIDEO = "feed_player_video";
	public static final String FEED_PLAYER_PHOTOS = "feed_player_photos";

	/**
	 * Storing a feed under this exact name makes storeGenericStringsFeed push the fresh blocked
	 * state to MyPushDelegateHelper.
	 */
	public static final String FEED_PERIODIC_GEO_CHECK = "feed_periodic_geo_check";
	public static final String FEED_NEWS_MEDIA = "feed_news_media";

	public static final String FEED_PLAYER_BIO = "feed_player_bio";

	public static final String FEED_FAKE_COUNTRIES = "feed_fake_countries";
	public static final String FEED_TWEETS = "feed_tweets";
	public static final String FEED_UPDATES = "feed_updates";
	public static final String FEED_TRENDS = "feed_trends";

	public static final String FEED_CMATCH = "feed_cmatch";

	public static final String FEED_OOPCARD = "feed_oopcard";
	
	public static final String FEED_EVENTGUIDE = "feed_eventguide";	
	public static final String FEED_MASTERS_NOW = "feed_masters_now";	
	
	public static final String FEED_CARDS_COMPOSITE = "feed_cards_composite";	

	public static final String URL_SOCIAL_HILL = "url_social_hill";
	
	public static final String URL_SCHEDULE_WEBVIEW = "url_schedule";

	public static final String URL_ROLEX_CLOCK = "url_rolex_clock";
	
	public static final String PREFERENCES_CLASS = "preferences_class";
	public static final String PREFERENCES_GENERAL_ALERTS = "preferences_general_alerts";
	public static final String PREFERENCES_MATCH_STATUS = "preferences_match_status";
	public static final String PREFERENCES_ORDER_OF_PLAY = "preferences_order_of_play";
	public static final String PREFERENCES_MATCH_RESULTS = "preferences_match_results";
	public static final String PREFERENCES_LOCATION_ALERTS = "preferences_location_alerts";
	public static final String PREFERENCES_PLAYER_ALERTS = "preferences_player_alerts";
	public static final String PREFERENCES_NEWS = "preferences_news";
	public static final String PREFERENCES_WIMBLEDON_TWEETS = "preferences_wimbledon_tweets";	
	public static final String PREFERENCES_VIDEO_CLIPS = "preferences_video_clips";
	public static final String PREFERENCES_PODCASTS = "preferences_podcasts";	
	public static final String PREFERENCES_GALLERIES = "preferences_galleries";	
	public static final String PREFERENCES_PLAYER = "preferences_player";		
	
	public static final String MSG_LOCATION_DLG_TEXT = "msg_location_dlg_text";
	public static final String MSG_LOCATION_DLG_TITLE = "msg_location_dlg_title";
	public static final String LOCATION_ANCHOR = "location_anchor";

	//----- variable names (persisted)
	public static final String HOST_SCORES_BROKER = "host_scores_broker";
	public static final String MODE_PUSH = "mode_push";
	public static final String MODE_SCORING = "mode_scoring";
	/**
	 * Each DEBUG_ key serves as both the SharedPreferences file name and the key inside it, and
	 * its value is written as the text of a boolean.
	 */
	public static final String DEBUG_LIVEVIDEO_DEBUG = "debug_livevideo_debug";
	public static final String DEBUG_FORCE_RADIO = "debug_force_radio";
	public static final String DEBUG_VIDEO_IGNORE_OFFAIR = "debug_video_ignore_offair";
	public static final String DEBUG_IGNORE_PLAYOFF = "debug_ignore_playoff";
	public static final String DEBUG_TEST_MODE = "debug_test_mode";
	public static final String CDN_DISTRIBUTIONS = "cdn_distributions";

	public static final String INT_MAX_CACHE = "int_max_cache";
	public static final String INT_PREPARSE_HLS = "int_preparse_hls";
	public static final String INT_ROLEX_CLOCK_SCALE = "int_rolex_clock_scale";
	/**
	 * Read as a double by isSharingEnabled and compared with the app version; an unset value reads
	 * as 0, which no normal version number falls below, so sharing stays on.
	 */
	public static final String INT_SHARING_ENABLE = "int_sharing_enable";

	public static final String INT_MOBILE_LIVEVIDEO = "int_mobile_livevideo";

	public static final String INT_CARDS_ENABLE = "int_cards_enable";
	public static final String INT_FACEBOOK_VERSION_MIN = "int_facebook_version_min";
	public static final String INT_TWITTER_VERSION_MIN = "int_twitter_version_min";
	public static final String INT_HLS_OSLEVEL = "int_hls_oslevel";	
	/**
	 * Minimum app version for radio on TV devices, checked only when the device reports the TV
	 * system feature (see isRadioAllowed).
	 */
	public static final String INT_RADIO_ENABLE_GTV = "int_radio_enable_gtv";
	public static final String INT_LIVE_VIDEO_ENABLE_GTV = "int_live_video_enable_gtv";
	/**
	 * Minimum app version for live video on any device, while INT_LIVE_VIDEO_ENABLE_GTV adds a
	 * second threshold on TV devices; both default to 0 when unset.
	 */
	public static final String INT_LIVE_VIDEO_ENABLE = "int_live_video_enable";
	public static final String INT_SCHEDULE_FAVS_ENABLE = "int_schedule_favs_enable";

	public static final String INT_PAR3_ENABLE = "int_par3_enable";
	public static final String INT_LOCATION_TRACKING_ENABLE = "int_location_tracking_enable";
	
	public static final String INT_DEFAULT_MAP_ZOOM = "int_default_map_zoom";

	public static final String TIME_RELOAD_CMATCH = "time_reload_cmatch";
	public static final String TIME_RELOAD_DRAWS = "time_reload_draws";
	public static final String TIME_RELOAD_SCORES = "time_reload_scores";
	public static final String TIME_RELOAD_TRENDS_TWEETS = "time_reload_trends_tweets";

	public static final String URL_LIVE_OVERLAY = "url_live_overlay";
	public static final String URL_AKAMAI_ANALYTICS = "url_akamai_analytics";
	public static final String URL_AKAMAI_BEACON = "url_akamai_beacon";
	public static final String ID_BRIGHTCOVE_CATALOG = "id_brightcove_catalog";

	public static final String MSG_IBM_TITLE = "msg_ibm_title";
	public static final String MSG_IBM_TEXT = "msg_ibm_text";
	public static final String URL_IBM_BANNER_LINK = "url_ibm_banner_link";
	public static final String MSG_SHARE = "msg_share";
	
	//----- message ids (persisted)
	public static final String MSG_SHOP = "msg_shop";
	public static final String MSG_ASKLIVE = "msg_asklive";
	public static final String MSG_ASKLIVE_SUCCESS = "msg_asklive_success";
	public static final String MSG_ASKLIVE_ERROR = "msg_asklive_error";
	public static final String MSG_ASKLIVE_SHORT = "msg_asklive_short";
	
	public static final String MSG_GETTINGTHERE_TITLE = "msg_gettingthere_title";
	public static final String MSG_GETTINGTHERE_TEXT = "msg_gettingthere_text";
	public static final String MSG_GETTINGTHERE_ROUTE = "msg_gettingthere_route";
	public static final String MSG_GETTINGTHERE_PROPERTY = "msg_gettingthere_property";
	public static final String MSG_GETTINGTHERE_FOOTER = "msg_gettingthere_footer";
	public static final String MSG_GETTINGTHERE_TABLET_TEXT = "msg_gettingthere_tablet_text";
	
	public static final String MSG_LOADING_WAIT = "msg_loading_wait";
	public static final String MSG_LOADING_NO_CONNECT = "msg_loading_no_connect";

	public static final String MSG_RADIO_TITLE = "msg_radio_title";
	public static final String MSG_RADIO_HINT = "msg_radio_hint";
	public static final String MSG_RADIO_HINT_TWITTER = "msg_radio_hint_twitter";
	public static final String MSG_RADIO_MESSAGE = "msg_radio_message";
	public static final String MSG_RADIO_MESSAGE_NEXT = "msg_radio_message_next";

	public static final String MSG_FAV_NOCONTENT = "msg_fav_nocontent";
	public static final String MSG_FAV_NOFAVS = "msg_fav_nofavs";

	public static final String MSG_TWITTER_REPLY = "msg_twitter_reply";
	public static final String MSG_TWITTER_LINK = "msg_twitter_link";
	public static final String MSG_TWITTER_MISSING = "msg_twitter_missing";
	public static final String MSG_TWITTER_OLDVERSION = "msg_twitter_oldversion";
	
	public static final String MSG_AMEX_TITLE = "msg_amex_title";
	public static final String MSG_AMEX_TEXT = "msg_amex_text";

	public static final String MSG_RADIO_SCHEDULE = "msg_radio_schedule";
	public static final String MSG_RADIO_SCHEDULE_HEADER = "msg_radio_schedule_header";
	public static final String MSG_TV_SCHEDULE_HEADER = "msg_tv_schedule_header";
	public static final String MSG_PARKING = "msg_parking";
	
	public static final String MSG_LIVE_INDICATOR_OFF = "msg_live_indicator_off";
	public static final String MSG_LIVE_INDICATOR_ON = "msg_live_indicator_on";
	public static final String MSG_LIVE_OFFAIR = "msg_live_offair";
	public static final String MSG_LIVE_OFFLINE = "msg_live_offline";

	public static final String MSG_LIVE_NOWIFI = "msg_live_no_wifi";
	
	public static final String MSG_LIVE_SCHEDULE_HEADER = "msg_live_schedule_header";		
	
	public static final String MSG_PAR3_DYNMSG = "msg_par3_dynmsg";
	public static final String MSG_PAIRINGS_NORECORDS = "msg_pairings_norecords";
	public static final String MSG_LOADING_DATES = "msg_loading_dates";

	public static final String MSG_LEADERBOARD_DYNMSG = "msg_leaderboard_dynmsg";
	
	public static final String STUBTEXT_SCOREDRAWER = "stubtext_scoredrawer";
	
	public static final String MSG_LEADERBOARD_MULTIPLEROUNDS = "msg_leaderboard_multiplerounds";
				
	public static final String URL_ASK_POST = "url_ask_post";

	public static final String MSG_PREFERENCES_CARD = "msg_preferences_card";
	public static final String FORMAT_TEXTSIZE_FUNCTION = "format_textsize_function";

	public static final String URL_FEEDBACK_POST = "url_feedback_post";
	
	public static final String FORMAT_MESSAGE_MAX_FAVORITES = "format_message_max_favorites";
	public static final String URL_DIRECTIONS = "url_directions";
	public static final String URL_GUIDE = "url_guide";
	
	public static final String FORMAT_SCORECARD_THUMB = "format_scorecard_thumb";
	public static final String FORMAT_SCORECARD_VIDEO = "format_scorecard_video";
	public static final String FORMAT_PLAYERBIO_URL = "format_playerbio_url";

	public static final String FORMAT_PLAYERBIO_URL_TABLET = "format_playerbio_url_tablet";
	public static final String FORMAT_PLAYERSTATS_URL = "format_playerstats_url";
	public static final String BASEURL_PLAYERTHUMB = "baseurl_playerthumb";
	public static final String BASEURL_FLAGS = "baseurl_flags";
	public static final String BASEURL_PLAYER_INFO = "baseurl_player_info";
	public static final String BASEURL_PLAYERACTION = "baseurl_playeraction";
	public static final String BASEURL_STATS = "baseurl_stats";
	public static final String BASEURL_CMATCH = "baseurl_cmatch";
	public static final String URL_PLAYOFF = "url_playoff";
	public static final String URL_PLAYOFF_TABLET = "url_playoff_tablet";
	public static final String FORMAT_PLAYERPHOTOS_URL = "format_playerphotos_url";

	public static final String URL_TICKETS = "url_tickets";
	public static final String ID_SCORING_DOUBLES_EVENTS = "id_scoring_doubles_events";
	public static final String ID_SCORING_TOPICS = "id_scoring_topics";
	public static final String STUB_LATEST = "stub_latest";
	public static final String URL_SHOP = "url_shop";
	
	public static final String ID_MATCH_STATUSES = "id_match_statuses";
	public static final String ID_PARVALUES = "id_parvalues";
	public static final String ID_EVENTCODES = "id_eventcodes";
	public static final String ID_LBSTRINGCODES = "id_lbstringcodes";

	public static final String ID_SCORING_MATCH_STATUSES = "id_scoring_match_statuses";
	public static final String ID_SCORE_SPINNER_CODES = "id_score_spinner_codes";
	public static final String ID_SCORING_EVENTCODES  = "id_scoring_eventcodes";	
	public static final String ID_SCORING_ROUND_NAMES = "id_scoring_round_names";
	public static final String ID_SCORING_COURT_NAMES = "id_scoring_court_names";
	public static final String ID_SCORING_FIVE_SET_EVENTS = "id_scoring_five_set_events";
	public static final String ID_SCORING_SUPER_TIEBREAK_EVENTS = "id_scoring_super_tiebreak_events";
	public static final String ID_SCORING_THIRD_SET_AD_EVENTS = "id_scoring_third_set_ad_events";
	public static final String ID_SCORING_FINAL = "id_scoring_final";
	public static final String ID_SCORING_FIFTH_SET_AD_EVENTS = "id_scoring_fifth_set_ad_events";

	public static final String PLAYER_NOT_FOUND_URL = "player_not_found_redirect";
	public static final String TOUR_ID = "player_not_found_tour_id";
	
	public static final String ID_VIDEO_CATEGORY_DEFAULT = "id_video_category_default";
	public static final String ID_COURSE_CATEGORY_DEFAULT = "id_course_category_default";
	public static final String ID_PLAYERS_CATEGORY_DEFAULT = "id_players_category_default";
	public static final String ID_FAVORITES_DEFAULT = "id_favorites_default";
	public static final String ID_DEFAULTPLAYER = "id_defaultplayer";
	public static final String ID_DEFAULTFILTER = "id_defaultfilter_";
	
	//----- network availability settings
	public static boolean NETWORK_AVAILABLE = true;
	public static long LAST_NETWORK_ALERT_DISPLAYED = 0;
	public static long NETWORK_CHECK_INTERVAL = 2*60*1000;
	public static int NETWORK_CHECK_TIMEOUT = 30 * 1000;

	public static final String STUB_XTIFY_RICH_NOTIFICATIONS = "stub_xtify_rn";
	public static final String ID_DEFAULT_ACTIVITY = "id_default_activity";
	public static final String ID_DEFAULT_ACTIVITY_TABLET = "id_default_activity_tablet";

	public static final String STUB_FINDIT = "stub_findit";
	public static final String MSG_FINDIT_COURTNOTINPLAY = "msg_findit_courtnotinplay"; 
	
	public static final String ID_OOYALA_APIKEY = "id_ooyala_apikey";
	public static final String ID_OOYALA_SECRETKEY = "id_ooyala_secretkey";
	public static final String ID_OOYALA_CHANNELCODE = "id_ooyala_channelcode";
	public static final String ID_OOYALA_CHANNELCODE_AUDIO = "id_ooyala_channelcode_audio";
	public static final String ID_OOYALA_PCODE_AUDIO = "id_ooyala_pcode_audio";
	
	public static final String ID_OOYALA_PLAYERDOMAIN = "id_ooyala_playerdomain";
	public static final String URL_FLASH = "url_flash";
	public static final String STUB_SCORES = "stub_scores";
	public static final String ID_DEFAULT_ACTIVITY_TEMPORARY = "id_default_activity_temporary";
	public static final String ID_SHOWCOURTS = "id_showcourts";
	public static final String ID_SHOWCOURTS_FORDB = "id_showcourts_fordb";
	/**
	 * Used by setBeepMode and getBeepMode as both the preferences file name and the key.
	 */
	public static final String MODE_BEEP = "scores_beep_mode";
	public static final String STUB_SOCIAL = "stub_social";

	public static final String STUB_BUCKET = "stub_bucket";
	public static final String STUB_CARDS = "stub_cards";
	public static final String STUB_CMATCH = "stub_cmatch";
	public static final String STUB_COURSE = "stub_course";
	public static final String STUB_DRAWS = "stub_draws";
	public static final String STUB_EVENTGUIDE = "stub_eventguide";
	public static final String STUB_GETTINGTHERE = "stub_gettingthere";
	public static final String STUB_LIVE = "stub_live";
	public static final String STUB_LIVEBLOG = "stub_liveblog";
	public static final String STUB_MASTERS_NOW = "stub_masters_now";
	public static final String STUB_NEWS = "stub_news";
	public static final String STUB_PAIRINGS = "stub_pairings";
	public static final String STUB_PHOTOS = "stub_photos";
	public static final String STUB_PLAYERS = "stub_players";
	public static final String STUB_PREFERENCES = "stub_preferences";
	public static final String STUB_RADIO = "stub_radio";
	public static final String STUB_SCHEDULE = "stub_schedule";
	public static final String STUB_SHOP = "stub_shop";
	public static final String STUB_TRENDS = "stub_trends";
	public static final String STUB_UPDATES = "stub_updates";
	public static final String STUB_VIDEO = "stub_video";
	
	@Override
	public int getEventType() {
		return 1;
	}
	
	/**
	 * Returns false only while the configured minimum exceeds the app version: with a setting of
	 * 2.1 and version 2.0, 2.1 > 2.0, so sharing is off; at version 2.1 the test fails and sharing
	 * is on.
	 */
	public static boolean isSharingEnabled(PersistActivity activity) {
		return !(PersistApplication.getSettingsDouble(activity, INT_SHARING_ENABLE, 0) > 
					getVersionName(activity, activity.getClass()));
	}
	
	public static boolean isRadioAllowed(PersistActivity activity) {
		// Starts true, so on devices without the TV feature radio is always allowed and no setting
		// is read.
		boolean retval = true;

		// on Google TV radio is only allowed from the configured app version on
		if((activity.getPackageManager().hasSystemFeature("com.google.android.tv"))
				&& PersistApplication.getSettingsDouble(activity, INT_RADIO_ENABLE_GTV, 0) > 
						AppSettings.getVersionName(activity, activity.getClass()) ) {

			retval = false;
		}
		return retval;
	}
	
	/**
	 * Three gates in order: SDK level 14 or higher with the app at or above INT_LIVE_VIDEO_ENABLE,
	 * then the TV-only version gate, then the geo check. The geo check runs only when the version
	 * gates pass, and its result decides the answer.
	 */
	public static boolean isLiveVideoAllowed(PersistActivity activity) {
		boolean retval = false;
		if( (Build.VERSION.SDK_INT >= 14) && 
				(!(PersistApplication.getSettingsDouble(activity, INT_LIVE_VIDEO_ENABLE, 0) > 
				AppSettings.getVersionName(activity, activity.getClass())))) {

			if((activity.getPackageManager().hasSystemFeature("com.google.android.tv"))
							&& (PersistApplication.getSettingsDouble(activity, INT_LIVE_VIDEO_ENABLE_GTV, 0) > 
									AppSettings.getVersionName(activity, activity.getClass()))) {
				retval = false;
			}
			else {
				// The answer is the negation of the geo check: a blocked location denies live
				// video even when every version gate passed.
				retval = !GeoCheckProviderContract.checkIsBlocked(activity);
			}
		}
		return retval;
	}
	
	/**
	 * Returns null for every key, so storeFeed always uses the XML handler when one exists and
	 * otherwise passes a null handler to updateItemsFromUrl.
	 */
	@Override
	public JsonFeedHandler instantiateJsonHandler(Context context, String key) {
		JsonFeedHandler retval = null;
		
		return retval;
	}	

	/**
	 * The context is not consulted; every caller gets the same loading drawable.
	 */
	public static int getLoadingPlaceholderResource(Context context) {
		return R.drawable.photos_loading;		
	}
	
	public static int getErrorPlaceholderResource(Context context) {
		int retval = R.drawable.photos_loading;
		if(context instanceof PairingsActivity) {
			retval = R.drawable.photos_loading;			
		}
		else if(context instanceof PlayersActivity) {
			retval = R.drawable.photos_loading;						
		}
		return retval;
	}
	
	/**
	 * Builds but does not start a plain-text ACTION_SEND intent; the caller must launch it, for
	 * example through a chooser.
	 */
	public static Intent doContentShare(Context context, String postTitle, String shareUrl) {
		String shareText = shareUrl;
		// set up our share text prefixed with title if applicable
		final Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain"); 
		// With no title, the shared text is the bare URL and no subject extra is set.
		if (postTitle != null)  {
			intent.putExtra(Intent.EXTRA_SUBJECT, postTitle); 
			// MSG_SHARE is used as a format string with title then URL, defaulting to "%s %s":
			// title "Final" and URL "u" give "Final u". A configured format with more than two %s
			// would make String.format throw.
			shareText = 
				String.format(MyApplication.getSettingsString(context, MySettings.MSG_SHARE, "%s %s"),
						postTitle, shareUrl);  
			
		}
		intent.putExtra(Intent.EXTRA_TEXT, shareText);
		// setFlags replaces any flags already on the intent rather than adding to them.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	}

	/**
	 * storeFeed reads MyContentProvider.CONTENT_URI directly, so both paths use the same provider.
	 */
	@Override
	public Uri getContentProviderUri() {
		return MyContentProvider.CONTENT_URI;
	}
	
	/**
	 * Writes "true" or "false" with commit, which saves synchronously. MODE_MULTI_PROCESS lets
	 * other processes see the new value on their next read of the file.
	 */
	public static void setLiveVideoDebugMode(Context context, boolean newvalue) {
		final SharedPreferences sp = context.getSharedPreferences(DEBUG_LIVEVIDEO_DEBUG, Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(DEBUG_LIVEVIDEO_DEBUG, "" + newvalue);
		editor.commit();				
	}
	/**
	 * Stored as text; getPlayoffIgnoreMode reads it back with Boolean.parseBoolean.
	 */
	public static void setPlayoffIgnoreMode(Context context, boolean newvalue) {
		final SharedPreferences sp = context.getSharedPreferences(DEBUG_IGNORE_PLAYOFF, Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(DEBUG_IGNORE_PLAYOFF, "" + newvalue);
		editor.commit();				
	}
	
	/**
	 * Only the exact string "true" counts; a missing entry reads as "" and any exception leaves
	 * the result false.
	 */
	public static boolean getLiveVideoDebugMode(Activity a) {
		boolean b = false;
		try {
			final SharedPreferences sp = 
					a.getSharedPreferences(
							DEBUG_LIVEVIDEO_DEBUG, 
							Context.MODE_MULTI_PROCESS);
			b = sp.getString(DEBUG_LIVEVIDEO_DEBUG, "").equals("" + true);	
		}
		catch(Exception ex) {}
		return b;
	}

	/**
	 * Pairs with getLiveVideoOffairIgnoreMode, which reads the same file and key.
	 */
	public static void setLiveVideoOffairIgnoreMode(Context context, boolean newvalue) {
		final SharedPreferences sp = context.getSharedPreferences(DEBUG_VIDEO_IGNORE_OFFAIR, Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(DEBUG_VIDEO_IGNORE_OFFAIR, "" + newvalue);
		editor.commit();				
	}

	public static boolean getLiveVideoOffairIgnoreMode(Activity a) {
		boolean b = false;
		try {
			final SharedPreferences sp = 
					a.getSharedPreferences(
							DEBUG_VIDEO_IGNORE_OFFAIR, 
							Context.MODE_MULTI_PROCESS);
			b = sp.getString(DEBUG_VIDEO_IGNORE_OFFAIR, "").equals("" + true);	
		}
		catch(Exception ex) {}
		return b;
	}

	/**
	 * Unlike the other setters, any exception here is swallowed, so a failed write leaves the
	 * previous value in place silently.
	 */
	public static void setBeepMode(Activity a, boolean b) {
		try {
			final SharedPreferences sp = 
					a.getSharedPreferences(
							MODE_BEEP, 
							Context.MODE_MULTI_PROCESS);
			sp.edit().putString(MODE_BEEP, "" + b).commit();	
		}
		catch(Exception ex) {}
	}
	/**
	 * Returns false both when the flag was never set and when reading throws.
	 */
	public static boolean getBeepMode(Activity a) {
		boolean b = false;
		try {
			final SharedPreferences sp = 
					a.getSharedPreferences(
							MODE_BEEP, 
							Context.MODE_MULTI_PROCESS);
			b = sp.getString(MODE_BEEP, "").equals("" + true);	
		}
		catch(Exception ex) {}
		return b;
	}
	
	/**
	 * Pairs with getRadioOverrideMode; the value is kept as "true" or "false" text.
	 */
	public static void setRadioOverrideMode(Context context, boolean newvalue) {
		final SharedPreferences sp = context.getSharedPreferences(DEBUG_FORCE_RADIO, Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(DEBUG_FORCE_RADIO, "" + newvalue);
		editor.commit();				
	}
	
	public static boolean getRadioOverrideMode(Activity a) {
		boolean b = false;
		try {
			final SharedPreferences sp = 
					a.getSharedPreferences(
							DEBUG_FORCE_RADIO, 
							Context.MODE_MULTI_PROCESS);
			b = sp.getString(DEBUG_FORCE_RADIO, "").equals("" + true);	
		}
		catch(Exception ex) {}
		return b;
	}
	
	/**
	 * Takes a Context rather than an Activity, and parseBoolean ignores case, so "TRUE" also reads
	 * as true; a missing entry defaults to "false".
	 */
	public static boolean getPlayoffIgnoreMode(Context context) {
		boolean b = false;
		try {
			final SharedPreferences sp = 
					context.getSharedPreferences(
							DEBUG_IGNORE_PLAYOFF, 
							Context.MODE_MULTI_PROCESS);
			b = Boolean.parseBoolean(sp.getString(DEBUG_IGNORE_PLAYOFF, "false"));
		}
		catch(Exception ex) {}
		return b;
	}

	
	// input is "cdn|weights|cdn|weights..."; picks the cdn whose weights contain a random digit 0-9
	public static String selectLoadBalanceCDN(String cdnWeights) {

		String retval = null;
		try {
			// nextInt(10) yields a digit from 0 to 9, so each CDN's chance is the count of
			// distinct digits in its weight string out of ten: "a|0123456|b|789" sends 7 in 10
			// picks to a and 3 to b.
			final int maxWeight = 10;
			int weight = new Random().nextInt(maxWeight);
			final String[] s = cdnWeights.split("\\|");
			// Tokens are read in pairs, name then digits, and the first pair containing the drawn
			// digit wins. A digit listed by no pair gives null: with "a|01|b|23", a draw of 7
			// returns null.
			for(int i = 0; i < s.length; i+=2) {
				final String cdn = s[i];
				// An odd token count makes this index run past the array on the last pair. That
				// exception, like a null input, is caught below, and the result stays null unless
				// an earlier pair already matched.
				final String distribution = s[i+1];
				if(distribution.contains(String.valueOf(weight))) {
					retval = cdn;
					break;
				}
			}
		}
		catch(Exception ex) {}
		return retval;
	}	
	
	/**
	 * Reads the "updates" preferences file and returns 0 when no timestamp has been stored there.
	 */
	public static long getLastFeedUpdateTimestamp(Context context) {
		final SharedPreferences sp = 
				context.getSharedPreferences(
						"updates", 
						Context.MODE_MULTI_PROCESS);
		return sp.getLong("id_last_updated_timestamp", 0);
	}
	
	/**
	 * Maps both the base maps item class and MyMapsItem to a new MyMapsItem and ignores params.
	 * Every other class yields null, so callers must handle null.
	 */
	@Override
	public Object createInstanceOf(Class<?> objectclass, String... params) {
		Object retval = null;
		if(objectclass == GMapsItem.class
				|| objectclass == MyMapsItem.class) {
			retval = new MyMapsItem();		
		}
		
		return retval;
	}	
	
	@Override
	public boolean storeGenericStringsFeed(Context context, String key, String feedurl) throws BaseFeedStorageHelper.DetailedErrorMessageExceptionBase {
		
		// a null url falls back to the stored setting for this feed
		feedurl = (feedurl == null) ? PersistApplication.getSettingsString(context, key, "") : feedurl;
		
		try {
			// The geo-blocked refresh below runs only when storeFeed returns without throwing,
			// whether it returned true or false.
			boolean b = storeFeed(context, key, feedurl); 
			
			if(key.equals(FEED_PERIODIC_GEO_CHECK)) {
				MyPushDelegateHelper.setIsGeoBlocked(context, GeoCheckProviderContract.checkIsBlocked(context));
			}
			
			return b;
		}
		catch (BaseFeedStorageHelper.DetailedErrorMessageExceptionBase ex) {
			throw ex;
		}
	}
	
	/**
	 * Chooses a provider contract from the feed name: exact names for plain feeds, prefixes for
	 * per-event, per-player and per-gallery feeds. Names matching no branch return true without
	 * touching the network. Matched feeds are downloaded from feedurl and parsed by the handler
	 * that instantiateXmlHandler or instantiateJsonHandler supplies.
	 */
	public boolean storeFeed(Context context, String feedname, String feedurl) throws BaseFeedStorageHelper.DetailedErrorMessageExceptionBase {
		
		try {
			Uri contentprovideruri = MyContentProvider.CONTENT_URI;
			GenericProviderContract providercontract = null;
			
			// Every exact-name branch from here through FEED_PLAYERS builds the same generic
			// contract over SimpleItem fields, under the feed's own name.
			if(feedname.equals(FEED_NEWS)) {
				providercontract = GenericProviderContract.newInstance(context.getContentResolver(), contentprovideruri, feedname, SimpleItem.class, SimpleItem.Fields.values());				
			}
			else if(feedname.equals(FEED_SCORES) || 
					feedname.equals(FEED_PERIODIC_SCORES) || 
					feedname.equals(FEED_PERIODIC_SCORES_SHOWCOURTS)) {
				providercontract = GenericProviderContract.newInstance(context.getContentResolver(), contentprovideruri, feedname, SimpleItem.class, SimpleItem.Fields.values());				
			}
			else if(feedname.equals(FEED_SCHEDULE)) {
				providercontract = GenericProviderContract.newInstance(context.getContentResolver(), contentprovideruri, feedname, SimpleItem.class, SimpleItem.Fields.values());				
			}		
			else if(feedname.equals(FEED_PHOTOS)) {
				providercontract = GenericProviderContract.newInstance(context.getContentResolver(), contentprovideruri, feedname, SimpleItem.class, SimpleItem.Fields.values());				
			}		
			else if(feedname.equals(FEED_CARDS)) {
				providercontract = GenericProviderContract.newInstance(context.getContentResolver(), contentprovideruri, feedname, SimpleItem.class, SimpleItem.Fields.values());				
			}			
			else if(feedname.equals(FEED_COUNTRIES)) {
				providercontract = GenericProviderContract.newInstance(context.getContentResolver(), contentprovideruri, feedname, SimpleItem.class, SimpleItem.Fields.values());				
			}
			else if(feedname.equals(FEED_BLOG)) {
				providercontract = GenericProviderContract.newInstance(context.getContentResolver(), contentprovideruri, feedname, SimpleItem.class, SimpleItem.Fields.values());				
			}
			else if(feedname.equals(FEED_CMATCH)) {
				providercontract = GenericProviderContract.newInstance(context.getContentResolver(), contentprovideruri, feedname, SimpleItem.class, SimpleItem.Fields.values());				
			}

			else if(feedname.equals(FEED_OOPCARD)) {
				providercontract = GenericProviderContract.newInstance(context.getContentResolver(), contentprovideruri, feedname, SimpleItem.class, SimpleItem.Fields.values());				
			}
			
			else if(feedname.equals(FEED_DRAWS)) {
				providercontract = GenericProviderContract.newInstance(context.getContentResolver(), contentprovideruri, feedname, SimpleItem.class, SimpleItem.Fields.values());				
			}					
			else if(feedname.startsWith(FEED_DRAWS_DETAIL)) {
				// All event draws share one contract named FEED_DRAWS_DETAIL. The ContentValues
				// narrow the update to rows whose search field fits a pattern built from the event
				// part: "feed_draws_detail_MS" gives "%event_MS,%".
				providercontract = CompoundFeedProviderContract.newInstance(context.getContentResolver(), contentprovideruri, FEED_DRAWS_DETAIL, SimpleItem.class, SimpleItem.Fields.values());
				
				// scope the update to rows whose search field names this event
				ContentValues v = new ContentValues(1);
				v.put(SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.search.name(), "%event_" + feedname.split("_")[3] + ",%");
				// Rows are matched on the SimpleItem id column when new items are merged into the
				// shared table.
				int[] matchwithupdatefieldvalueInstance = {SimpleItem.Fields.id.ordinal()};
				CompoundFeedProviderContract cfpc = (CompoundFeedProviderContract)providercontract;
				cfpc.initialize(v, matchwithupdatefieldvalueInstance, 1);
			}
			
			else if(feedname.equals(FEED_VIDEO)) {
				providercontract = GenericProviderContract.newInstance(context.getContentResolver(), contentprovideruri, feedname, SimpleItem.class, SimpleItem.Fields.values());				
			}
			
			else if(feedname.equals(FEED_LIVE)) {
				providercontract = GenericProviderContract.newInstance(context.getContentResolver(), contentprovideruri, feedname, SimpleItem.class, SimpleItem.Fields.values());				
				// The live feed URL is also handed to RadioService before the items are updated.
				RadioService.storeRadioFeedUrl(context, feedurl);
			}		
			else if(feedname.equals(FEED_PLAYERS)) {
				providercontract = GenericProviderContract.newInstance(context.getContentResolver(), contentprovideruri, feedname, SimpleItem.class, SimpleItem.Fields.values());				
			}

			else if(feedname.equals("feed_main")) {
				// The main settings feed has its own contract and item type, and
				// instantiateXmlHandler gives it MainFeedHandler.
				providercontract = MainSettingsProviderContract.newInstance(context.getContentResolver(), contentprovideruri, "feed_main", MainSettingsItem.class, MainSettingsItem.Fields.values());

			}
			else if(feedname.equals(FEED_PERIODIC_GEO_CHECK)) {
				// This contract is given this settings object during initRegex. Its items are
				// GeoCheckItem rows, and instantiateXmlHandler has no branch for this name, so the
				// base class supplies the handler.
				providercontract = GeoCheckProviderContract.newInstance(context.getContentResolver(), contentprovideruri, FEED_PERIODIC_GEO_CHECK, GeoCheckItem.class, GeoCheckItem.Fields.values());				
				((GeoCheckProviderContract)providercontract).initRegex(context, this);				
			}

			else if(feedname.startsWith(FEED_PLAYER_STATS)) {
				providercontract = CompoundFeedProviderContract.newInstance(context.getContentResolver(), contentprovideruri, FEED_PLAYER_STATS, SimpleItem.class, SimpleItem.Fields.values());				

				// pass the key part of the feed name so the update is scoped to it
				ContentValues v = new ContentValues(1);
				// Unlike draws and player info, the key part is put directly into the id column
				// with no % pattern, and initialize takes only the value and match fields.
				v.put(SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.id.name(), feedname.split("_")[3]);
				int[] matchfields = {SimpleItem.Fields.id.ordinal()};
				CompoundFeedProviderContract cfpc = (CompoundFeedProviderContract)providercontract;
				cfpc.initialize(v, matchfields);
			}

			else if(feedname.startsWith(FEED_PLAYER_INFO)) {
				providercontract = CompoundFeedProviderContract.newInstance(context.getContentResolver(), contentprovideruri, FEED_PLAYER_INFO, SimpleItem.class, SimpleItem.Fields.values());				

				// pass the key part of the feed name so the update is scoped to it
				ContentValues v = new ContentValues(1);
				// "feed_player_info_ABC" gives the search pattern "%player_ABC,%", which scopes
				// the update to rows tagged with that player.
				v.put(SimpleItem.class.getSimpleName() + "_" + SimpleItem.Fields.search.name(), "%player_" + feedname.split("_")[3] + ",%");
				int[] matchfields = {SimpleItem.Fields.id.ordinal()};
				CompoundFeedProviderContract cfpc = (CompoundFeedProviderContract)providercontract;
				cfpc.initialize(v, matchfields, 1);
			}
			
			else if(feedname.startsWith(PhotoItem.class.getSimpleName())) {
				// Names such as "PhotoItem_G12" are split on underscores, and token 1, here "G12",
				// becomes the gallery id. All galleries share the FEED_PLAYER_PHOTOS contract, and
				// rows are matched on photo id together with gallery id.
				providercontract = CompoundFeedProviderContract.newInstance(context.getContentResolver(), contentprovideruri, FEED_PLAYER_PHOTOS, PhotoItem.class, PhotoItem.Fields.values());				
				// pass the gallery id from the feed name so the update is scoped to it
				ContentValues v = new ContentValues(2);
				v.put(PhotoItem.class.getSimpleName() + "_" + PhotoItem.Fields.galleryId.name(), feedname.split("_")[1]);
				int[] matchfields = {PhotoItem.Fields.mPhotoID.ordinal(), PhotoItem.Fields.galleryId.ordinal()};
				
				CompoundFeedProviderContract cfpc = (CompoundFeedProviderContract)providercontract;
				cfpc.initialize(v, matchfields);
			}
			else {
				// Unknown feed names count as success, so callers cannot tell them apart from a
				// completed update.
				return true;
			}
			
			// Both handlers are built before the choice is made. The XML handler takes precedence,
			// and the JSON one is used only when it is null; if both are null, the contract
			// receives a null handler.
			BaseDefaultHandler xmlhandler = instantiateXmlHandler(context, feedname);
			JsonFeedHandler jsonhandler = instantiateJsonHandler(context, feedname);
			
			return (xmlhandler != null) ? providercontract.updateItemsFromUrl(context, feedurl, xmlhandler) : 
				(jsonhandler != null) ? providercontract.updateItemsFromUrl(context, feedurl, jsonhandler) : providercontract.updateItemsFromUrl(context, feedurl, null);
		}

		catch (BaseFeedStorageHelper.DetailedErrorMessageExceptionBase baseError) {
			baseError.printStackTrace();
			
			throw baseError;
		}		
		catch (NullPointerException ne) {
			
			ne.printStackTrace();
			return false;
			
		}
		
	}
	
	@Override
	public BaseDefaultHandler instantiateXmlHandler(Context context, String feedname) {
		BaseDefaultHandler retval = null;
		if(feedname.equals(FEED_NEWS)) {
			retval = new SimpleItemFeedHandler();
		}
		else if(feedname.equals(FEED_CARDS)) {
			retval = new SimpleItemFeedHandler();
		}		
		else if(feedname.equals(FEED_BLOG)) {
			retval = new SimpleItemFeedHandler();
		}		
		else if(feedname.equals(FEED_PHOTOS)) {
			retval = new SimpleItemFeedHandler();
		}
		else if(feedname.equals(FEED_LIVE)) {
			retval = new SimpleItemFeedHandler();
		}
		else if(feedname.equals("feed_main")) {
			retval = new MainFeedHandler();
		}
		else if(feedname.equals(FEED_SCORES) || 
				feedname.equals(FEED_PERIODIC_SCORES) || 
				feedname.equals(FEED_PERIODIC_SCORES_SHOWCOURTS)) {
			retval = new SimpleItemFeedHandler();
		}
		else if(feedname.equals(FEED_PLAYERS)) {
			retval = new SimplePlayersFeedHandler();
		}
		else if(feedname.equals(FEED_DRAWS)) {
			retval = new SimpleItemFeedHandler();
		}
		else if(feedname.startsWith(FEED_DRAWS_DETAIL)) {
			retval = new SimpleItemFeedHandler();
		}		
		else if(feedname.startsWith(FEED_PLAYER_STATS)) {
			retval = new SimpleItemFeedHandler();
		}			
		else if(feedname.startsWith(FEED_PLAYER_INFO)) {
			retval = new SimpleItemFeedHandler();
		}			
		else if(feedname.equals(FEED_SCHEDULE)) {
			retval = new SimpleItemFeedHandler();
		}	
		else if(feedname.equals(FEED_CMATCH)) {
			retval = new SimpleItemFeedHandler();
		}		
		else if(feedname.equals(FEED_VIDEO)) {
			retval = new SimpleItemFeedHandler();
		}		
		else if(feedname.equals(FEED_COUNTRIES)) {
			retval = new SimpleItemFeedHandler();
		}		
		
		else if(feedname.equals(FEED_OOPCARD)) {
			retval = new SimpleItemFeedHandler();
		}		
		else {
			retval = super.instantiateXmlHandler(context, feedname);
		}
		return retval;
	}
	
	@Override
	public String getSettingsString(Context context, String name, String defaultval) {
		if(name.equals("id_geoblock_regex_allow")) {  
			name = "id_geoblock_regex_allow";

		}
		else if(name.equals("id_geoblock_regex_deny")) {
			name = "id_geoblock_regex_deny";
		}
		else if(name.equals("id_geoblock_rule_default")) {
			name = "id_geoblock_rule_default";
		}
		
		return super.getSettingsString(context, name, defaultval);
	}
	


}
