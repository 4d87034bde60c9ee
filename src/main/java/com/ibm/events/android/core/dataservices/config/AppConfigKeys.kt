/*
 * Defines the string keys the app passes to its configuration and text lookups, grouped by area:
 * startup connection settings, site URLs, analytics, scores, tickets, sign-up and login errors,
 * screen text, court status codes, real-time reconnection and the players screens. Every member is
 * a const val String, so the value is inlined into each caller at compile time and the object
 * holds no runtime state and needs no call order. The strings mix flat camelCase, flat snake_case
 * and dot-separated forms such as "text.", "controls." or "siteUrls." prefixes. Only the string
 * value has to match the entry being read; the constant name exists only in code.
 */
package com.ibm.events.android.core.dataservices.config

/**
 * Centralized remote config keys.
 */
object AppConfigKeys {
    // System auth keys
    const val BOOTSTRAP_CONFIG_URL         = "url_bootstrap_config"
    /**
     * These startup keys are bare single words with no prefix. The value "realtime" is also the
     * leading segment of three REALTIME_* keys further down, but each is an independent literal,
     * so changing one does not change the others.
     */
    const val BOOTSTRAP_ENDPOINT           = "endpoint"
    const val BOOTSTRAP_HOST               = "host"
    const val BOOTSTRAP_APIKEY             = "apiKey"
    const val BOOTSTRAP_REALTIME           = "realtime"


    // companion config keys
    const val CONTENT_SECTIONS = "contentSections"
    /**
     * From here the values are dot-separated while CONTENT_SECTIONS, VERSION, BASE_URL and
     * SHOP_URL stay flat. The dot is part of the key string, so callers must use the value exactly
     * as written.
     */
    const val GEOLOCATION = "data.geoLocation"
    const val HOME_CONTENT_ID = "controls.homeContentId"
    const val URL_CONTACT_US = "siteUrls.contactusUrl"
    const val URL_HOW_WE_USE_YOUR_DATA = "siteUrls.howweuseyourdataUrl"
    const val URL_REDIRECT = "siteUrls.redirectUrl"
    /**
     * DELETE_ACCOUNT_URL shares the "siteUrls." prefix with the URL_* constants even though its
     * name is shaped differently. To find every key in a group, search by value rather than by
     * constant name.
     */
    const val DELETE_ACCOUNT_URL = "siteUrls.deleteAccount"
    const val VERSION = "version"
    const val BASE_URL = "baseUrl"
    const val SHOP_URL = "shopUrl"


    // ── Analytics ────────────────────────────────────────────────────────────
    const val ADOBE_ANALYTICS_ENV_ID = "adobe_metrics_app_id"
    /**
     * The analytics values are flat snake_case, unlike the camelCase scores keys below. The naming
     * style of a constant says nothing about the style of its value.
     */
    const val ANALYTICS_APP_NAME = "analytics_app_name"
    const val ANALYTICS_DEFAULT_TIMEZONE_ID = "analytics_default_timezone_id"
    const val ENABLE_ANALYTICS = "enable_analytics"


    // scores config keys
    const val CURRENT_DAY_COMPLETED              = "currentDayCompleted"
    const val CURRENT_DAY_SCHEDULE               = "currentDaySchedule"
    const val CURRENT_DAY_TOURNAMENT             = "currentDayTournament"
    /**
     * The constant name and its value share only some words, so renaming the constant in code
     * leaves the key itself unchanged.
     */
    const val DRAWS_PDF_EVENTS_GROUPED           = "scoresPdfDrawEvents"
    const val L2W_ENABLED                        = "previewLikelihoodToWinEnabled"
    const val SCORE_YEAR                         = "scoreYear"
    const val SCORES_LIVE_INDICATOR              = "liveScores"
    const val QUERY_SCAN_INTERVAL                 = "queryScanInterval"
    /**
     * The time unit appears in both the constant names and the values of these two sync keys. No
     * conversion happens here; the number is read as whatever unit the consuming code assumes.
     * QUERY_SCAN_INTERVAL above carries no unit at all.
     */
    const val SYNC_PUSH_SECONDS                  = "syncPushSeconds"
    const val SYNC_POLL_SECONDS                  = "syncPollSeconds"
    /**
     * Although listed with the scores keys, this value uses the "text." prefix shared by the
     * screen text keys.
     */
    const val SCHEDULE_COURT_FILTER_DEFAULT = "text.schedule_court_filter_default"


