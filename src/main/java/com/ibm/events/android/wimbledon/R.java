package com.ibm.events.android.wimbledon;

/**
 * Wrapper class for the resources.
 */
public final class R {

  private R() {}

  public static final class color {
    public static int ic_launcher_background = 2131099783;

    private color() {}
  }

  public static final class drawable {
    public static int dev = 2131230910;

    public static int exo_icon_stop = 2131247104;

    public static int exo_notification_small_icon = 2131247105;

    public static int ic_launcher_background = 2131231067;

    public static int ic_launcher_foreground = 2131231068;

    public static int ic_notification = 2131231109;

    public static int icon = 2131231180;

    public static int logo_ibm = 2131231186;

    public static int logo_ibm_white = 2131231187;

    public static int preprod = 2131231356;

    public static int preview = 2131231357;

    public static int prod = 2131231358;

    public static int test = 2131231516;

    public static int wimbledon_logo = 2131231521;

    private drawable() {}
  }

  public static final class id {
    public static int action_allVideosIndexFragment_to_videoCategoryFragment = 2131170304;

    public static int action_global_matchInsightsActivity = 2131170305;

    public static int action_global_photosDetailActivity = 2131170306;

    public static int action_global_photosSingleDetailActivity = 2131170307;

    public static int action_global_playerDetailActivity = 2131170308;

    public static int action_global_slamtrackerActivity = 2131170309;

    public static int action_global_stubFragment = 2131170310;

    public static int action_global_ticketsDetailActivity = 2131170311;

    public static int action_global_videoDetailActivity = 2131170312;

    public static int action_moreFragment_to_AZGuideFragment = 2131170313;

    public static int action_moreFragment_to_allVideosIndexFragment = 2131170314;

    public static int action_moreFragment_to_catchupFragment = 2131170315;

    public static int action_moreFragment_to_homeFragment = 2131170316;

    public static int action_moreFragment_to_liveFragment = 2131170317;

    public static int action_moreFragment_to_newsIndexFragment = 2131170318;

    public static int action_moreFragment_to_playerFragment = 2131170319;

    public static int action_moreFragment_to_powerRankingsFragment = 2131170320;

    public static int action_moreFragment_to_registrationActivity = 2131170321;

    public static int action_moreFragment_to_scoresFragment = 2131170322;

    public static int action_moreFragment_to_settingsFragment = 2131170323;

    public static int action_moreFragment_to_shopWebViewFragment = 2131170324;

    public static int action_moreFragment_to_ticketResaleWebviewFragment = 2131170325;

    public static int action_moreFragment_to_ticketsMasterFragment = 2131170326;

    public static int action_moreFragment_to_venueMapFragment = 2131170327;

    public static int action_moreFragment_to_virtualQueueWebviewFragment = 2131170328;

    public static int action_newsIndexFragment_to_newsDetailFragment = 2131170329;

    public static int action_poorConnectionFragment_to_homeFragment = 2131170330;

    public static int action_settingsFragment_to_HomeFragment = 2131170331;

    public static int action_settingsFragment_to_onboardingActivity = 2131170332;

    public static int action_settingsFragment_to_playerFragment = 2131170333;

    public static int action_settingsFragment_to_registrationActivity = 2131170334;

    public static int action_settingsFragment_to_settingsAlertsFragment = 2131170335;

    public static int action_settingsFragment_to_settingsAppFragment = 2131170336;

    public static int action_settingsFragment_to_settingsChangePasswordFragment = 2131170337;

    public static int action_settingsFragment_to_settingsFeedbackFragment = 2131170338;

    public static int action_ticketsMasterFragment_to_poorConnectionFragment = 2131170339;

    public static int action_ticketsMasterFragment_to_ticketsDetailFragment = 2131170340;

    public static int action_videoCategoryFragment_to_allVideosIndexFragment = 2131170341;

    public static int catchupFragment = 2131170342;

    public static int drawsFragment = 2131170343;

    public static int homeFragment = 2131170344;

    public static int liveFragment = 2131170345;

    public static int moreFragment = 2131170346;

    public static int newsDetailFragment = 2131170347;

    public static int photosDetailActivity = 2131170348;

    public static int playerFragment = 2131170349;

    public static int powerRankingsFragment = 2131170350;

    public static int registrationActivity = 2131170351;

    public static int scheduleFragment = 2131170352;

    public static int scoresFragment = 2131170353;

    public static int settingsFragment = 2131170354;

    public static int shopWebViewFragment = 2131170355;

    public static int ticketResaleWebviewFragment = 2131170356;

    public static int ticketsMasterFragment = 2131170357;

    public static int venueMapFragment = 2131170358;

    public static int videoDetailActivity = 2131170359;

    public static int webviewFragment = 2131170360;

    private id() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131689472;

    public static int ic_launcher_foreground = 2131689473;

    public static int ic_launcher_foreground_splash = 2131689474;

    public static int ic_launcher_round = 2131689475;

    private mipmap() {}
  }

  public static final class string {
    public static int act_nav_power_rankings = 2131902481;

    public static int alert_dialog_error_button = 2131902482;

