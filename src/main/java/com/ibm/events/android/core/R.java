package com.ibm.events.android.core;

/**
 * Wrapper class for the resources.
 */
public final class R {

  private R() {}

  public static final class attr {
    public static int customFont = 2130780164;

    public static int marker_color = 2130784256;

    public static int marker_radius = 2130784257;

    public static int marker_spacing = 2130784258;

    public static int maxWidth = 2130790400;

    private attr() {}
  }

  public static final class color {
    public static int pageIndicatorFillColor = 2131111941;

    public static int verticalPageIndicatorFillColor = 2131111942;

    private color() {}
  }

  public static final class dimen {
    public static int page_indicator_radius = 2131439628;

    public static int vertical_page_indicator_radius = 2131439629;

    private dimen() {}
  }

  public static final class drawable {
    public static int exo_icon_stop = 2131251200;

    public static int exo_notification_small_icon = 2131251201;

    private drawable() {}
  }

  public static final class id {
    public static int button1 = 2131177689;

    public static int button2 = 2131177690;

    public static int button3 = 2131177691;

    public static int button_action_negative = 2131185664;

    public static int button_action_positive = 2131185665;

    public static int button_close = 2131173438;

    public static int headerId = 2131177692;

    public static int message = 2131173382;

    public static int navbar = 2131177694;

    public static int recycler_view = 2131174032;

    public static int scrollView = 2131173387;

    public static int textview_message = 2131173926;

    public static int textview_title = 2131173934;

    public static int title = 2131173390;

    public static int updating = 2131185666;

    public static int value = 2131174157;

    private id() {}
  }

  public static final class layout {
    public static int customalertdialog = 2130849906;

    public static int debug_info_action = 2130857985;

    public static int debug_info_frag = 2130857986;

    public static int debug_info_header = 2130857987;

    public static int debug_info_item = 2130857988;

    public static int dialog_upgrade = 2130857984;

    private layout() {}
  }

  public static final class string {
    public static int content_list_start_date_format = 2131906564;

    public static int loading = 2131898399;

    public static int pref_alerts_fantasy = 2131902489;

    public static int pref_alerts_favorites = 2131902490;

    public static int pref_alerts_general = 2131902491;

    public static int pref_alerts_location = 2131911680;

    public static int pref_alerts_newsletter = 2131902492;

    public static int pref_alerts_order_play = 2131902493;

    public static int pref_alerts_video = 2131902494;

    public static int pref_app_device_id = 2131902464;

    public static int pref_article_favorites = 2131902500;

    public static int pref_course_leaders = 2131902502;

    public static int pref_custom_data = 2131906565;

    public static int pref_custom_data_last_watched_state = 2131906566;

    public static int pref_custom_data_last_watched_videos = 2131906567;

    public static int pref_fantasy_mygroup_players = 2131902504;

    public static int pref_fantasy_player = 2131911681;

    public static int pref_feeds_last_updated = 2131904512;

    public static int pref_great_shots = 2131902507;

    public static int pref_match_favorites = 2131902526;

    public static int pref_orientation_landscape = 2131894311;

    public static int pref_player_alert_dialog_displayed = 2131902529;

    public static int pref_player_favorites = 2131904513;

    public static int pref_session = 2131902465;

    public static int pref_user_loggged_in = 2131906568;

    public static int pref_user_prefs_last_updated = 2131902466;

    public static int pref_video_captions_english = 2131902467;

    public static int pref_video_captions_spanish = 2131902468;

    public static int pref_video_commentary_on = 2131902469;

    public static int pref_video_favorites = 2131902535;

    public static int pref_video_language_english = 2131902470;

    public static int pref_video_language_spanish = 2131902471;

    public static int pref_video_natural_sound_on = 2131902472;

    public static int pref_video_no_captions = 2131902473;

    public static int pref_video_state = 2131906569;

    public static int radio_caption_paused = 2131906562;

    public static int radio_caption_playing = 2131906563;

    public static int radio_channel_id = 2131894335;

    public static int track_latest_round = 2131906570;

    public static int track_recommended_player_description = 2131906571;

    public static int track_recommended_player_shot_birdie = 2131906572;

    public static int track_recommended_player_shot_bogey = 2131906573;

    public static int track_recommended_player_shot_double_bogey = 2131906574;

    public static int track_recommended_player_shot_double_eagle = 2131906575;

    public static int track_recommended_player_shot_eagle = 2131906576;

    public static int track_recommended_player_shot_par = 2131906577;

    public static int track_recommended_player_shot_triple_bogey = 2131906578;

    public static int upgrade_message = 2131906560;

    public static int upgrade_title = 2131906561;

    public static int video_player_error_play_message = 2131894357;

    private string() {}
  }

  public static final class style {
    public static int DialogTheme = 2131972096;

    public static int Theme_CustomAlertDialog = 2131963905;

    private style() {}
  }

  public static final class styleable {
    public static int[] CustomPageIndicator = { attr.marker_color, attr.marker_radius, attr.marker_spacing };

    public static int CustomPageIndicator_marker_color = 0;

    public static int CustomPageIndicator_marker_radius = 1;

    public static int CustomPageIndicator_marker_spacing = 2;

    public static int[] CustomVerticalPageIndicator = { attr.marker_color, attr.marker_radius, attr.marker_spacing };

    public static int CustomVerticalPageIndicator_marker_color = 0;

    public static int CustomVerticalPageIndicator_marker_radius = 1;

    public static int CustomVerticalPageIndicator_marker_spacing = 2;

    public static int[] LimitDimenView = { attr.maxWidth };

    public static int LimitDimenView_maxWidth = 0;

    public static int[] ClearableAutoCompleteTextView = {0x7f015000, 0x7f015001};

    public static int ClearableAutoCompleteTextView_closeIcon = 0;

    public static int ClearableAutoCompleteTextView_searchIcon = 1;

    private styleable() {}
  }
}