    /**
     * These six keys have no section comment. All share one prefix, which sets them apart from the
     * tickets and site URL groups.
     */
    const val AMEX_VERIFY_E2_PROMOTION_ID = "amexVerify.e2PromotionIdentifier"
    const val AMEX_VERIFY_ERROR_URL = "amexVerify.errorUrl"
    const val AMEX_VERIFY_GATING_URL = "amexVerify.gatingUrl"
    const val AMEX_VERIFY_HOME_DISPLAY_DETAIL_TEXT = "amexVerify.homeDisplayDetailText"
    const val AMEX_VERIFY_HOME_DISPLAY_TITLE_TEXT = "amexVerify.homeDisplayTitleText"
    const val AMEX_VERIFY_PORTAL_URL = "amexVerify.portalUrl"

    // ── Profile Gates ─────────────────────────────────────────────────────────
    const val PROFILE_GATE_ERROR_TITLE                      = "text.gateErrorTitle"
    /**
     * The profile gate error title and message both live under "text.", beside the other screen
     * text keys.
     */
    const val PROFILE_GATE_ERROR_MESSAGE                    = "text.gateErrorMessage"

    // ── Onboarding ───────────────────────────────────────────────────────────
    const val ONBOARDING_MODAL_IMAGE_URL                    = "images.mywCtaBackground"
    /**
     * The constant name spells FAVORITE while the value spells "favouritePlayers". The value's
     * spelling is the key that must match.
     */
    const val ONBOARDING_FAVORITE_PLAYERS_ENABLED          = "onboarding.favouritePlayers"




    /**
     * This key holds the consent wording itself. ERROR_AGE_CONSENT further down is a separate key
     * for the matching error text.
     */
    const val AGE_CONSENT_TEXT = "text.age_consent_text"

    // ── Email consent ─────────────────────────────────────────────────────────
    const val EMAIL_CONSENT_NOTE = "text.email_consent_note"
    const val EMAIL_CONSENT_PRIMARY = "text.email_consent_primary"
    const val EMAIL_CONSENT_SECONDARY = "text.email_consent_secondary"
    /**
     * The two reconsent keys use "controls." rather than "text.", grouping them by value with
     * HOME_CONTENT_ID, the sign-on toggle and the tab toggles.
     */
    const val EMAIL_RECONSENT_CUTOFF = "controls.emailReconsentCutoff"
    const val EMAIL_RECONSENT_DAYS = "controls.emailReconsentDays"

    // ── Tickets ───────────────────────────────────────────────────────────────
    const val TICKETS_URL = "ticketsConfig.ticketsWebViewURL"
    const val TICKETS_RESALE_URL = "ticketsConfig.resaleWebviewURL"
    const val TICKETS_RESALE_ERROR_TITLE = "ticketsConfig.resaleErrorTitle"
    const val TICKETS_RESALE_ERROR_MESSAGE = "ticketsConfig.resaleErrorMessage"
    /**
     * Unlike its neighbours, the help URL key is flat snake_case and not under "ticketsConfig.".
     */
    const val TICKETS_HELP_URL = "tickets_help_url"
    const val TICKETS_QR_MESSAGE_UPCOMING = "ticketsConfig.qr_message_upcoming"
    const val TICKETS_QR_MESSAGE_EXPIRED = "ticketsConfig.qr_message_expired"
    /**
     * This resale message key uses a "qrcode." prefix, so listing it among the ticket keys does
     * not put it under the same config prefix.
     */
    const val TICKETS_QR_MESSAGE_RESALE = "qrcode.nonQRCodeMessage"
    const val TICKETS_NO_LOGGED_USER = "ticketsConfig.noLoggedUser"
    /**
     * The webview timeout is flat snake_case. The three keys below move to a separate
     * "ticketsTesting." prefix.
     */
    const val TICKETS_WEBVIEW_TIMEOUT = "tickets_webview_timeout"
    const val TICKETS_TESTING_TEST_THRESHOLD = "ticketsTesting.testThreshold"
    const val TICKETS_TESTING_LOADING_TIMEOUT_INTERVAL = "ticketsTesting.ticketLoadingTimeoutInterval"
    const val TICKETS_TESTING_TEST_URL = "ticketsTesting.testUrl"


