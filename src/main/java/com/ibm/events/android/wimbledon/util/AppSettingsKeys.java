/*
 * Collects the string keys the app uses to look up its settings, adding app-level keys on top of
 * the ones inherited from CoreSettingsKeys. Every member is a public static final String. Renaming
 * a constant changes nothing that reads it, but changing a value makes every lookup ask for a
 * different setting. Values mix snake_case, camelCase and hyphenated forms, and each must be kept
 * exactly as written.
 */
package com.ibm.events.android.wimbledon.util;

import com.ibm.events.android.core.util.CoreSettingsKeys;

/**
 * Extending CoreSettingsKeys lets callers reach the core keys and these through one class. A value
 * here that equals a core value would read the same setting.
 */
public class AppSettingsKeys extends CoreSettingsKeys {

    public static final String URL_BASE = "url_base";
    public static final String URL_PLAYER_PHOTO = "url_player_photo";
    public static final String URL_PLAYER_BIO_PHOTO= "url_player_bio_photo";
    /**
     * Unlike FEATURED_NEWS_DELAY_MS below, neither the name nor the value of this key states a
     * unit.
     */
    public static final String OFFLINE_CHECK_DELAY = "offline_check_delay";
    public static final String FEATURED_NEWS_DELAY_MS = "featured_news_delay_ms";
    public static final String CARD_NEW_INDICATOR_AGE = "card_new_indicator_age";

    public static final String ACOUSTIC_MANAGER_INTERVAL_MS = "acoustic_manager_interval_ms";
    /**
     * This value is camelCase while the keys around it are snake_case, and lookups must use it
     * exactly as written.
     */
    public static final String ACOUSTIC_FIELDS_REMOVE = "acousticFieldsRemove";
    public static final String RELATED_CONTENT_ID_FORMAT = "related_content_id_format";
    public static final String ACOUSTIC_PREFERENCES_SUBSCRIPTIONS = "acoustic_preferences_subscriptions";
    public static final String CIAM_PREFERENCES_SUBSCRIPTIONS = "ciam_preferences_subscriptions";

    public static final String MY_WIMBLEDON = "myWimbledon";
    public static final String CONTENT_SECTIONS = "contentSections";

    //Shop
    public static final String ENABLE_SHOP = "enable_shop";
    /**
     * The name and the value differ: URL_SHOP reads the key url_shop_view, not url_shop.
     */
    public static final String URL_SHOP = "url_shop_view";
    public static final String URL_SHOP_TABLET = "url_shop_tablet";

    //Rolex Clock
    public static final String URL_ROLEX_CLOCK = "rolexwatch";

    //Match Timeline
    public static final String SCORES_UPCOMING_URL = "upcoming_url";

    // Player Interviews
    public static final String URL_PLAYER_PROFILE = "url_playerProfile";

    //AMEX
    public static final String AMEX_HEADING = "amex_home_experience_heading";
    public static final String AMEX_DETAIL= "amex_home_experience_text";
    public static final String AMEX_LEARN_BUTTON= "amex_home_button_text";

    //SPONSOR IBM
    public static final String SPONSOR_IBM_HEADING = "sponsor_ibm_heading";
    public static final String SPONSOR_IBM_CONTENT = "sponsor_ibm_content";

    //STORYTELLER
    public static final String STORYTELLER = "storyteller";
    public static final String CHROMECAST_ENABLED = "chromecast_enabled";


    // Home card details
    public static final String HOME_DETAIL_CENTER_COURT = "homeCard-detailCentreCourt";
    /**
     * These two values are camelCase with a hyphen, a form used nowhere else in this class. The
     * value spells Centre where the name spells CENTER, and lookups go by the value.
     */
    public static final String HOME_DETAIL_OTHER_COURT = "homeCard-detailOtherCourt";
    public static final String HOME_DETAIL_LAST_WINNERS = "last_winners";

    // Notifications
    public static final String INT_INTERVAL_UPDATE_GIGYA = "int_interval_update_gigya";
    /**
     * The request text, its title and the denial toast each have their own key.
     */
    public static final String MAP_LOCATION_PERMISSION_REQUEST = "map_location_permission_request";
    public static final String MAP_LOCATION_PERMISSION_REQUEST_TITLE = "map_location_permission_request_title";
    public static final String MAP_LOCATION_PERMISSION_DENIED_TOAST= "map_location_permission_denied_toast";

    // Content
    public static final String PROMO_ACTION = "promo_action";
    public static final String PROMO_ACTION_LAST = "promo_action_last";

    // Tickets
    public static final String TICKETS = "tickets";
    public static final String TICKETS_ENABLED = "tickets_enabled";
    public static final String TRANSPORT_ENABLED = "transport_enabled";
    /**
     * The name says help, but the key read is tickets_info_url.
     */
    public static final String TICKETS_HELP_URL = "tickets_info_url";
    public static final String TICKETS_BACK_TEXT = "tickets_back_text";
    public static final String EMAIL_TITLE = "email_title";
    public static final String EMAIL_COUNTRIES = "email_countries";
    /**
     * This value is camelCase, unlike the other ticket keys.
     */
    public static final String AMEX_VERIFY = "amexVerify";