    public static int alert_dialog_error_title = 2131902483;

    public static int app_name = 2131886112;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886138;

    public static int com_google_firebase_crashlytics_version_control_info = 2131886139;

    public static int default_web_client_id = 2131886255;

    public static int external_provider_path = 2131886390;

    public static int facebook_app_id = 2131886393;

    public static int facebook_client_token = 2131886394;

    public static int filter_favs_only_query = 2131902484;

    public static int firebase_database_url = 2131886613;

    public static int force_update_dialog_action_primary = 2131886614;

    public static int force_update_dialog_message = 2131886615;

    public static int force_update_dialog_title = 2131886616;

    public static int gcm_defaultSenderId = 2131886617;

    public static int gigya_api_key = 2131886621;

    public static int gigya_data_center = 2131886622;

    public static int gigya_temperature_celcius_true = 2131902485;

    public static int gigya_time_local_true = 2131902486;

    public static int gigya_units_speed_imperial_true = 2131902487;

    public static int google_api_key = 2131886623;

    public static int google_app_id = 2131886624;

    public static int google_client_id = 2131886625;

    public static int google_crash_reporting_api_key = 2131886626;

    public static int google_storage_bucket = 2131886627;

    public static int msg_max_favs_dlg_close_button = 2131902488;

    public static int pref_alerts_fantasy = 2131902489;

    public static int pref_alerts_favorites = 2131902490;

    public static int pref_alerts_general = 2131902491;

    public static int pref_alerts_newsletter = 2131902492;

    public static int pref_alerts_order_play = 2131902493;

    public static int pref_alerts_video = 2131902494;

    public static int pref_already_here = 2131902495;

    public static int pref_amex_e2_promotion_identifier = 2131902496;

    public static int pref_amex_ems_user_public_guid = 2131902497;

    public static int pref_amex_verify_response = 2131902498;

    public static int pref_amex_verify_response_debug = 2131902499;

    public static int pref_article_favorites = 2131902500;

    public static int pref_country_favorites = 2131902501;

    public static int pref_course_leaders = 2131902502;

    public static int pref_espn_geoblocked = 2131902503;

    public static int pref_fantasy_mygroup_players = 2131902504;

    public static int pref_geolocation = 2131902505;

    public static int pref_gigya_first_run = 2131902506;

    public static int pref_great_shots = 2131902507;

    public static int pref_has_set_favorites = 2131902508;

    public static int pref_key_alerts_all = 2131902509;

    public static int pref_key_alerts_end_match = 2131902510;

    public static int pref_key_alerts_end_set = 2131902511;

    public static int pref_key_alerts_favorites = 2131902512;

    public static int pref_key_alerts_news = 2131902513;

    public static int pref_key_alerts_partner = 2131902514;

    public static int pref_key_alerts_shop = 2131902515;

    public static int pref_key_alerts_start_match = 2131902516;

    public static int pref_key_alerts_tickets = 2131902517;

    public static int pref_key_should_show_onboard_alerts = 2131902518;

    public static int pref_key_should_show_onboard_favorites = 2131902519;

    public static int pref_key_should_show_onboard_home_preferences = 2131902520;

    public static int pref_key_should_show_onboard_interests = 2131902521;

    public static int pref_key_should_show_promo_catchup = 2131902522;

    public static int pref_key_should_show_promo_player_profile = 2131902523;

    public static int pref_key_should_show_promo_storyteller = 2131902524;

    public static int pref_local_time = 2131902525;

    public static int pref_match_favorites = 2131902526;

    public static int pref_miles_units = 2131902527;

    public static int pref_other_geoblocked = 2131902528;

    public static int pref_player_alert_dialog_displayed = 2131902529;

    public static int pref_player_favorites = 2131902530;

    public static int pref_radio_playing = 2131902531;

    public static int pref_temp_units = 2131902532;

    public static int pref_uk_geoblocked = 2131902533;

    public static int pref_use_gigya_preferences = 2131902534;

    public static int pref_video_favorites = 2131902535;

    public static int project_id = 2131886858;

    public static int push_default_channel_description = 2131886859;

    public static int push_default_channel_id = 2131886860;

    public static int push_default_channel_name = 2131886861;

    public static int radio_caption_paused = 2131902536;

    public static int radio_caption_playing = 2131902537;

    public static int radio_connecting = 2131902538;

    public static int radio_interrupted = 2131902539;

    public static int radio_notification_connecting = 2131902540;

    public static int radio_notification_listening = 2131902541;

    public static int radio_notification_stop = 2131902542;

    public static int radio_notification_title = 2131902543;

    public static int radio_playing = 2131902544;

    public static int radio_unable_to_connect = 2131902545;

    public static int storyteller_key = 2131886997;

    public static int title_shop = 2131902546;

    private string() {}
  }

  public static final class style {
    public static int Theme_AppCompat_Translucent = 2131952338;

    public static int Theme_Wimbledon = 2131952427;

    public static int Theme_Wimbledon_Splash = 2131952428;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082689;

    public static int network_security_config = 2132082695;

    private xml() {}
  }
}