    /**
     * These two year keys are flat camelCase with no prefix and no section comment.
     */
    const val DRAWS_DEFAULT_YEAR = "drawsDefaultYear"
    const val DOB_MIN_YEAR = "dobMinYear"

    // ── App polling intervals ─────────────────────────────────────────────────
    const val ACOUSTIC_MANAGER_INTERVAL_MS = "acousticManagerIntervalInMS"

    const val EVENT_FILTER_DEFAULT = "eventFilterDefault"


// ── Onboarding ──────────────────────────────────────────────────────────────────
const val ONBOARDING_CONFIGURED = "controls.onboardingEnabled"



    // Localization keys
    const val MYWIM_TERMS_OF_USE = "mywimbledon.termsOfUse"
    /**
     * The three terms and privacy keys share one prefix, separate from the "text." prefix used by
     * the sign-up keys below.
     */
    const val MYWIM_TERMS_PRIVACY = "mywimbledon.termsPrivacy"
    const val MYWIM_PRIVACY_POLICY = "mywimbledon.privacyPolicy"
    const val SIGNUP_TERMS_TEXT = "text.signup_terms_text"
    const val SIGNUP_TERMS_LINK_URL = "text.signup_terms_link_url"
    const val SIGNUP_TERMS_LINK_TEXT = "text.signup_terms_link_text"
    /**
     * This value is camelCase after "text.", while the other sign-up term and privacy keys are
     * snake_case. Each form must be kept as written.
     */
    const val SIGNUP_PRIVACY_TEXT = "text.signupPrivacyText"
    const val SIGNUP_PRIVACY_LINK_URL = "text.signup_privacy_link_url"
    const val SIGNUP_PRIVACY_LINK_TEXT = "text.signup_privacy_link_text"
    /**
     * These two keys use a "textHtml." prefix, distinct from "text."; a lookup under "text." will
     * not reach them.
     */
    const val CONSENT_FINE_PRINT = "textHtml.consentFinePrint"
    const val EDIT_PROFILE_LOCK = "textHtml.editProfileLock"
    /**
     * From here to ERROR_DOB_AGE_REQUIREMENT every value follows "text.error_" plus a snake_case
     * reason, one key per form validation failure.
     */
    const val ERROR_SELECT_TITLE = "text.error_select_title"
    const val ERROR_ENTER_FIRST_NAME = "text.error_enter_first_name"
    const val ERROR_ENTER_SURNAME = "text.error_enter_surname"
    const val ERROR_DOB_FORMAT = "text.error_dob_format"
    const val ERROR_DOB_INVALID = "text.error_dob_invalid"
    const val ERROR_INVALID_EMAIL = "text.error_invalid_email"
    const val ERROR_SELECT_COUNTRY = "text.error_select_country"
    const val ERROR_INVALID_PASSWORD = "text.error_invalid_password"
    const val ERROR_PASSWORD_MISMATCH = "text.error_password_mismatch"
    const val ERROR_PASSWORD_REQUIREMENTS = "text.error_password_requirements"
    const val ERROR_PRIVACY_CONFIRM = "text.error_privacy_confirm"
    const val ERROR_TERMS_CONFIRM = "text.error_terms_confirm"
    const val ERROR_AGE_CONSENT = "text.error_age_consent"
    const val ERROR_DOB_AGE_REQUIREMENT = "text.error_dob_age_requirement"
    // ── Login & registration ─────────────────────────────────────────