    // Inbox
    public static final String INBOX_ENABLED = "inbox_enabled";
    public static final String FORMAT_MESSAGE_MAX_FAVORITES = "format_message_max_favorites";
    public static final String INT_MAX_FAVORITES = "int_max_favorites";

    // Rate Me
    public static final String APP_RATINGS = "appRatings";
    public static final String APP_RATE_LAUNCHES_TILL_PROMPT = "app_rate_launches_till_prompt";
    public static final String APP_RATE_DAYS_TILL_PROMPT = "app_rate_days_till_prompt";

    /**
     * These three threshold keys are separate settings from the two app_rate keys above, even
     * though both groups deal with when to prompt.
     */
    public static final String APP_LAUNCH_COUNT_THRESHOLD = "app_rating_threshold_app_launch_count_before_prompt";
    public static final String DAYS_PASSED_THRESHOLD = "app_rating_threshold_time_passed_in_days_before_prompt";
    public static final String ALLOWED_RATINGS_PER_YEAR_THRESHOLD = "app_rating_threshold_allowed_ratings_per_year";

    // Analytics
    public static final String URL_AKAMAI_ANALYTICS  = "url_akamai_analytics";

    // Password
    public static final String PASSWORD_REQS_TEXT  = "password_reqs_text";

    // Nextup
    public static final String NEXTUP_URL = "nextupUrl";
    /**
     * The name says only delay, while the value ends in Sec.
     */
    public static final String NEXTUP_DELAY = "nextupSec";
    public static final String NEXTUP_MAX = "nextupMax";

    public static final String CATCHUP = "playerCatchup";
    public static final String TOURNAMENT_STATE = "tournamentState";
    /**
     * Start date, end date and display dates are three separate keys, so changing one does not
     * move the others.
     */
    public static final String TOURNAMENT_START_DATE = "tournament_start_date";
    public static final String TOURNAMENT_END_DATE = "tournament_end_date";
    public static final String TOURNAMENT_DISPLAY_DATES = "display_dates";

    // Navigation
    public static final String FEATURE = "feature";
    public static final String FEATURE_V4 = "feature_v4";
    public static final String MENU = "menu";

    // Venue Map and Location
    public static final String ENABLE_IMC_LOCATION_DEBUG_NOTIFICATIONS =
            "enable_imc_location_debug_notifications";
    public static final String ENABLE_IMC_LOCATION = "enable_imc_location";

    /**
     * Each point is split into a latitude key and a longitude key. Six keys cover three overlay
     * corners, then two more cover the mid point.
     */
    public static final String MAPS_OVERLAY_TOP_LEFT_LAT = "maps_overlay_top_left_lat";
    public static final String MAPS_OVERLAY_TOP_LEFT_LONG = "maps_overlay_top_left_long";
    public static final String MAPS_OVERLAY_BOTTOM_LEFT_LAT = "maps_overlay_bottom_left_lat";
    public static final String MAPS_OVERLAY_BOTTOM_LEFT_LONG
            = "maps_overlay_bottom_left_long";
    public static final String MAPS_OVERLAY_TOP_RIGHT_LAT = "maps_overlay_top_right_lat";
    public static final String MAPS_OVERLAY_TOP_RIGHT_LONG= "maps_overlay_top_right_long";
    public static final String MAPS_MID_LAT = "maps_mid_lat";
    public static final String MAPS_MID_LONG = "maps_mid_long";

    public static final String INSTANA_ENABLED = "instanaEnabled";

    // News Collection
    public static final String GENERAL = "general";
    /**
     * These values are short common words, so another key with the same value, here or in
     * CoreSettingsKeys, would read the same setting.
     */
    public static final String VIDEO = "video";
    public static final String TEXT = "text";

    /**
     * The value drops the feedback prefix and reads contactus_url.
     */
    public static final String FEEDBACK_CONTACT_US_URL = "contactus_url";
    public static final String TIMELINE_FILTER_URL_PARAM_TYPE = "timeline_filter_url_param_type";
    /**
     * Unlike the other values this one ends in an underscore, so it is a prefix rather than a
     * complete key on its own.
     */
    public static final String TIMELINE_FILTER_URL_X = "timeline_filter_url_";
    public static final String TIMELINE_FILTER_URL_PARAM_FAV = "timeline_filter_url_param_fav";
    public static final String TIMELINE_FILTER_URL_FAVS = "timeline_filter_url_favs";

    public static final String LIVE_CHANNEL_HOME_STUB_TEXT = "live_channel_home_stub_text";
    public static final String LIVE_CHANNEL_HOME_STUB_TEXT_DETAIL
            = "live_channel_home_stub_text_detail";
    public static final String LIVE_CHANNEL_END_TIME_MESSAGE = "live_channel_end_time_message";

