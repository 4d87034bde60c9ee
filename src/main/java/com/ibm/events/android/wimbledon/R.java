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