    const val PASSWORD_REQS_TEXT = "password_reqs_text"
    /**
     * PASSWORD_REQS_TEXT above is flat with no prefix. The failure and forgot-password keys from
     * here return to "text." with snake_case.
     */
    const val ERROR_ENTER_DETAILS_FAILED = "text.error_enter_details_failed"
    const val ERROR_ACCOUNT_INFO_FAILED = "text.error_account_info_failed"
    const val ERROR_LOGIN_FAILED = "text.error_login_failed"
    const val ERROR_SIGNUP_FAILED = "text.error_signup_failed"
    const val ERROR_FORGOT_PASSWORD_FAILED = "text.error_forgot_password_failed"
    const val ERROR_SOCIAL_LOGIN_FAILED = "text.error_social_login_failed"
    const val ERROR_SOCIAL_SIGNUP_FAILED = "text.error_social_signup_failed"
    const val FORGOT_PASSWORD_DESCRIPTION = "text.forgot_password_description"
    const val FORGOT_PASSWORD_SUCCESS_TITLE = "text.forgot_password_success_title"
    const val FORGOT_PASSWORD_SUCCESS_MESSAGE = "text.forgot_password_success_message"

    // Auth error strings
    const val GS_ERROR_PENDING_PASSWORD_CHANGE = "auth.error.login.passwordExpired"
    /**
     * Each GS_ERROR_* value follows "auth.error.<flow>.<reason>". The flows used are login,
     * register, signupCompletion, generic and social.
     */
    const val GS_ERROR_INVALID_LOGIN_ID_OR_PASSWORD = "auth.error.login.invalidLoginIDorPassword"
    const val GS_ERROR_REGISTER_LOGIN_IDENTIFIER_EXISTS = "auth.error.register.loginIdentifierExists"
    const val GS_ERROR_EMAIL_ALREADY_EXISTS = "auth.error.register.emailAlreadyExists"
    const val GS_ERROR_INVALID_REQUEST_SIGNATURE = "auth.error.register.invalidRequestSignature"
    const val GS_ERROR_SIGNUP_COMPLETION_UNDERAGE_USER = "auth.error.signupCompletion.underageUser"
    const val GS_ERROR_UNDERAGE_USER = "auth.error.register.underageUser"
    const val GS_ERROR_OLD_PASSWORD_USED = "auth.error.generic.oldPasswordUsed"
    /**
     * This constant and GS_ERROR_REGISTER_LOGIN_IDENTIFIER_EXISTS end in the same reason but sit
     * under different flows (login and register), so they are two separate keys.
     */
    const val GS_ERROR_LOGIN_IDENTIFIER_EXISTS = "auth.error.login.loginIdentifierExists"
    /**
     * The value is the social flow's "generalError", not a login identifier key; go by the value
     * when matching entries.
     */
    const val GS_ERROR_OK_WITH_ERROR_LOGIN_IDENTIFIER_EXISTS = "auth.error.social.generalError"

    /**
     * This success message uses a "loginView." prefix, unlike the "auth.error." keys above it.
     */
    const val EXPIRED_PASSWORD_SUCCESS_MESSAGE = "loginView.expiredPassChangeSuccessToastMessage"

    const val GOOGLE_SIGNON_ENABLED = "controls.googleSignOnEnabled"

    /**
     * The three logout dialog keys are flat snake_case with no "text." prefix.
     */
    const val LOGOUT_DIALOG_TITLE = "logout_dialog_title"
    const val LOGOUT_DIALOG_CONFIRM = "logout_dialog_confirm"
    const val LOGOUT_DIALOG_CANCEL = "logout_dialog_cancel"

    /**
     * Neither the name nor the value gives a unit for this timeout.
     */
    const val MYWID_EXIT_TIMEOUT = "myWIDExitTimeout"

    // ── Acoustic messaging ────────────────────────────────────────────────────
    const val ACOUSTIC_FIELDS_REMOVE = "messaging.acousticFieldsRemove"

    // Acoustic initialization retry
    const val ACOUSTIC_INIT_MAX_RETRIES = "messaging.acousticInitMaxRetries"
    /**
     * The base delay carries its unit in both name and value. The retry count key next to it is a
     * plain count under the same "messaging." prefix.
     */
    const val ACOUSTIC_INIT_RETRY_BASE_DELAY_MS = "messaging.acousticInitRetryBaseDelayMs"

