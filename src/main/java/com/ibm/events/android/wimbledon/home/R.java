package com.ibm.events.android.wimbledon.home;

public final class R {
  private R() {}

  public static final class drawable {
    public static int amex_logo = 2131230845;

    public static int mytickets = 2131231336;

    public static int mytickets_auth = 2131231337;

    private drawable() {}
  }

  public static final class string {
    public static int feature_home_amex_verify = 2131886403;

    public static int feature_home_amex_verify_action = 2131886404;

    public static int feature_home_amex_verify_error_message = 2131886405;

    public static int feature_home_amex_verify_error_title = 2131886406;

    public static int feature_home_amex_verify_message = 2131886407;

    public static int feature_home_amex_verify_title = 2131886408;

    public static int feature_home_storyteller_api_key = 2131886409;

    public static int feature_home_storyteller_error_message = 2131886410;

    public static int feature_home_storyteller_moments = 2131886411;

    public static int feature_home_storyteller_view_all = 2131886412;

    public static int feature_home_title = 2131886413;

    public static int feature_home_topbar_content_description = 2131886414;

    public static int feature_home_video_radio_tab_radio_error_message = 2131886415;

    public static int feature_home_video_radio_tab_radio_error_title = 2131886416;

    public static int feature_video_radio_tab_data_no_audio_error_message = 2131886603;

    public static int feature_video_radio_tab_data_no_videos_error_message = 2131886604;

    private string() {}
  }
}
