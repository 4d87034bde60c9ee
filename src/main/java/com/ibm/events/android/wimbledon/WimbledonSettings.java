/*
 * Supplies the app's settings key names and the event-specific hooks of AppSettings: event type,
 * content provider Uri, string resource lookup and object factory. The constants are lookup keys;
 * code such as the stats dialog passes them to getSettingsString together with a default. Keys are
 * grouped by prefix, and lookups use the string value, not the constant's name.
 */
package com.ibm.events.android.wimbledon;

import android.net.Uri;

import com.ibm.events.android.core.AppSettings;
import com.ibm.events.android.core.gmaps.GMapsItem;

public class WimbledonSettings extends AppSettings {

	/**
	 * STUB_ keys, one per app section, each holding its own lowercase name as its value.
	 */
	public static final String STUB_NEWS = "stub_news";

	public static final String STUB_SCORES = "stub_scores";

	public static final String STUB_DRAWS = "stub_draws";
	
	public static final String STUB_DRAWS2 = "stub_draws2";

	public static final String STUB_SCHEDULE = "stub_schedule";

	public static final String STUB_MULTIMEDIA = "stub_multimedia";

	public static final String STUB_RESULTS = "stub_results";

	public static final String STUB_PLAYERS = "stub_players";

	public static final String STUB_FINDIT = "stub_findit";

	public static final String STUB_LIVE = "stub_live";

	/**
	 * FEED_ keys group the feed settings, including three periodic ones.
	 */
	public static final String FEED_NEWS = "feed_news";

	public static final String FEED_SCORES = "feed_scores";

	public static final String FEED_DRAWS = "feed_draws";

	public static final String FEED_VIDEO = "feed_video";

	public static final String FEED_PHOTOS = "feed_photos";

	public static final String FEED_SCHEDULE = "feed_schedule";

	public static final String FEED_PLAYERS = "feed_players";

	public static final String FEED_FINDIT = "feed_findit";

	public static final String FEED_CMATCH = "feed_cmatch";

	public static final String FEED_PERIODIC_VIDEO = "feed_periodic_video";

	public static final String FEED_PERIODIC_AUDIO = "feed_periodic_audio";

	public static final String FEED_PERIODIC_GEO_CHECK = "feed_periodic_geo_check";

	public static final String FEED_LIVE = "feed_live";

	public static final String MSG_RADIO_SCHEDULE = "msg_radio_schedule";

	public static final String MSG_IBM_TITLE = "msg_ibm_title";

	public static final String MSG_IBM_TEXT = "msg_ibm_text";

	public static final String MSG_LIVE_OFFLINE = "msg_live_offline";

	public static final String MSG_LOADING_NO_CONNECT = "msg_loading_no_connect";

	/**
	 * The stored key is the literal string shown, whose spelling differs from the constant name,
	 * so stored settings must use that literal.
	 */
	public static final String MSG_LIVEVIDEO_NOMOBILE = "msg_livevideo_nombile";

	public static final String ID_GEOBLOCK_RULE_DEFAULT = "id_geoblock_rule_default";

	public static final String MSG_FINDIT_COURTNOTINPLAY = "msg_findit_courtnotinplay";

	public static final String ID_EVENTCODES = "id_eventcodes";

	public static final String ID_GEOBLOCK_REGEX_ALLOW = "id_geoblock_regex_allow";

	public static final String ID_GEOBLOCK_REGEX_DENY = "id_geoblock_regex_deny";

	public static final String ID_SHOWCOURTS = "id_showcourts";

	public static final String URL_ASK_POST = "url_ask_post";

	public static final String URL_LIVE_OVERLAY = "url_live_overlay";

	public static final String INT_RADIO_ENABLE_GTV = "int_radio_enable_gtv";

	public static final String INT_LIVE_VIDEO_ENABLE_GTV = "int_live_video_enable_gtv";

	public static final String INT_LIVE_VIDEO_ENABLE = "int_live_video_enable";

	public static final String MSG_LIVEVIDEO_ERROR = "msg_livevideo_error";

	public static final String ID_OOYALA_PCODE = "id_ooyala_pcode";

	public static final String ID_OOYALA_PCODE_AUDIO = "id_ooyala_pcode_audio";

	public static final String ID_OOYALA_APIKEY = "id_ooyala_apikey";

	public static final String ID_OOYALA_SECRETKEY = "id_ooyala_secretkey";

	public static final String ID_OOYALA_CHANNELCODE_AUDIO = "id_ooyala_channelcode_audio";

	public static final String ID_OOYALA_CHANNELCODE = "id_ooyala_channelcode";

	public static final String ID_OOYALA_PLAYERDOMAIN = "id_ooyala_playerdomain";

	/**
	 * This base URL and cache time pair follows the same pattern as the stats pair below.
	 */
	public static final String BASEURL_CMATCH = "baseurl_cmatch";

	public static final String TIME_CACHE_CMATCH = "time_cache_cmatch";

	/**
	 * Read by the stats dialog, which appends the match ID and ".xml" to this base URL and parses
	 * the cache time below as an int with 600 as default.
	 */
	public static final String BASEURL_STATS = "baseurl_stats";

	public static final String TIME_CACHE_STATS = "time_cache_stats";

	public static final String ID_DEFAULTPLAYER = "id_defaultplayer";

	/**
	 * TIME_RELOAD_ keys group reload timings for scores and radio.
	 */
	public static final String TIME_RELOAD_SCORES = "time_reload_scores";

	public static final String TIME_RELOAD_RADIO = "time_reload_radio";

	public static final String INT_MAX_CACHE = "int_max_cache";

	public static final String INT_MOBILE_LIVEVIDEO = "int_mobile_livevideo";

	public static final String MSG_ASKLIVE = "msg_asklive";

	public static final String MSG_ASKLIVE_ERROR = "msg_asklive_error";

	public static final String MSG_ASKLIVE_RESPONSE = "msg_asklive_response";

	public static final String MSG_RADIO_HINT = "msg_radio_hint";

	public static final String ID_DEFAULTPLAYERFILTER = "id_defaultplayerfilter";

	public static final String WIMBLEDON_LOCATION = "wimbledon_location";
	
	public WimbledonSettings() {
		super();
	}

	@Override
	public int getEventType() {
		// Returns event type 1 to the base class in every case.
		return 1;
	}

	@Override
	public Uri getContentProviderUri() {
		// Points the base class at this app's content provider.
		return MyContentProvider.CONTENT_URI;
	}

	protected int getStringResourceID(String paramname) {
		// Returns 0 for every parameter name.
		return 0;
	}

	@Override
	public Object createInstanceOf(Class<?> objectclass, String... params) {
		// Serves only GMapsItem requests, with a FindItItem; any other class gives null.
		if (objectclass == GMapsItem.class) {
			return new FindItItem();
		} else {
			return null;
		}
	}

}