    // Court status codes
    const val COURT_STATUS_A = "courtStatus.A"
    /**
     * These eleven keys are "courtStatus." plus one uppercase letter: A through G, then K, P, X
     * and Y. A status letter outside this set has no constant here.
     */
    const val COURT_STATUS_B = "courtStatus.B"
    const val COURT_STATUS_C = "courtStatus.C"
    const val COURT_STATUS_D = "courtStatus.D"
    const val COURT_STATUS_E = "courtStatus.E"
    const val COURT_STATUS_F = "courtStatus.F"
    const val COURT_STATUS_G = "courtStatus.G"
    const val COURT_STATUS_K = "courtStatus.K"
    const val COURT_STATUS_P = "courtStatus.P"
    const val COURT_STATUS_X = "courtStatus.X"
    const val COURT_STATUS_Y = "courtStatus.Y"


    // Tournament dates and state
    const val TOURNAMENT_DISPLAY_DATE = "tournamentDisplayDate"
    /**
     * The tournament date and state keys are flat camelCase. The date format is set by whatever
     * reads them, not here.
     */
    const val TOURNAMENT_START_DATE = "tournamentStartDate"
    const val TOURNAMENT_END_DATE = "tournamentEndDate"
    const val TOURNAMENT_STATE = "tournamentState"

    const val PLAYER_HOME_ENABLED = "player_home_enabled"

    /**
     * This bare key "active" has no prefix, so a search for the string also finds unrelated uses.
     */
    const val ACTIVE = "active"

    /**
     * This value "playerThumb.square" is a different key from the "images.playerThumb…" values
     * below, even though the names look alike.
     */
    const val PLAYER_THUMB_SQUARE = "playerThumb.square"
    const val ROLEX_CLOCK_URL = "rolex.home"


    // Images
    const val IMAGES_COUNTRY_FLAG = "images.countryFlag"
    /**
     * The "images." prefix here is also used by ONBOARDING_MODAL_IMAGE_URL. PLAYER_FLAG_REGULAR
     * below uses its own "playerFlag." prefix and is separate from IMAGES_COUNTRY_FLAG.
     */
    const val IMAGES_PLAYER_THUMB_REGULAR = "images.playerThumbRegular"
    const val IMAGES_PLAYER_THUMB_TRANS = "images.playerThumbTrans"

    // Player flag image
    const val PLAYER_FLAG_REGULAR = "playerFlag.regular"


// Real-time connection
    const val REALTIME_BASE_DELAY   = "realtime.baseDelay"
    /**
     * Neither names nor values give a unit for these delays. The value for MAX_RECONNECT_COUNT is
     * "realtime.reconnectCount", without "max".
     */
    const val REALTIME_MAX_DELAY    = "realtime.maxDelay"
    const val REALTIME_MAX_RECONNECT_COUNT = "realtime.reconnectCount"
    const val REALTIME_RECONNECT_JITTER_MAX = "realTime.reconnectJitterMax"
    /**
     * Though listed with the real-time keys, this URL lives under a "scoring." prefix.
     */
    const val SLAMTRACKER_URL       = "scoring.slamtrackerUrl"

