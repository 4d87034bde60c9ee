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

    public static int ic_launcher_background = 2131231067;

    public static int ic_launcher_foreground = 2131231068;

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
    public static int app_name = 2131886112;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886138;

    public static int com_google_firebase_crashlytics_version_control_info = 2131886139;

    public static int default_web_client_id = 2131886255;

    public static int external_provider_path = 2131886390;

    public static int facebook_app_id = 2131886393;

    public static int facebook_client_token = 2131886394;

    public static int firebase_database_url = 2131886613;

    public static int force_update_dialog_action_primary = 2131886614;

    public static int force_update_dialog_message = 2131886615;

    public static int force_update_dialog_title = 2131886616;

    public static int gcm_defaultSenderId = 2131886617;

    public static int gigya_api_key = 2131886621;

    public static int gigya_data_center = 2131886622;

    public static int google_api_key = 2131886623;

    public static int google_app_id = 2131886624;

    public static int google_client_id = 2131886625;

    public static int google_crash_reporting_api_key = 2131886626;

    public static int google_storage_bucket = 2131886627;

    public static int project_id = 2131886858;

    public static int push_default_channel_description = 2131886859;

    public static int push_default_channel_id = 2131886860;

    public static int push_default_channel_name = 2131886861;

    public static int storyteller_key = 2131886997;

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
