/*
 * Holds string constants used as configuration keys, nearly all written in lower-case snake_case,
 * and all values are distinct. At run time only the string value exists, not the constant's name,
 * so renaming a constant changes nothing while editing a value changes which entry is read. Many
 * values do not repeat their constant's name word for word, so trace a key by its value.
 */
package com.ibm.events.android.core.util;

public class CoreSettingsKeys {
    public final static String ACTIVE = "active";
    public final static String ADOBE_METRICS_APP_ID = "adobe_metrics_app_id";
    public final static String ANALYTICS_AUDIENCE_MANAGER_DPID = "analytics_audience_manager_dpid";
    public final static String BASE_FEED_URL = "base_feed_url";
    public final static String ENABLE_ANALYTICS = "enable_analytics";
    public final static String ENABLE_ANALYTICS_AUDIENCE_MANAGER = "enable_analytics_audience_manager";
    public final static String ENABLE_LIVE_VIDEO_LANGUAGE_SWITCH = "enable_live_video_language_switch";
    public final static String ENABLE_WEBVIEW_DEBUG = "enable_webview_debug";
    public final static String EXOPLAYER_CONFIG_MIN_LOADABLE_RETRY_COUNT = "exoplayer_config_min_loadable_retry_count";
    public final static String EXOPLAYER_CONFIG_RETRY_DELAY_INTERVAL = "exoplayer_config_retry_delay_interval";
    public final static String FEED_DOWNLOAD_INTERVAL = "feed_download_interval";
    public final static String FEED_DOWNLOAD_TIMEOUT = "feed_download_timeout";
    /**
     * In the geo-blocking group, GEO_BLOCK_US_ENABLED maps to a value that does not contain us,
     * and the three region URL values end in geocheck2 while their constant names carry no number.
     */
    public final static String GEO_BLOCK_ENABLED = "geoblock_enabled";
    public final static String GEO_BLOCK_OTHER_ENABLED = "geoblock_other_enabled";
    public final static String GEO_BLOCK_OTHER_URL = "other_geocheck2";
    public final static String GEO_BLOCK_US_ENABLED = "geoblock_espn_enabled";
    public final static String GEO_BLOCK_US_URL = "us_geocheck2";
    public final static String GEO_BLOCK_UK_ENABLED = "geoblock_uk_enabled";
    public final static String GEO_BLOCK_UK_URL = "uk_geocheck2";
    public final static String GEO_CHECK_URL = "geocheck_url";
    /**
     * The only value in the class written in camelCase; it must be matched with that exact
     * capitalisation.
     */
    public final static String GEOLOCATION = "geoLocation";
    public final static String GEOLOCATION_ENABLED = "geolocation_enabled";
    public final static String IGNORE_STUB_FEED = "ignore_stub_feed";
    public final static String LANG_DEFAULT_REPLACEMENT = "lang_default_replacement";
    public final static String LANG_ALT_LOCALE_LANG = "lang_alt_locale_lang";
    public final static String LANG_ALT_REPLACEMENT = "lang_alt_replacement";
    public final static String LANG_REPLACEMENT_TOKEN = "lang_replacement_token";
    public final static String LOADING_TIMEOUT = "loading_timeout";
    /**
     * LOADING_TIMEOUT_NOT_FIRST_RUN's value ends in with_data instead of echoing the constant
     * name, which is why a value cannot be worked out from its name.
     */
    public final static String LOADING_TIMEOUT_NOT_FIRST_RUN = "loading_timeout_with_data";
    public final static String NETWORK = "network";
    /**
     * The values here reword their names: the retry limit is stored under
     * preferences_failure_retry, and the elapsed-sync key uses time_elapsed.
     */
    public final static String PREFERENCES_RETRY_LIMIT = "preferences_failure_retry";
    public final static String PREFERENCES_SYNC_INTERVAL_ELAPSED = "preferences_sync_time_elapsed";
    /**
     * The scoring constants start with SCORING_ but their values start with scores_. Three values,
     * for subscribing to individual matches, the topics and the topic match, start with
     * id_scoring_ instead.
     */
    public final static String SCORING_BROKER_CLIENT_PREFIX = "scores_broker_client_prefix";
    public final static String SCORING_BROKER_CLIENT_PREFIX_SLAMTRACKER = "scores_broker_client_prefix_st";
    public final static String SCORING_BROKER_HOST = "scores_broker_host";
    public final static String SCORING_BROKER_PASSWORD = "scores_broker_password";
    public final static String SCORING_BROKER_PORT = "scores_broker_port";
    public final static String SCORING_BROKER_SSL_ENABLED = "scores_broker_ssl_enabled";
    public final static String SCORING_BROKER_USERNAME = "scores_broker_user";
    public final static String SCORING_EC_ANONYMOUS_MODE = "scores_ec_anonymous_mode";
    public final static String SCORING_EC_AUTONOMOUS_MODE = "scores_ec_autonomous_mode";
    /**
     * A search for EDGECONNECT among constant names misses SCORING_EDGECONNTECT_DISTRIBUTION and
     * SCORING_EDGECONNTECT_PORT, although their values use scores_edgeconnect_. The
     * reconnect-tries constant maps to a value ending in max_retries.
     */
    public final static String SCORING_EDGECONNECT_BROKER_CLIENT_PREFIX = "scores_broker_edgeconnect_client_prefix";
    public final static String SCORING_EDGECONNECT_HOST = "scores_edgeconnect_host";
    public final static String SCORING_EDGECONNECT_RECONNECT_MAX_TRIES = "scores_edgeconnect_max_retries";
    public final static String SCORING_EDGECONNECT_RETRY_INTERVAL = "scores_edgeconnect_retry_interval";
    public final static String SCORING_EDGECONNECT_SSL_ENABLED = "scores_edgeconnect_ssl_enabled";
    public final static String SCORING_EDGECONNECT_TOKEN_GENERATOR = "scores_edgeconnect_token_generator";
    public final static String SCORING_EDGECONNTECT_DISTRIBUTION = "scores_edgeconnect_distribution";
    public final static String SCORING_EDGECONNTECT_PORT = "scores_edgeconnect_port";
    public final static String SCORING_FEED_UPDATE_IN_PUBSUB = "scores_feed_update_in_pubsub";
    public final static String SCORING_FEED_UPDATE_IN_PUBSUB_TIME = "scores_feed_update_in_pubsub_time";
    public final static String SCORING_LIVE_DISTRIBUTION = "scores_live_distribution";
    public final static String SCORING_SUBSCRIBE_INDIVIDUAL_MATCHES = "id_scoring_subscribe_individual_matches";
    public final static String SCORING_TENNIS_MIP_MESSAGE = "scores_tennis_mip_message";
    public final static String SCORING_TENNIS_SCORE_MESSAGE = "scores_tennis_score_message";
    public final static String SCORING_TENNIS_STAT_MESSAGE = "scores_tennis_stat_message";
    public final static String SCORING_TOPICS = "id_scoring_topics";
    public final static String SCORING_TOPIC_MATCH = "id_scoring_topic_match";
    /**
     * The value carries a numeric suffix that the constant name lacks; keep it exactly as written.
     */
    public final static String STARTING_ACTIVITY = "starting_activity_2";
    public final static String STUBS_OVERRIDE = "stubs_override";
    /**
     * Most URL_ values start with url_, but URL_MATCH_INSIGHTS_FEED's value ends in _url instead,
     * and URL_USER_PLAYER_FAVORIES maps to a value ending in player_favorites.
     */
    public final static String URL_ACCOUNT_EDIT = "url_edit_account";
    public final static String URL_MATCH_INSIGHTS_FEED = "match_insights_url";
    public final static String URL_USER_ALL_PREFERENCES = "url_user_all_preferences";
    public final static String URL_USER_FB_LOGIN = "url_user_fb_login";
    public final static String URL_USER_LOGOUT = "url_user_logout";
    public final static String URL_USER_PLAYER_FAVORIES = "url_user_player_favorites";
    public final static String URL_USER_PREFERENCE_CUSTOM_DATA = "url_user_custom_data";
    public final static String URL_USER_PREFERENCE_DO_NOT_DISTURB = "url_user_preference_do_not_disturb";
    public final static String URL_USER_PREFERENCE_PUSH_CONFIGURATION = "url_user_push_configuration";
    public final static String URL_USER_PREFERENCE_SITE_LAST_ACCESSED = "url_user_preference_site_last_accessed";
    public final static String URL_USER_VIDEO_PLAYBACK_STATES = "url_user_video_playback_states";
    public final static String URL_USER_VIDEO_PLAYBACK_STATES_CLEAR = "url_user_video_playback_states_clear";
    public final static String URL_VALIDATE_TOKEN = "url_validate_token";
    public final static String USER_PREFERENCES_SYNC_INTERVAL = "user_preferences_sync_interval";
    public final static String USER_PREFERENCES_SYNC_TIMEOUT = "user_preferences_sync_timeout";
    public final static String VERSION = "version";
    /**
     * The value is video_player_show_control_timwout, with its words in a different order from the
     * constant name, and it has to be kept character for character.
     */
    public final static String VIDEO_PLAYER_CONTROL_SHOW_TIMEOUT = "video_player_show_control_timwout";
    public final static String VIDEO_PLAYER_AUDIO_AI_ENGLISH_COMMENTARY = "video_player_ai_english_commentary";
    public final static String VIDEO_PLAYER_AUDIO_AI_SPANISH_COMMENTARY = "video_player_ai_spanish_commentary";
    /**
     * The two audio-track values include text_ while the AI audio values do not, so new entries in
     * this group cannot be built from one pattern.
     */
    public final static String VIDEO_PLAYER_AUDIO_TRACK_COMMENTARY = "video_player_text_audio_track_commentary";
    public final static String VIDEO_PLAYER_AUDIO_TRACK_NO_COMMENTARY = "video_player_text_audio_track_no_commentary";
    public final static String VIDEO_PLAYER_TEXT_NO_CAPTIONS = "video_player_text_no_captions";
    public final static String VIDEO_PLAYER_TEXT_AI_ENGLISH_CAPTIONS = "video_player_ai_english_captions";
    public final static String VIDEO_PLAYER_TEXT_AI_SPANISH_CAPTIONS = "video_player_ai_spanish_captions";
    public final static String VIDEO_WATCHED_PERCENTAGE = "video_watched_percentage";
    /**
     * Both wait-times interval and timeout values drop the word refresh that their constant names
     * contain.
     */
    public final static String WAIT_TIMES_FEED_REFRESH_INTERVAL = "wait_times_feed_interval";
    public final static String WAIT_TIMES_FEED_REFRESH_TIMEOUT = "wait_times_feed_timeout";
    public final static String WAIT_TIMES_FEED_URL = "wait_times_feed_url";
}