    // ── Video / Radio / News ─────────────────────────────────────────────────
    const val VIDEO_RADIO_TAB_DATA_ERROR_MESSAGE = "text.video_radio_tab_data_error_message"
    /**
     * The video, radio and news error keys are all "text." with snake_case, except
     * FETCH_ON_LIVE_CHANNEL_SUB_UPDATE.
     */
    const val VIDEO_RADIO_TAB_DATA_ERROR_TITLE = "text.video_radio_tab_data_error_title"
    const val VIDEO_RADIO_TAB_DATA_NO_AUDIO_ERROR_MESSAGE = "text.video_radio_tab_data_no_audio_error_message"
    const val VIDEO_RADIO_TAB_DATA_NO_VIDEOS_ERROR_MESSAGE = "text.video_radio_tab_data_no_videos_error_message"
    const val FEATURE_LIVE_RADIO_ERROR_MESSAGE = "text.feature_live_radio_error_message"
    const val FEATURE_LIVE_RADIO_ERROR_TITLE = "text.feature_live_radio_error_title"
    const val FEATURE_VIDEOS_ERROR_GO_BACK_BUTTON = "text.feature_videos_error_go_back_button"
    const val FEATURE_VIDEOS_ERROR_NO_VIDEOS_MESSAGE = "text.feature_videos_error_no_videos_message"
    const val FEATURE_VIDEOS_ERROR_NO_VIDEOS_TITLE = "text.feature_videos_error_no_videos_title"
    const val FEATURE_VIDEO_PLAY_ERROR_BUTTON_LABEL = "text.feature_video_play_error_button_label"
    const val FEATURE_VIDEO_PLAY_ERROR_MESSAGE = "text.feature_video_play_error_message"
    const val FEATURE_VIDEO_PLAY_ERROR_TITLE = "text.feature_video_play_error_title"
    const val FEATURE_NEWS_ARTICLE_ERROR_GO_BACK_BUTTON         = "text.feature_news_article_error_go_back_button"
    const val FEATURE_NEWS_ARTICLE_ERROR_NO_NEWS_MESSAGE        = "text.feature_news_article_error_no_news_message"
    const val FEATURE_NEWS_ARTICLE_ERROR_NO_NEWS_TITLE          = "text.feature_news_article_error_no_news_title"
    /**
     * This key uses "controls." among the text keys, and its value has no "sub" segment even
     * though the constant name does.
     */
    const val FETCH_ON_LIVE_CHANNEL_SUB_UPDATE                  = "controls.fetchOnLiveChannelUpdate"
    const val FEATURE_NEWS_ERROR_GO_BACK_BUTTON                 = "text.feature_news_error_go_back_button"
    const val FEATURE_NEWS_ERROR_NOT_FOLLOWING_PLAYERS_BUTTON   = "text.feature_news_error_not_following_players_button"
    const val FEATURE_NEWS_ERROR_NOT_FOLLOWING_PLAYERS_MESSAGE  = "text.feature_news_error_not_following_players_message"
    const val FEATURE_NEWS_ERROR_NOT_FOLLOWING_PLAYERS_TITLE    = "text.feature_news_error_not_following_players_title"
    const val FEATURE_NEWS_ERROR_NOT_LOGGED_IN_BUTTON           = "text.feature_news_error_not_logged_in_button"
    const val FEATURE_NEWS_ERROR_NOT_LOGGED_IN_MESSAGE          = "text.feature_news_error_not_logged_in_message"
    const val FEATURE_NEWS_ERROR_NOT_LOGGED_IN_TITLE            = "text.feature_news_error_not_logged_in_title"
    const val FEATURE_NEWS_ERROR_NO_CATEGORY_NEWS_MESSAGE = "text.feature_news_error_no_category_news_message"
    const val FEATURE_NEWS_ERROR_NO_CATEGORY_NEWS_TITLE   = "text.feature_news_error_no_category_news_title"
    const val FEATURE_NEWS_ERROR_NO_PLAYER_NEWS_TITLE     = "text.feature_news_error_no_player_news_title"

    // Unable-to-connect error screen text
    const val NETWORK_ERROR_TITLE = "text.networkErrorTitle"
    /**
     * The network error keys are camelCase after "text.", unlike the snake_case text keys around
     * them.
     */
    const val NETWORK_ERROR_MESSAGE = "text.networkErrorMessage"

    // ── Favorites / Storyteller ──────────────────────────────────────────────
    const val STORYTELLER_MAX_COUNT = "storyteller_max_count"
    /**
     * These two limits are flat keys, separate from PLAYERS_MAX_FAVORITES ("controls.maxPlayers"),
     * so each limit is read from its own entry.
     */
    const val FAVORITES_MAX_COUNT = "favorites_max_count"

    const val FAVORITES_EMPTY_TITLE = "text.favorites_empty_title"
    const val FAVORITES_EMPTY_MESSAGE = "text.favorites_empty_message"

    /**
     * This placeholder key is flat with no "text." prefix, while the other players text keys have
     * one.
     */
    const val PLAYERS_SEARCH_PLACEHOLDER = "players_search_placeholder"
    const val MAP_LOCATION_UNAVAILABLE_TITLE = "text.map_location_unavailable_title"
    const val MAP_LOCATION_NOT_ON_GROUND = "text.map_location_not_on_ground"