    /**
     * Contstants related to launching default Wimbledon Live stream.
     */
    public static final String CONVIVA_DEFAULT_RESOURCE = "conviva_default_resource";
    public static final String URL_GUIDE_EXTERNAL = "url_guide_external";

    // Conviva
    public static final String CONVIVA_KEY = "conviva_key";
    /**
     * The generic, production and debug entries are three separate keys, each holding its own
     * value.
     */
    public static final String PROD_CONVIVA_KEY = "prod_conviva_key";
    public static final String DEBUG_CONVIVA_KEY = "debug_conviva_key";
    public static final String DEBUG_CONVIVA_GATEWAY_URL = "debug_conviva_gateway_url";


    public static final String CONVIVA_EVENT_NAME = "conviva_event_name";
    /**
     * The value spells out number_of where the name abbreviates it as NO_OF.
     */
    public static final String VIDEO_INDEX_NO_OF_VIDEOS_PER_ROW
            = "video_index_number_of_videos_per_row";

    /**
     * Preroll
     */
    public static final String PREROLL_ENABLED = "preroll_enabled";

    // ESPN
    public static final String ESPN_WATCH_URL = "espn_watch_url";
    public static final String ESPN_APP_PACKAGENAME = "espn_app_package_name";

    // Home upgrade message
    public static final String UPGRADE_MESSAGE_TITLE = "upgrade_message_title";
    /**
     * The title, the message and the two button labels each have their own key.
     */
    public static final String UPGRADE_MESSAGE_MESSAGE = "upgrade_message_message";
    public static final String UPGRADE_MESSAGE_ACTION_POSITIVE = "upgrade_message_action_positive";
    public static final String UPGRADE_MESSAGE_ACTION_NEGATIVE = "upgrade_message_action_negative";

    public static final String ENABLED_CARD_TYPES = "enabledCardTypes";

    // Player Detail contents
    public static final String PLAYER_DETAIL_RELATED_ITEM_LIMIT
            = "player_detail_related_item_limit";
    /**
     * Together with the item limit above, these three values end in gallery, news and video, one
     * key per content kind.
     */
    public static final String PLAYER_DETAIL_RELATED_CONTENT_GALLERY
            = "player_detail_related_content_gallery";
    public static final String PLAYER_DETAIL_RELATED_CONTENT_NEWS
            = "player_detail_related_content_news";
    public static final String PLAYER_DETAIL_RELATED_CONTENT_VIDEO
            = "player_detail_related_content_video";

    public static final String PROMPTS = "prompts";

    // Flags
    public static final String URL_FLAG = "url_flag";

    // Match Insights
    public static final String MATCH_INSIGHTS_ENABLED = "match_insights_enabled";
    public static final String MATCH_INSIGHTS_INDEX_URL = "match_insights_index_url";
    public static final String URL_MATCH_INSIGHTS = "url_match_insights";
    public static final String URL_MATCH_INSIGHTS_SHARE = "url_match_insights_share";

    // Power rankings
    public static final String ENABLE_POWER_RANKINGS = "power_rankings_enabled";
    /**
     * The name puts ENABLE first, but the value is power_rankings_enabled, matching the other keys
     * that end in _enabled.
     */
    public static final String POWER_RANKINGS_URL = "power_rankings_url";

    // Newsletter/Privacy
    public static final String URL_PRIVACY_POLICY = "url_privacy_policy";
    /**
     * The name says newsletter terms, but the key read is url_terms_of_use.
     */
    public static final String URL_NEWSLETTER_TERMS= "url_terms_of_use";
    public static final String URL_NEWSLETTER_TCS = "url_newsletter_tcs";
    public static final String URL_CONSENTS = "url_consents";
    public static final String URL_DELETE_ACCOUNT = "url_delete_account";

    public static final String NEWS_ARTICLE_WEBVIEW_KICKOUT_ENABLED = "news_article_webview_kickout_enabled";
    public static final String PLAYERSHOME_ENABLED = "playershome_enabled";
    public static final String URL_PLAYERS_HOME = "url_players_home";
    public static final String URL_PLAYER_WIDE_HEADSHOT = "player_wide_headshot";

    //Terms And Conditions
    public static final String URL_TERMS_AND_CONDITIONS = "url_terms_and_conditions";
    public static final String URL_SLAMTRACKER= "url_slamtracker";

    // App data is links to related content
    public static final String URL_RELATED_CONTENT = "url_related_content";
    /**
     * With URL_RELATED_CONTENT these form three related-content URL keys: a plain one, one by type
     * and one with an id.
     */
    public static final String URL_RELATED_CONTENT_TYPE = "url_related_content_type";
    public static final String URL_RELATED_CONTENT_WITH_ID = "url_related_content_with_id";

    // Members
    public static final String MEMBERS_HOME_ENABLED = "members_home_enabled";

    // Adobe metrics
    public static final String ADOBE_METRICS_APP_ID= "adobe_metrics_app_id";

}