    const val UPCOMING_EMPTY_MESSAGE = "text.upcoming_empty_message"
    const val UPCOMING_EMPTY_ACTION = "text.upcoming_empty_action"
    const val FOLLOWING_TAB_NO_LOGIN_TITLE = "text.following_tab_no_login_title"
    const val FOLLOWING_TAB_NO_LOGIN_MESSAGE = "text.following_tab_no_login_message"
    const val FOLLOWING_TAB_NO_LOGIN_BUTTON = "text.following_tab_no_login_button"
    const val FOLLOWING_TAB_FAV_PLAYERS_NO_CONTENT_MESSAGE = "text.following_tab_fav_players_no_content_message"
    const val FOLLOWING_TAB_FAV_PLAYERS_EMPTY_STATE_TITLE = "text.following_tab_fav_players_empty_state_title"
    const val FOLLOWING_TAB_FAV_PLAYERS_EMPTY_STATE_MESSAGE = "text.following_tab_fav_players_empty_state_message"
    const val FOLLOWING_TAB_FAV_PLAYERS_EMPTY_STATE_BUTTON = "text.following_tab_fav_players_empty_state_button"
    const val FOLLOWING_TAB_FAVOURITE_PLAYERS_TITLE = "text.following_tab_favourite_players_title"
    const val AUTH_TAB_DATA_ERROR_TITLE = "text.auth_tab_data_error_title"
    const val AUTH_TAB_DATA_ERROR_MESSAGE = "text.auth_tab_data_error_message"
    const val AUTH_TAB_DATA_ERROR_BUTTON = "text.auth_tab_data_error_button"
    /**
     * A "controls." key placed among the "text." tab error keys.
     */
    const val AUTH_TAB_TILES_WEBVIEW = "controls.authTabTilesWebview"
    const val LATEST_TAB_DATA_ERROR_TITLE = "text.latest_tab_data_error_title"
    const val LATEST_TAB_DATA_ERROR_MESSAGE = "text.latest_tab_data_error_message"
    const val LATEST_TAB_DATA_ERROR_BUTTON = "text.latest_tab_data_error_button"

    // More tab login tile
    const val FEATURE_MORE_LOGIN_TILE_LINK_ICON = "text.feature_more_login_tile_link_icon"
    const val FEATURE_MORE_LOGIN_TILE_LINK_TEXT = "text.feature_more_login_tile_link_text"


    // ── Players feature ──────────────────────────────────────────────────────
    // Title
    const val PLAYERS_TITLE = "text.players_title"
    const val PLAYERS_TOURNAMENT_YEAR = "text.players_tournament_year"
    /**
     * The favourites limit for the players screen, read from "controls.maxPlayers" and not from
     * favorites_max_count.
     */
    const val PLAYERS_MAX_FAVORITES = "controls.maxPlayers"

    // Filters
    const val PLAYERS_FILTER_ALL = "text.players_filter_all"
    const val PLAYERS_FILTER_FAVOURITES = "text.players_filter_favourites"
    const val PLAYERS_FILTER_LADIES = "text.players_filter_ladies"
    const val PLAYERS_FILTER_GENTLEMEN = "text.players_filter_gentlemen"

    // Sections
    const val PLAYERS_SECTION_OTHER = "text.players_section_other"
    const val PLAYERS_SECTION_SEEDED = "text.players_section_seeded"
    const val PLAYERS_SECTION_UNSEEDED = "text.players_section_unseeded"

    // Sort (filter screen headers / dialog)
    const val PLAYERS_SORT_A_TO_Z = "text.players_sort_a_to_z"
    /**
     * The sort keys supply labels for the filter screen headers and the sort dialog.
     */
    const val PLAYERS_SORT_BY_TITLE = "text.players_sort_by_title"
    const val PLAYERS_SORT_NATIONALITY = "text.players_sort_nationality"
    const val PLAYERS_SORT_SEED = "text.players_sort_seed"
    const val PLAYERS_SORT_BUTTON = "text.players_sort_button"

    // Skip, intro
    const val PLAYERS_SKIP_BUTTON = "text.players_skip_button"
    const val PLAYERS_INTRO_TEXT = "text.players_intro_text"

    // Empty states
    const val PLAYERS_EMPTY_NO_PLAYERS = "text.players_empty_no_players"
    const val PLAYERS_EMPTY_NOT_FOLLOWING_TITLE = "text.players_empty_not_following_title"
    const val PLAYERS_EMPTY_NOT_FOLLOWING_MESSAGE = "text.players_empty_not_following_message"
    const val PLAYERS_EMPTY_NOT_FOLLOWING_BUTTON = "text.players_empty_not_following_button"
    const val PLAYERS_EMPTY_NO_MATCHES_TITLE = "text.players_empty_no_matches_title"
    const val PLAYERS_EMPTY_NO_MATCHES_MESSAGE = "text.players_empty_no_matches_message"
    const val PLAYERS_EMPTY_NO_MATCHES_BUTTON = "text.players_empty_no_matches_button"
    const val PLAYERS_EMPTY_SEARCH_TITLE = "text.players_empty_search_title"
    const val PLAYERS_EMPTY_SEARCH_MESSAGE = "text.players_empty_search_message"

    // Limit errors
    const val PLAYERS_ERROR_LIMIT_REACHED_TITLE = "text.players_error_limit_reached_title"
    const val PLAYERS_ERROR_LIMIT_REACHED_MESSAGE = "text.players_error_limit_reached_message"

    // Remove-all modal
    const val PLAYERS_REMOVE_ALL_FAVOURITES_BUTTON = "text.players_remove_all_favourites_button"
    const val PLAYERS_REMOVE_ALL_FAVOURITES_MODAL_TITLE = "text.players_remove_all_favourites_modal_title"
    const val PLAYERS_REMOVE_ALL_FAVOURITES_MODAL_MESSAGE = "text.players_remove_all_favourites_modal_message"
    const val PLAYERS_REMOVE_ALL_FAVOURITES_MODAL_CANCEL_BUTTON = "text.players_remove_all_favourites_modal_cancel_button"
    const val PLAYERS_REMOVE_ALL_FAVOURITES_MODAL_CONFIRM_BUTTON = "text.players_remove_all_favourites_modal_confirm_button"

    // Notification opt-in modal
    const val PLAYERS_NOTIFICATION_MODAL_TITLE_PLAYER_DISABLED = "text.players_notification_modal_title_player_disabled"
    /**
     * The notification modal has two variants, one player disabled and all disabled, each with its
     * own title and message. The two button keys carry no variant in their names.
     */
    const val PLAYERS_NOTIFICATION_MODAL_MESSAGE_PLAYER_DISABLED = "text.players_notification_modal_message_player_disabled"
    const val PLAYERS_NOTIFICATION_MODAL_ENABLE_BUTTON = "text.players_notification_modal_enable_button"
    const val PLAYERS_NOTIFICATION_MODAL_FAVOURITE_WITHOUT_BUTTON = "text.players_notification_modal_favourite_without_button"
    const val PLAYERS_NOTIFICATION_MODAL_TITLE_ALL_DISABLED = "text.players_notification_modal_title_all_disabled"
    const val PLAYERS_NOTIFICATION_MODAL_MESSAGE_ALL_DISABLED = "text.players_notification_modal_message_all_disabled"

    // Network / load errors (feature-level)
    const val PLAYERS_ERROR_LOAD_FAILED = "text.players_error_load_failed"


    // ── Players detail ───────────────────────────────────────────────────────
    const val PLAYERS_DETAIL_PLAYER_ID  = "text.players_detail_player_id"

// ── Tabs ────────────────────────────────────────────────────────
const val SHOW_FOLLOWING_TAB       = "controls.showFollowingTab"
/**
 * Though written flush left like SHOW_FOLLOWING_TAB and ONBOARDING_CONFIGURED, these constants are
 * inside the object's braces. They are members of AppConfigKeys like every other key here.
 */
const val SHOW_VIDEO_TAB           = "controls.showVideoTab"

    /**
     * This onboarding text key sits apart from the onboarding sections above. Its placement has no
     * effect, since only the string value is matched.
     */
    const val ONBOARDING_NOTIFICATIONS_DESCRIPTION = "text.onboarding_notifications_description"

}
