package com.ibm.events.android.wimbledon;

/**
 * Wrapper class for the resources.
 */
public final class R {

  private R() {}

  public static final class anim {
    public static int activity_close_enter = 2130911232;

    public static int activity_close_exit = 2130911233;

    public static int activity_open_enter = 2130911234;

    public static int activity_open_exit = 2130911235;

    public static int flip_arrow = 2130915328;

    public static int rot = 2130915329;

    public static int rotator = 2130911236;

    public static int unflip_arrow = 2130915330;

    private anim() {}
  }

  public static final class array {
    public static int card_types = 2131636224;

    public static int devserials = 2131636225;

    public static int filter_players = 2131654656;

    public static int filter_timeline = 2131653632;

    public static int filter_timeline_icons = 2131653633;

    public static int filter_timeline_icons_selected = 2131653634;

    public static int filter_timeline_values = 2131653635;

    public static int live_channel_status = 2131636226;

    public static int live_match_status_live = 2131640320;

    public static int live_match_status_upcoming = 2131640321;

    public static int mipfilter = 2131636227;

    public static int multimediafilter = 2131636228;

    public static int pairingsfilter = 2131632128;

    public static int pairingsfilter_values = 2131632129;

    public static int playersfilter_tennis = 2131636229;

    public static int playersfilter_tennis_values = 2131636230;

    public static int videofilterlive = 2131636231;

    public static int videofilterlive_values = 2131636232;

    private array() {}
  }

  public static final class attr {
    public static int actionDropDownStyle = 2130780163;

    public static int colorBgInner = 2130784261;

    public static int colorBgOuter = 2130784262;

    public static int customFont = 2130780164;

    public static int gridColumnWidth = 2130780166;

    public static int gridGravity = 2130780169;

    public static int gridHorizontalSpacing = 2130780165;

    public static int gridNoPadding = 2130780167;

    public static int gridNumColumns = 2130780168;

    public static int marker_color = 2130784256;

    public static int marker_radius = 2130784257;

    public static int marker_spacing = 2130784258;

    public static int radiusCurrent = 2130784259;

    public static int stroke = 2130784260;

    public static int threeStateCaption = 2130780160;

    public static int threeStateOffLabel = 2130780161;

    public static int threeStateOnLabel = 2130780162;

    private attr() {}
  }

  public static final class bool {
    public static int is_landscape = 2131501056;

    public static int is_tablet = 2131501057;

    public static int islandscape = 2131505152;

    public static int isphone = 2131501058;

    public static int istablet = 2131505153;

    private bool() {}
  }

  public static final class color {
    public static int bright_green = 2131107844;

    public static int card_live_video_indicator_label_off_air = 2131116032;

    public static int card_live_video_indicator_label_on_air = 2131116033;

    public static int ic_launcher_background = 2131099783;

    public static int indicator_drawable_item_caption_text = 2131107845;

    public static int indicator_drawable_item_caption_text_selected = 2131107846;

    public static int live_radio_text_off_air = 2131116034;

    public static int live_radio_text_on_air = 2131116035;

    public static int live_video_text_off_air = 2131116036;

    public static int live_video_text_on_air = 2131116037;

    public static int map_background_color = 2131130368;

    public static int masters_green_holo = 2131111936;

    public static int page_indicator_dot_color = 2131107868;

    public static int page_indicator_dot_color_current = 2131107869;

    public static int pairings_tab_text_disabled = 2131111937;

    public static int plan_visit_header_text_before = 2131130369;

    public static int plan_visit_header_text_during = 2131130370;

    public static int plan_visit_item_background_1 = 2131107847;

    public static int plan_visit_item_background_2 = 2131107848;

    public static int plan_visit_item_background_3 = 2131107849;

    public static int plan_visit_item_background_4 = 2131107850;

    public static int plan_visit_map_background_color = 2131128320;

    public static int purplelight = 2131111938;

    public static int radio_schedulelistfrag_textperiod = 2131107851;

    public static int radio_schedulelistfrag_texttime = 2131107852;

    public static int score_statsitem_bg = 2131111939;

    public static int scores_fav_highlight_background = 2131107853;

    public static int scores_fav_highlight_text = 2131107854;

    public static int scores_indicator_off_air_background = 2131130371;

    public static int scores_indicator_on_air_background = 2131130372;

    public static int scores_player_name_text = 2131107855;

    public static int scores_player_seed_text = 2131107856;

    public static int scores_score_background = 2131107857;

    public static int scores_score_background_highlighted = 2131107858;

    public static int scores_score_text = 2131107859;

    public static int scores_score_text_highlighted = 2131107860;

    public static int scores_search_highlight_background = 2131107861;

    public static int settings_newsletter_success_dialog_content_text_link = 2131113985;

    public static int story_preview_text = 2131128321;

    public static int story_preview_text_selected = 2131128322;

    public static int swipe_refresh_background = 2131107840;

    public static int swipe_refresh_progress = 2131107841;

    public static int transparent = 2131107862;

    public static int transparentish = 2131111940;

    public static int video_title = 2131107863;

    public static int webview_external_toolbar = 2131107864;

    public static int white = 2131107865;

    public static int white_trans = 2131129344;

    public static int wim_green = 2131107866;

    public static int wim_grey = 2131116040;

    public static int wim_grey_light = 2131130374;

    public static int wim_grey_mid = 2131107867;

    public static int wim_grey_mid_dark = 2131113986;

    public static int wim_grey_mid_darker = 2131113984;

    public static int wim_grey_very_dark = 2131107842;

    public static int wim_purple = 2131113987;

    public static int wim_white = 2131107843;

    private color() {}
  }

  public static final class dimen {
    public static int baselist_item_height = 2131439616;

    public static int baselist_item_width = 2131439617;

    public static int card_list_divider_grid = 2131457024;

    public static int card_upcoming_player_photo_size_singles = 2131443712;

    public static int cards_card_height = 2131439618;

    public static int cards_card_width = 2131439619;

    public static int cards_thumb_height = 2131439620;

    public static int cards_thumb_width = 2131439621;

    public static int column_width_multimedia = 2131439622;

    public static int column_width_multimedia_audio = 2131439623;

    public static int content_center_with_vertical_padding = 2131441666;

    public static int content_link_h_info_padding = 2131460096;

    public static int content_link_h_padding = 2131460097;

    public static int content_link_h_spacer = 2131460098;

    public static int content_list_container_padding = 2131441667;

    public static int content_list_thumb_height = 2131441668;

    public static int content_thumb_height = 2131460099;

    public static int default_top_bar_height = 2131441669;

    public static int default_top_bar_icon_size = 2131441670;

    public static int draws_detail_item_height = 2131457025;

    public static int draws_detail_page_indicator_image_width = 2131457026;

    public static int fast_scroll_overlay_text_size = 2131443713;

    public static int home_match_pager_height = 2131457027;

    public static int page_indicator_dot_radius = 2131435528;

    public static int page_indicator_dot_spacing = 2131435529;

    public static int pairings_flag_height = 2131439624;

    public static int pairings_flag_width = 2131439625;

    public static int players_detailitem_height = 2131439626;

    public static int players_detailitem_width = 2131439627;

    public static int properties_flag_height = 2131435520;

    public static int properties_flag_width = 2131435521;

    public static int role_view_textSize = 2131441664;

    public static int role_view_width = 2131441665;

    public static int scores_player_photo_size = 2131435522;

    public static int scores_player_photo_size_live_doubles = 2131435523;

    public static int scores_table_height = 2131435524;

    public static int scores_table_height_live_doubles = 2131435525;

    public static int story_thumb_height = 2131435526;

    public static int story_thumb_width = 2131435527;

    public static int tickets_detail_between_item_margin = 2131458048;

    public static int tickets_detail_half_page_margin = 2131458049;

    public static int tickets_detail_peek_offset = 2131458050;

    public static int video_content_thumb_height = 2131441671;

    private dimen() {}
  }

  public static final class drawable {
    public static int abc_item_background_holo_dark = 2131243008;

    public static int app_logo = 2131238915;

    public static int background_schedule = 2131261440;

    public static int background_three_state_off = 2131238912;

    public static int background_three_state_on = 2131238913;

    public static int background_three_state_unset = 2131238914;

    public static int blank = 2131243009;

    public static int card_list_divider = 2131260416;

    public static int controls_pause = 2131238916;

    public static int controls_play = 2131238917;

    public static int dev = 2131230910;

    public static int divider_item_decoration_v_margins = 2131238918;

    public static int draws_nav_0 = 2131243010;

    public static int draws_nav_0_hl = 2131243011;

    public static int draws_nav_1 = 2131243012;

    public static int draws_nav_1_hl = 2131243013;

    public static int draws_nav_2 = 2131243014;

    public static int draws_nav_2_hl = 2131243015;

    public static int draws_nav_3 = 2131243016;

    public static int draws_nav_3_hl = 2131243017;

    public static int draws_nav_4 = 2131243018;

    public static int draws_nav_4_hl = 2131243019;

    public static int draws_nav_5 = 2131243020;

    public static int draws_nav_5_hl = 2131243021;

    public static int draws_nav_6 = 2131243022;

    public static int draws_nav_6_hl = 2131243023;

    public static int exo_icon_stop = 2131251200;

    public static int exo_notification_small_icon = 2131251201;

    public static int find_blip = 2131243024;

    public static int find_courts = 2131243025;

    public static int find_food = 2131243026;

    public static int find_help = 2131243027;

    public static int find_restroom = 2131243028;

    public static int find_shopping = 2131243029;

    public static int find_taxi = 2131243030;

    public static int gen = 2131230997;

    public static int home_button_ibm = 2131243031;

    public static int home_draws_selector = 2131243032;

    public static int home_findit_selector = 2131243033;

    public static int home_live_selector = 2131243034;

    public static int home_multimedia_selector = 2131243035;

    public static int home_news_selector = 2131243036;

    public static int home_players_selector = 2131243037;

    public static int home_results_selector = 2131243038;

    public static int home_schedule_selector = 2131243039;

    public static int home_scores_selector = 2131243040;

    public static int ic_ab_favonly_off = 2131243041;

    public static int ic_ab_favonly_on = 2131243042;

    public static int ic_ab_favsonly_off = 2131243043;

    public static int ic_ab_favsonly_on = 2131243044;

    public static int ic_action_important = 2131238919;

    public static int ic_action_not_important = 2131238920;

    public static int ic_arrow_back_black_24 = 2131238921;

    public static int ic_arrow_back_white_24 = 2131245063;

    public static int ic_arrow_down = 2131261441;

    public static int ic_arrow_right_white = 2131263488;

    public static int ic_arrow_up = 2131261442;

    public static int ic_article = 2131247106;

    public static int ic_article_green = 2131247107;

    public static int ic_article_light = 2131247108;

    public static int ic_benefits_accreditation = 2131245057;

    public static int ic_benefits_catering = 2131245058;

    public static int ic_benefits_contact_details = 2131245059;

    public static int ic_benefits_debenture = 2131245060;

    public static int ic_benefits_match_videos_stats = 2131245061;

    public static int ic_benefits_media = 2131245062;

    public static int ic_benefits_member = 2131247109;

    public static int ic_benefits_player = 2131247110;

    public static int ic_benefits_player_home = 2131245065;

    public static int ic_benefits_prize_money = 2131245066;

    public static int ic_benefits_queue = 2131247111;

    public static int ic_benefits_stringing = 2131245068;

    public static int ic_benefits_ticket = 2131247112;

    public static int ic_benefits_ticket_resale = 2131247113;

    public static int ic_benefits_transport = 2131247114;

    public static int ic_collapse = 2131259392;

    public static int ic_check_green = 2131261443;

    public static int ic_checkbox_disabled = 2131261444;

    public static int ic_comments = 2131247115;

    public static int ic_drawer = 2131238922;

    public static int ic_drawer_white = 2131238923;

    public static int ic_facebook = 2131247116;

    public static int ic_favonly_off = 2131238924;

    public static int ic_favonly_on = 2131238925;

    public static int ic_favorite_readinglist_dark_off = 2131238926;

    public static int ic_favorite_readinglist_dark_on = 2131238927;

    public static int ic_favorite_readinglist_off = 2131238928;

    public static int ic_favorite_readinglist_on = 2131238929;

    public static int ic_favs = 2131247117;

    public static int ic_gallery = 2131247118;

    public static int ic_gallery_light = 2131247119;

    public static int ic_help = 2131231058;

    public static int ic_instagram = 2131247120;

    public static int ic_intro_bluetooth_green = 2131260417;

    public static int ic_latest_blank = 2131243045;

    public static int ic_latest_news = 2131243046;

    public static int ic_latest_other = 2131243047;

    public static int ic_latest_photos = 2131243048;

    public static int ic_latest_radio = 2131243049;

    public static int ic_latest_trend = 2131243050;

    public static int ic_latest_tweet = 2131243051;

    public static int ic_latest_video = 2131243052;

    public static int ic_launcher = 2131243053;

    public static int ic_launcher_background = 2131231067;

    public static int ic_launcher_foreground = 2131231068;

    public static int ic_likes = 2131247121;

    public static int ic_live_video = 2131247122;

    public static int ic_live_video_disabled = 2131247123;

    public static int ic_location = 2131231073;

    public static int ic_location_selected = 2131261445;


    public static int ic_logo = 2131243054;

    public static int ic_map_cafe = 2131261446;

    public static int ic_map_court = 2131261447;

    public static int ic_map_cup_return = 2131261448;

    public static int ic_map_default = 2131261449;

    public static int ic_map_drinking = 2131261450;

    public static int ic_map_food_drink = 2131261451;

    public static int ic_map_gates = 2131261452;

    public static int ic_map_info = 2131261453;

    public static int ic_map_landmarks = 2131261454;

    public static int ic_map_left_luggage = 2131261455;

    public static int ic_map_retail = 2131261456;

    public static int ic_map_spare_1 = 2131261457;

    public static int ic_map_spare_2 = 2131261458;

    public static int ic_map_spare_3 = 2131261459;

    public static int ic_map_toilets = 2131261460;

    public static int ic_map_transport = 2131261461;

    public static int ic_mic = 2131247124;

    public static int ic_more_az_guide = 2131260418;

    public static int ic_more_favorites_unselected = 2131260419;

    public static int ic_more_live = 2131260420;

    public static int ic_more_map = 2131260421;

    public static int ic_more_match_insights = 2131260422;

    public static int ic_more_members_home = 2131260423;

    public static int ic_more_myw = 2131260424;

    public static int ic_more_news = 2131260425;

    public static int ic_more_player_home = 2131260426;

    public static int ic_more_player_profiles = 2131260427;

    public static int ic_more_power_index = 2131260428;

    public static int ic_more_queue_status = 2131260429;

    public static int ic_more_scores = 2131260430;

    public static int ic_more_shop = 2131260431;

    public static int ic_more_ticket_resale = 2131260432;

    public static int ic_more_tickets = 2131260433;

    public static int ic_more_video = 2131260434;

    public static int ic_nav_favs = 2131247125;

    public static int ic_nav_guide = 2131247126;

    public static int ic_nav_live_at_w = 2131247127;

    public static int ic_nav_my_w = 2131247128;

    public static int ic_nav_plan = 2131247129;

    public static int ic_nav_players = 2131247130;

    public static int ic_nav_results = 2131247131;

    public static int ic_nav_scores = 2131247132;

    public static int ic_nav_shop = 2131247133;

    public static int ic_nav_story = 2131247134;

    public static int ic_nav_watson = 2131247135;

    public static int ic_navigation_collapse = 2131243055;

    public static int ic_navigation_expand = 2131243056;

    public static int ic_notification = 2131231109;

    public static int ic_notification_radio = 2131243057;

    public static int ic_pause_green = 2131247136;

    public static int ic_pause_purple = 2131260435;

    public static int ic_play_circle_purple = 2131260436;

    public static int ic_play_green = 2131247137;

    public static int ic_player_stub = 2131247138;

    public static int ic_promo_dark = 2131247139;

    public static int ic_promo_light = 2131247140;

    public static int ic_radio = 2131247141;

    public static int ic_radio_disabled = 2131247142;

    public static int ic_radio_stop = 2131247143;

    public static int ic_retweets = 2131247144;

    public static int ic_scores_disabled = 2131247145;

    public static int ic_scores_light_green = 2131247146;

    public static int ic_settings_edit_profile = 2131261462;

    public static int ic_settings_favourites = 2131261463;

    public static int ic_settings_gear = 2131261464;

    public static int ic_settings_qr = 2131261465;

    public static int ic_shares = 2131247147;

    public static int ic_star_green_filled = 2131261466;

    public static int ic_star_green_unfilled = 2131261467;

    public static int ic_star_purple_filled = 2131263489;

    public static int ic_star_purple_unfilled = 2131263490;

    public static int ic_triangle_green = 2131247148;

    public static int ic_twitter = 2131247149;

    public static int ic_video = 2131238930;

    public static int ic_video_dark = 2131247150;

    public static int ic_video_green = 2131263491;

    public static int ic_video_white = 2131245064;

    public static int icon = 2131231180;

    public static int icon_amex = 2131243058;

    public static int icon_benefits = 2131243059;

    public static int icon_court = 2131243060;

    public static int icon_matchinfo = 2131243061;

    public static int icon_medic = 2131243062;

    public static int icon_restaurant = 2131243063;

    public static int icon_restroom = 2131243064;

    public static int icon_shopping = 2131243065;

    public static int icon_wheelchair = 2131243066;

    public static int intro_button_background = 2131260437;

    public static int intro_button_background_selected = 2131260438;

    public static int live_button_ask = 2131243067;

    public static int live_button_livenow = 2131243068;

    public static int live_button_play = 2131243069;

    public static int live_button_play_greyed = 2131243070;

    public static int live_button_radio = 2131243071;

    public static int live_button_stop = 2131243072;

    public static int live_button_video = 2131243073;

    public static int live_indicator = 2131243074;

    public static int live_indicator_onair = 2131243075;

    public static int live_radio_background_1 = 2131260439;

    public static int live_radio_background_2 = 2131260440;

    public static int live_radio_background_3 = 2131260441;




    public static int live_video_background = 2131247151;

    public static int loading_background = 2131243076;

    public static int loading_background_medium = 2131243077;

    public static int loading_background_wide = 2131243078;

    public static int loading_circle_purple = 2131243079;

    public static int loading_ibm = 2131243080;

    public static int logo_animation = 2131243081;

    public static int logo_animation_inverse = 2131243082;

    public static int logo_ibm = 2131231186;

    public static int logo_ibm_white = 2131231187;

    public static int map_overlay = 2131261468;


    public static int n_loading = 2131243083;

    public static int photos_loading = 2131243084;

    public static int plan_list_item_corner = 2131238931;

    public static int plan_visit_corner_map = 2131238932;

    public static int plan_visit_item_count_background_before = 2131261469;

    public static int plan_visit_item_count_background_during = 2131261470;

    public static int preprod = 2131231356;

    public static int preview = 2131231357;

    public static int prod = 2131231358;

    public static int quals = 2131231359;

    public static int rect_grey_border_purple_fill = 2131261471;

    public static int rect_grey_light = 2131261472;

    public static int rect_red_border_trans_background = 2131261473;

    public static int rect_white_border_trans_background = 2131261474;

    public static int scoreboard_server = 2131243085;

    public static int scoreboard_winner = 2131243086;

    public static int scores_background = 2131245067;

    public static int scores_server = 2131238933;

    public static int scores_serving = 2131243087;

    public static int scores_winner = 2131243088;

    public static int search_map = 2131260442;

    public static int settings_header_background_alerts = 2131261475;

    public static int settings_header_background_app = 2131261476;

    public static int settings_text_field_background = 2131261477;

    public static int story_progress_bar = 2131245056;

    public static int stub_background = 2131238934;

    public static int switch_green = 2131238935;

    public static int test = 2131231516;

    public static int textfield_searchview_holo_dark = 2131243089;

    public static int textfield_searchview_right_holo_dark = 2131243090;

    public static int thumb_loading = 2131243091;

    public static int thumb_loading_square = 2131238936;

    public static int transparent = 2131238937;

    public static int wimbledon_logo = 2131231521;

    private drawable() {}
  }

  public static final class font {
    public static int gotham_book = 2131296266;

    public static int gotham_medium = 2131296270;

    private font() {}
  }

  public static final class id {
    public static int Forward = 2131174033;

    public static int Fullscreen = 2131174034;

    public static int PlayPause = 2131174035;

    public static int Rewind = 2131174036;

    public static int ab_split = 2131177472;

    public static int account_link_button_submit = 2131173392;

    public static int account_link_edit_email = 2131173393;

    public static int account_link_edit_password = 2131173394;

    public static int account_link_text = 2131173395;

    public static int account_link_text_view_email = 2131173396;

    public static int account_link_text_view_password = 2131173397;

    public static int account_link_title = 2131173398;

    public static int action = 2131173399;

    public static int actionBarLogo = 2131174038;

    public static int action_allVideosIndexFragment_to_videoCategoryFragment = 2131170304;

    public static int action_bar_title = 2131174039;

    public static int action_button = 2131173400;

    public static int action_container = 2131173376;

    public static int action_delete = 2131173401;

    public static int action_global_matchInsightsActivity = 2131170305;

    public static int action_global_photosDetailActivity = 2131170306;

    public static int action_global_photosSingleDetailActivity = 2131170307;

    public static int action_global_playerDetailActivity = 2131170308;

    public static int action_global_slamtrackerActivity = 2131170309;

    public static int action_global_stubFragment = 2131170310;

    public static int action_global_ticketsDetailActivity = 2131170311;

    public static int action_global_videoDetailActivity = 2131170312;

    public static int action_homeFragment_to_amexBenefitsFragment = 2131194880;

    public static int action_homeFragment_to_catchupFragment = 2131194881;

    public static int action_homeFragment_to_liveFragment = 2131194882;

    public static int action_homeFragment_to_moreFragment = 2131194887;

    public static int action_homeFragment_to_newsDetailFragment = 2131194883;

    public static int action_homeFragment_to_storytellerFragment = 2131194884;

    public static int action_homeFragment_to_ticketResaleWebviewFragment = 2131194885;

    public static int action_homeFragment_to_virtualQueueWebviewFragment = 2131194886;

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

    public static int actionbar_favonly = 2131177473;

    public static int actionbar_favorite = 2131177474;

    public static int actionbar_font_change = 2131174040;

    public static int actionbar_share = 2131177475;

    public static int alert_dialog_button_close = 2131173402;

    public static int alert_dialog_button_negative = 2131173403;

    public static int alert_dialog_button_positive = 2131173404;

    public static int alert_dialog_text = 2131173405;

    public static int alert_dialog_title = 2131173406;

    public static int alpha = 2131174042;

    public static int amexDetail = 2131173407;

    public static int amexHeading = 2131173408;

    public static int amexLearnMore = 2131173409;

    public static int animation_title = 2131173410;

    public static int animation_view = 2131173411;

    public static int app_bar_layout = 2131173412;

    public static int arrow_image = 2131174043;

    public static int asklive_email = 2131177476;

    public static int asklive_fname = 2131177477;

    public static int asklive_lname = 2131177478;

    public static int asklive_message = 2131177479;

    public static int asklive_submit = 2131177480;

    public static int back_caret = 2131181570;

    public static int backarrow_selectedCategory = 2131173413;

    public static int badge = 2131174044;

    public static int banner = 2131173414;

    public static int banner_button = 2131173415;

    public static int banner_message = 2131173416;

    public static int banner_title = 2131173417;

    public static int bar_icon = 2131173418;

    public static int barrier = 2131173377;

    public static int barrier_center_extra = 2131173419;

    public static int barrier_info = 2131173420;

    public static int barrier_info_extra_1 = 2131173421;

    public static int barrier_info_extra_2 = 2131173422;

    public static int barrier_video = 2131173423;

    public static int benefits_container = 2131181571;

    public static int benefits_member = 2131173424;

    public static int benefits_player = 2131173425;

    public static int benefits_player_home_image = 2131181572;

    public static int benefits_player_home_title = 2131181573;

    public static int benefits_queue_status = 2131173426;

    public static int benefits_ticket_resale = 2131173427;

    public static int benefits_title = 2131181574;

    public static int benefits_transport = 2131173428;

    public static int benefits_view_tickets = 2131173429;

    public static int benefits_view_tickets_image = 2131181575;

    public static int benefits_view_tickets_title = 2131181576;

    public static int border_bottom = 2131173430;

    public static int bottom_nav = 2131173431;

    public static int bottombar = 2131177481;

    public static int button = 2131174046;

    public static int button_action = 2131173432;

    public static int button_action_main = 2131173433;

    public static int button_action_secondary = 2131173434;

    public static int button_birthdate_clear = 2131173435;

    public static int button_cancel = 2131173436;

    public static int button_change_pwd = 2131173437;

    public static int button_close = 2131173438;

    public static int button_forgot_password = 2131173439;

    public static int button_login = 2131173440;

    public static int button_login_apple = 2131173441;

    public static int button_login_email = 2131173442;

    public static int button_login_fb = 2131173443;

    public static int button_login_google = 2131173444;

    public static int button_login_twitter = 2131173445;

    public static int button_logout = 2131173446;

    public static int button_register = 2131173447;

    public static int button_skip = 2131173448;

    public static int buttons = 2131173449;

    public static int caption = 2131173450;

    public static int caption_layout = 2131174047;

    public static int caption_text = 2131174048;

    public static int card_act_newcount = 2131174049;

    public static int card_action = 2131173451;

    public static int card_back = 2131173452;

    public static int card_background = 2131173453;

    public static int card_background_letterbox = 2131181577;

    public static int card_background_overlay = 2131173454;

    public static int card_breaking_header = 2131173455;

    public static int card_content_icon = 2131173456;

    public static int card_date = 2131173457;

    public static int card_details = 2131173458;

    public static int card_favorite_button = 2131181578;

    public static int card_front = 2131173459;

    public static int card_gallery_icon_0 = 2131173460;

    public static int card_gallery_icon_1 = 2131173461;

    public static int card_gallery_icon_2 = 2131173462;

    public static int card_gallery_icon_3 = 2131173463;

    public static int card_gallery_image_0 = 2131173464;

    public static int card_gallery_image_1 = 2131173465;

    public static int card_gallery_image_2 = 2131173466;

    public static int card_gallery_image_3 = 2131173467;

    public static int card_gesture_overlay = 2131173468;

    public static int card_guideline_bottom = 2131173469;

    public static int card_guideline_center = 2131173470;

    public static int card_guideline_left = 2131173471;

    public static int card_guideline_names = 2131173472;

    public static int card_guideline_right = 2131173473;

    public static int card_guideline_top = 2131173474;

    public static int card_image_container = 2131173475;

    public static int card_item_abstract = 2131177482;

    public static int card_item_background = 2131177483;

    public static int card_item_box_abstract = 2131177484;

    public static int card_item_box_icon = 2131177485;

    public static int card_item_box_title = 2131177486;

    public static int card_item_button = 2131177487;

    public static int card_item_date = 2131177488;

    public static int card_item_favbutton = 2131177489;

    public static int card_item_favcount = 2131177490;

    public static int card_item_leftbox_header = 2131177491;

    public static int card_item_leftbox_text = 2131177492;

    public static int card_item_live_content = 2131177493;

    public static int card_item_rightbox_header = 2131177494;

    public static int card_item_rightbox_text = 2131177495;

    public static int card_item_taptarget = 2131177496;

    public static int card_item_taptarget2 = 2131177497;

    public static int card_item_time = 2131177498;

    public static int card_item_title = 2131177499;

    public static int card_item_type = 2131177500;

    public static int card_item_weather_condition = 2131177501;

    public static int card_item_weather_condition_img = 2131177502;

    public static int card_item_webview = 2131177503;

    public static int card_live_video_indicator_divider_1 = 2131173476;

    public static int card_live_video_indicator_divider_2 = 2131173477;

    public static int card_live_video_radio_indicator_icon = 2131173478;

    public static int card_live_video_radio_indicator_label = 2131173479;

    public static int card_live_video_scores_indicator_icon = 2131173480;

    public static int card_live_video_scores_indicator_label = 2131173481;

    public static int card_live_video_video_indicator_icon = 2131173482;

    public static int card_live_video_video_indicator_label = 2131173483;

    public static int card_loading = 2131173484;

    public static int card_loading_image_0 = 2131173485;

    public static int card_loading_image_1 = 2131173486;

    public static int card_loading_image_2 = 2131173487;

    public static int card_loading_image_3 = 2131173488;

    public static int card_new_indicator = 2131173489;

    public static int card_pin_indicator = 2131173490;

    public static int card_progressbar = 2131173491;

    public static int card_social_stats_1 = 2131181579;

    public static int card_social_stats_1_icon = 2131181580;

    public static int card_social_stats_2 = 2131181581;

    public static int card_social_stats_2_icon = 2131181582;

    public static int card_social_stats_3 = 2131181583;

    public static int card_social_stats_3_icon = 2131181584;

    public static int card_subtitle = 2131173492;

    public static int card_thumb_video = 2131197952;

    public static int card_title = 2131173493;

    public static int card_type = 2131173494;

    public static int card_upcoming_court = 2131173495;

    public static int card_upcoming_event = 2131173496;

    public static int card_upcoming_graphic = 2131173497;

    public static int card_upcoming_round = 2131173498;

    public static int card_video_icon = 2131181585;

    public static int cast_minicontroller_viewstub = 2131174050;

    public static int catchupFragment = 2131170342;

    public static int category_icon = 2131173499;

    public static int change_pwd_button_submit = 2131173500;

    public static int change_pwd_edit_confirm = 2131173501;

    public static int change_pwd_edit_confirm_text = 2131173502;

    public static int change_pwd_edit_current = 2131173503;

    public static int change_pwd_edit_current_text = 2131173504;

    public static int change_pwd_edit_new = 2131173505;

    public static int change_pwd_edit_new_text = 2131173506;

    public static int change_pwd_text_confirm = 2131173507;

    public static int change_pwd_text_current = 2131173508;

    public static int change_pwd_text_heading = 2131173509;

    public static int change_pwd_text_new = 2131173510;

    public static int channel_radio_1 = 2131173511;

    public static int channel_radio_2 = 2131173512;

    public static int channel_radio_3 = 2131173513;

    public static int channel_video_1 = 2131173514;

    public static int channel_video_2 = 2131173515;

    public static int check = 2131173516;

    public static int checkbox = 2131195909;

    public static int checkbox_age_verification = 2131173517;

    public static int checkbox_privacypolicy = 2131173518;

    public static int checkbox_termsofuse = 2131173519;

    public static int checkmark = 2131173520;

    public static int chevron = 2131173521;

    public static int chromecast_controller_viewstub = 2131173522;

    public static int clear_favorites = 2131173523;

    public static int close = 2131173524;

    public static int close_button = 2131173525;

    public static int cmatch_events_spinner = 2131177504;

    public static int cmatchspinner = 2131177505;

    public static int collapsing_toolbar_layout = 2131173526;

    public static int compose_view = 2131181586;

    public static int consentsDomainLabel = 2131173527;

    public static int consentsFullListLabel = 2131173528;

    public static int consentsVisitLabel = 2131173529;

    public static int container = 2131195910;

    public static int container_frame = 2131173530;

    public static int content = 2131173378;

    public static int content_frame = 2131177507;

    public static int content_layout = 2131173531;

    public static int countdown_here_already = 2131173532;

    public static int countdown_separator_1 = 2131173533;

    public static int countdown_separator_2 = 2131173534;

    public static int countdown_separator_3 = 2131173535;

    public static int countdown_text_days = 2131173536;

    public static int countdown_text_hrs = 2131173537;

    public static int countdown_text_mins = 2131173538;

    public static int countdown_text_secs = 2131173539;

    public static int countdown_text_title = 2131173540;

    public static int country = 2131173541;

    public static int country_fav = 2131177508;

    public static int country_flag = 2131174052;

    public static int court = 2131173542;

    public static int courtTitle = 2131173543;

    public static int court_name = 2131173544;

    public static int court_score = 2131173545;

    public static int credit = 2131173546;

    public static int customFontTextView = 2131173547;

    public static int date = 2131173548;

    public static int datetime = 2131177511;

    public static int debug_clearcache = 2131177512;

    public static int debug_feed_prod = 2131177513;

    public static int debug_feed_test = 2131177514;

    public static int debug_force_radio = 2131174055;

    public static int debug_geo_force_allow = 2131174056;

    public static int debug_geo_force_block = 2131174057;

    public static int debug_geostatus = 2131174058;

    public static int debug_ignore_playoff = 2131174059;

    public static int debug_ignore_stubs = 2131177515;

    public static int debug_ignore_video_offair = 2131174060;

    public static int debug_livevideo_debug = 2131174061;

    public static int debug_manage_app = 2131174062;

    public static int debug_message = 2131173549;

    public static int debug_scores_beep = 2131174063;

    public static int debug_ua_tags = 2131174064;

    public static int debug_xttify_force_location = 2131174065;

    public static int delete = 2131174066;

    public static int description = 2131173550;

    public static int detail_frag = 2131173551;

    public static int detailfragment = 2131177516;

    public static int dialog_app_rate_later_button = 2131173552;

    public static int dialog_app_rate_neg_button = 2131173553;

    public static int dialog_app_rate_pos_button = 2131173554;

    public static int dialog_clear_favorites_neg_button = 2131173555;

    public static int dialog_clear_favorites_pos_button = 2131173556;

    public static int dialog_close_button = 2131173557;

    public static int dialog_content = 2131173558;

    public static int dialog_content_container = 2131173559;

    public static int dialog_heading = 2131173560;

    public static int dialog_no_connection_neg_button = 2131173561;

    public static int dialog_no_connection_pos_button = 2131173562;

    public static int dialog_permissions_close_button = 2131173563;

    public static int dialog_permissions_settings_button = 2131173564;

    public static int dialog_plan_visit_neg_button = 2131193858;

    public static int dialog_plan_visit_pos_button = 2131193859;

    public static int dialog_player_alert_neg_button = 2131173565;

    public static int dialog_player_alert_pos_button = 2131173566;

    public static int dialog_secondary_content = 2131193860;

    public static int dialog_select_favorites_pos_button = 2131173567;

    public static int dialog_text = 2131177517;

    public static int dialog_title = 2131177518;

    public static int dialog_weather_button = 2131173568;

    public static int dialog_weather_feels_like = 2131173569;

    public static int dialog_weather_icon = 2131173570;

    public static int dialog_weather_precip_1hr = 2131173571;

    public static int dialog_weather_temp = 2131173572;

    public static int dialog_weather_text = 2131173573;

    public static int dialog_weather_wind = 2131173574;

    public static int dob = 2131173575;

    public static int dots_indicator = 2131173576;

    public static int dotted_separator = 2131173577;

    public static int draw_connector_right = 2131177519;

    public static int drawer = 2131177520;

    public static int drawer_layout = 2131174067;

    public static int drawsFragment = 2131170343;

    public static int draws_box_row1 = 2131177521;

    public static int draws_box_row2 = 2131177522;

    public static int draws_caption = 2131177523;

    public static int draws_detail_message = 2131194888;

    public static int draws_detail_page_heading = 2131194889;

    public static int draws_playername = 2131177524;

    public static int draws_set1 = 2131177525;

    public static int draws_set2 = 2131177526;

    public static int draws_set3 = 2131177527;

    public static int draws_set4 = 2131177528;

    public static int draws_set5 = 2131177529;

    public static int dummyview = 2131177530;

    public static int duration = 2131173578;

    public static int dynamicmessaging = 2131177531;

    public static int edit = 2131174068;

    public static int edit_birthdate = 2131173579;

    public static int edit_confirm_password = 2131173580;

    public static int edit_confirm_password_text = 2131173581;

    public static int edit_email = 2131173582;

    public static int edit_favorites = 2131173583;

    public static int edit_field = 2131174069;

    public static int edit_firstname = 2131173584;

    public static int edit_lastname = 2131173585;

    public static int edit_password = 2131173586;

    public static int edit_password_text = 2131173587;

    public static int edit_zip = 2131173588;

    public static int elapsed_time = 2131173589;

    public static int email = 2131173590;

    public static int empty_bio = 2131177532;

    public static int empty_career = 2131177533;

    public static int empty_current = 2131177534;

    public static int empty_match = 2131177535;

    public static int empty_space = 2131173591;

    public static int entryStatus = 2131173592;

    public static int event = 2131173593;

    public static int event_fav = 2131174070;

    public static int eventspinner = 2131177536;

    public static int extra_white = 2131173594;

    public static int favorite = 2131173595;

    public static int favorites_carousel_item_name = 2131196928;

    public static int favorites_carousel_item_photo = 2131196929;

    public static int favorites_carousel_recyclerview = 2131181587;

    public static int favorites_carousel_title = 2131181588;

    public static int favorites_detail_against = 2131181589;

    public static int favorites_detail_event = 2131181590;

    public static int favorites_detail_item_checkmark = 2131181591;

    public static int favorites_detail_item_name = 2131181592;

    public static int favorites_detail_item_photo = 2131181593;

    public static int favorites_detail_layout = 2131181594;

    public static int favorites_detail_round = 2131181595;

    public static int favorites_detail_status = 2131181596;

    public static int filter_all = 2131173596;

    public static int filter_favorites = 2131173597;

    public static int filter_gentlemen = 2131173598;

    public static int filter_ladies = 2131173599;

    public static int filter_title = 2131174071;

    public static int findit_handle = 2131177537;

    public static int findit_popup = 2131177538;

    public static int first_name = 2131173600;

    public static int flag = 2131173601;

    public static int footer = 2131173602;

    public static int forgot_password_button_submit = 2131173603;

    public static int forgot_password_edit_email = 2131173604;

    public static int forgot_password_text = 2131173605;

    public static int forgot_password_text_view_email = 2131173606;

    public static int forgot_password_title = 2131173607;

    public static int frag_all_players = 2131173608;

    public static int frag_container = 2131173609;

    public static int fragment_container = 2131173610;

    public static int frame_content = 2131193856;

    public static int fullscreen_controls = 2131173611;

    public static int gettingthere_footer = 2131177539;

    public static int gettingthere_map = 2131177540;

    public static int gettingthere_property = 2131177541;

    public static int gettingthere_route = 2131177542;

    public static int gettingthere_tablet_text = 2131177543;

    public static int gettingthere_text = 2131177544;

    public static int gettingthere_title = 2131177545;

    public static int greenBorder = 2131173612;

    public static int greystripe = 2131177546;

    public static int grid_0 = 2131174072;

    public static int grid_1 = 2131174073;

    public static int grid_2 = 2131174074;

    public static int grid_3 = 2131174075;

    public static int gridview = 2131177547;

    public static int group_bottom_sheet_mode = 2131173613;

    public static int group_form_elements = 2131173614;

    public static int group_fragment_mode = 2131173615;

    public static int group_info_regular = 2131173616;

    public static int guide_vertical_first_quarter = 2131173617;

    public static int guideline_bottom = 2131173618;

    public static int guideline_center = 2131173619;

    public static int guideline_end = 2131173620;

    public static int guideline_start = 2131173621;

    public static int guideline_top = 2131173622;

    public static int handle = 2131177548;

    public static int handlebg = 2131177549;

    public static int header = 2131173623;

    public static int header_container = 2131173624;

    public static int header_logo = 2131173625;

    public static int header_title = 2131173379;

    public static int home = 2131193857;

    public static int homeFragment = 2131170344;

    public static int home_amex_container = 2131181568;

    public static int home_collapse_toolbar_extras = 2131173626;

    public static int ibm_logo = 2131173627;

    public static int icon = 2131173380;

    public static int image = 2131173381;

    public static int image_favorite_button = 2131173628;

    public static int image_view = 2131173629;

    public static int imgAmex = 2131173630;

    public static int indicator_1 = 2131173631;

    public static int indicator_2 = 2131173632;

    public static int indicator_off_air = 2131173633;

    public static int indicator_on_air = 2131173634;

    public static int info_layout = 2131173635;

    public static int interest_1 = 2131173636;

    public static int interest_2 = 2131173637;

    public static int interest_3 = 2131173638;

    public static int interest_4 = 2131173639;

    public static int intro_indicator_two_response = 2131179520;

    public static int intro_one_button_primary = 2131179521;

    public static int intro_one_button_secondary = 2131194890;

    public static int intro_three_b = 2131194891;

    public static int intro_three_b_button_primary = 2131194892;

    public static int intro_three_b_check_queue = 2131194893;

    public static int intro_three_date_button = 2131194894;

    public static int intro_zero_button_primary = 2131179522;

    public static int intro_zero_button_secondary = 2131179523;

    public static int item_empty_button = 2131173640;

    public static int item_empty_text = 2131173641;

    public static int item_empty_title = 2131173642;

    public static int item_imageview = 2131173643;

    public static int item_list_layout = 2131195904;

    public static int item_list_layout_food = 2131195911;

    public static int item_list_layout_restrictions = 2131195912;

    public static int item_map_imageview = 2131173644;

    public static int item_map_title = 2131173645;

    public static int item_player_fav = 2131174076;

    public static int item_visit_calendar_day_of_month = 2131195913;

    public static int item_visit_calendar_day_of_week = 2131195914;

    public static int item_visit_calendar_month_of_year = 2131195915;

    public static int itemcountry = 2131174077;

    public static int itemgroup = 2131174078;

    public static int itemname = 2131174079;

    public static int itemtee = 2131174080;

    public static int itemtime = 2131174081;

    public static int label_points = 2131173646;

    public static int label_set_1 = 2131173647;

    public static int label_set_2 = 2131173648;

    public static int label_set_3 = 2131173649;

    public static int label_set_4 = 2131173650;

    public static int label_set_5 = 2131173651;

    public static int last_name = 2131173652;

    public static int layout = 2131174082;

    public static int layout_selectedCategory = 2131173653;

    public static int left_drawer = 2131174083;

    public static int left_player_flag = 2131173654;

    public static int left_player_flag_a = 2131173655;

    public static int left_player_flag_b = 2131173656;

    public static int left_player_flags = 2131173657;

    public static int left_player_name = 2131173658;

    public static int left_player_name_a = 2131173659;

    public static int left_player_name_b = 2131173660;

    public static int left_player_names = 2131173661;

    public static int left_player_photo = 2131173662;

    public static int left_player_photo_a = 2131173663;

    public static int left_player_photo_b = 2131173664;

    public static int left_players = 2131173665;

    public static int line = 2131173666;

    public static int link = 2131173667;

    public static int list = 2131174084;

    public static int list_bio = 2131177551;

    public static int list_career = 2131177552;

    public static int list_current = 2131177553;

    public static int list_frag = 2131173668;

    public static int list_view_empty = 2131173669;

    public static int list_view_loading = 2131173670;

    public static int list_view_loading_error_container = 2131173671;

    public static int listfrag = 2131174085;

    public static int listfragment = 2131177554;

    public static int listitem_abstracttext = 2131177555;

    public static int listitem_counttext = 2131177556;

    public static int listitem_datetext = 2131177557;

    public static int listitem_playvideoimg = 2131177558;

    public static int listitem_textframe = 2131177559;

    public static int listitem_thumb = 2131177560;

    public static int listitem_timetext = 2131177561;

    public static int listitem_titletext = 2131177562;

    public static int liveFragment = 2131170345;

    public static int live_ask_edit_email = 2131177563;

    public static int live_ask_edit_name = 2131177564;

    public static int live_ask_edit_question = 2131177565;

    public static int live_ask_edit_submit = 2131177566;

    public static int live_ask_title = 2131174090;

    public static int live_button_ask = 2131174091;

    public static int live_channels_status = 2131173672;

    public static int live_channels_status_hours = 2131173673;

    public static int live_indicator = 2131173674;

    public static int live_radio = 2131173675;

    public static int live_radio_image = 2131195916;

    public static int live_radio_image_overlay = 2131195917;

    public static int live_radio_indicator_off_air = 2131173676;

    public static int live_radio_indicator_on_air = 2131173677;

    public static int live_radio_text = 2131173678;

    public static int live_radio_title = 2131173679;

    public static int live_video = 2131173680;

    public static int live_video_container = 2131181569;

    public static int live_video_details = 2131181597;

    public static int live_video_icon = 2131173681;

    public static int live_video_image = 2131173682;

    public static int live_video_image_overlay = 2131181598;

    public static int live_video_indicator_off_air = 2131173683;

    public static int live_video_indicator_on_air = 2131173684;

    public static int live_video_text = 2131173685;

    public static int live_video_title = 2131173686;

    public static int livebranding = 2131177567;

    public static int liveitembutton = 2131177568;

    public static int liveitemicon = 2131177569;

    public static int liveitemtitle = 2131177570;

    public static int livemessage = 2131177571;

    public static int liveonairtext = 2131177572;

    public static int liveschedule = 2131177573;

    public static int loading_heading = 2131173687;

    public static int loading_ibm_logo = 2131173688;

    public static int loadingbackground = 2131177574;

    public static int loadinggraphic = 2131177575;

    public static int log = 2131173689;

    public static int logScrollview = 2131173690;

    public static int logo = 2131173691;

    public static int main_container = 2131173692;

    public static int main_frag = 2131193861;

    public static int map = 2131174092;

    public static int mapVs = 2131173693;

    public static int map_categories_recyclerview = 2131173694;

    public static int map_container = 2131173695;

    public static int map_court_live_items = 2131173696;

    public static int map_court_radio = 2131173697;

    public static int map_court_slamtracker = 2131173698;

    public static int map_court_video = 2131173699;

    public static int map_image_radio = 2131173700;

    public static int map_image_slamtracker = 2131173701;

    public static int map_image_video = 2131173702;

    public static int map_item_image = 2131173703;

    public static int map_item_tiles = 2131173704;

    public static int map_live_court_radio_text = 2131173705;

    public static int mapview = 2131177576;

    public static int media_route_menu_item = 2131174093;

    public static int men_frag = 2131195918;

    public static int menu_alerts = 2131174094;

    public static int menu_feedback = 2131174095;

    public static int menu_generalnotifications = 2131174096;

    public static int menu_geonotifications = 2131174097;

    public static int menu_logo = 2131177577;

    public static int menu_markers = 2131174099;

    public static int menu_player1 = 2131174100;

    public static int menu_player2 = 2131174101;

    public static int menu_player3 = 2131174102;

    public static int menu_playernotifications = 2131174103;

    public static int menu_refresh = 2131174104;

    public static int menu_search = 2131177578;

    public static int menu_updates = 2131174106;

    public static int message = 2131173382;

    public static int message_action = 2131173706;

    public static int message_text = 2131173707;

    public static int message_title = 2131173708;

    public static int mipspinner = 2131177579;

    public static int moreFragment = 2131170346;

    public static int more_azguide = 2131173709;

    public static int more_azguide_separator = 2131173710;

    public static int more_button_account = 2131173711;

    public static int more_catchup = 2131173712;

    public static int more_catchup_separator = 2131173713;

    public static int more_list_heading_for_you = 2131173714;

    public static int more_live = 2131173715;

    public static int more_live_separator = 2131173716;

    public static int more_map = 2131173717;

    public static int more_match_insights = 2131173718;

    public static int more_match_insights_separator = 2131173719;

    public static int more_members_home = 2131173720;

    public static int more_members_home_separator = 2131173721;

    public static int more_my_w = 2131173722;

    public static int more_news = 2131173723;

    public static int more_player_home = 2131173724;

    public static int more_player_home_separator = 2131173725;

    public static int more_players = 2131173726;

    public static int more_power_index = 2131173727;

    public static int more_power_index_separator = 2131173728;

    public static int more_queue_status = 2131173729;

    public static int more_queue_status_separator = 2131173730;

    public static int more_results = 2131173731;

    public static int more_shop = 2131173732;

    public static int more_shop_separator = 2131173733;

    public static int more_ticketResale = 2131173734;

    public static int more_tickets = 2131173735;

    public static int more_tickets_resale_separator = 2131173736;

    public static int more_tickets_separator = 2131173737;

    public static int more_video = 2131173738;

    public static int more_your_favorites = 2131173739;

    public static int move = 2131174107;

    public static int multimediaspinner = 2131177580;

    public static int multimediawidgets = 2131177581;

    public static int mydetailfragment = 2131177582;

    public static int mylistfragment = 2131177583;

    public static int myw_promo_action = 2131173740;

    public static int myw_promo_text = 2131173741;

    public static int myw_promo_title = 2131173742;

    public static int mywebfragment = 2131177584;

    public static int mywimbledon_join_register = 2131181599;

    public static int mywimbledon_join_text = 2131181600;

    public static int mywimbledon_join_title = 2131181601;

    public static int name = 2131173743;

    public static int nested_scroll_view = 2131173744;

    public static int newsDetailFragment = 2131170347;

    public static int newsItemAbstract = 2131177585;

    public static int newsItemCallout = 2131177586;

    public static int newsItemDate = 2131177587;

    public static int newsItemDateHeader = 2131177588;

    public static int newsItemThumb = 2131177589;

    public static int newsItemThumbOverlay = 2131177590;

    public static int newsItemTitle = 2131177591;

    public static int next = 2131173745;

    public static int no_connection_updated = 2131173746;

    public static int off = 2131173383;

    public static int on = 2131173384;

    public static int overlay = 2131177592;

    public static int pageindicator = 2131173747;

    public static int pageindicator_match = 2131177594;

    public static int pageindicator_photo = 2131177595;

    public static int pageindicator_video = 2131177596;

    public static int pager = 2131173748;

    public static int pager_recyclerview = 2131173749;

    public static int pagination = 2131173750;

    public static int pairings_player1 = 2131174108;

    public static int pairings_player2 = 2131174109;

    public static int pairings_player3 = 2131174110;

    public static int pairings_thumbnail = 2131174111;

    public static int photo = 2131173751;

    public static int photo_caption = 2131177597;

    public static int photo_image = 2131177598;

    public static int photo_next = 2131177599;

    public static int photo_prev = 2131177600;

    public static int photosDetailActivity = 2131170348;

    public static int photos_close = 2131173752;

    public static int photos_detail_text_container = 2131173753;

    public static int photos_fullscreen_controls = 2131173754;

    public static int photos_share = 2131173755;

    public static int photos_title = 2131173756;

    public static int plan_attending_calendar_layout = 2131195919;

    public static int plan_attending_first_visit = 2131195920;

    public static int plan_attending_queue = 2131195921;

    public static int plan_bag_layout = 2131195922;

    public static int plan_button_start_planning = 2131195923;

    public static int plan_food_action_container = 2131195924;

    public static int plan_food_experience = 2131195925;

    public static int plan_food_restrictions = 2131195926;

    public static int plan_food_restrictions_action_container = 2131195927;

    public static int plan_list_bag_container = 2131195928;

    public static int plan_list_item_title = 2131195929;

    public static int plan_list_layout = 2131195930;

    public static int plan_list_section_container = 2131195931;

    public static int plan_list_section_title = 2131179526;

    public static int plan_travel_accommodation = 2131195905;

    public static int plan_travel_location = 2131195906;

    public static int plan_travel_mobility = 2131195907;

    public static int plan_travel_mode = 2131195908;

    public static int plan_visit_child_frag = 2131206912;

    public static int plan_visit_content_container = 2131193862;

    public static int plan_visit_header = 2131195932;

    public static int plan_visit_header_image_container = 2131193863;

    public static int plan_visit_intro_text = 2131195933;

    public static int plan_visit_item_background = 2131174112;

    public static int plan_visit_item_check = 2131174113;

    public static int plan_visit_item_corner = 2131174114;

    public static int plan_visit_item_corner_arrow = 2131174115;

    public static int plan_visit_item_corner_info = 2131174116;

    public static int plan_visit_item_count = 2131195934;

    public static int plan_visit_item_count_before = 2131193864;

    public static int plan_visit_item_count_during = 2131193865;

    public static int plan_visit_item_toggle = 2131195935;

    public static int plan_visit_item_toggle_after = 2131193866;

    public static int plan_visit_item_toggle_before = 2131193867;

    public static int plan_visit_page_title = 2131179527;

    public static int plan_visit_section_background_before = 2131193868;

    public static int plan_visit_section_background_during = 2131193869;

    public static int plan_visit_section_before = 2131193870;

    public static int plan_visit_section_during = 2131193871;

    public static int plan_visit_section_group = 2131193872;

    public static int plan_visit_step_checkbox = 2131173757;

    public static int plan_visit_step_separator = 2131173758;

    public static int plan_visit_step_textview = 2131173759;

    public static int plan_visit_story = 2131193873;

    public static int plan_visit_story_container = 2131193874;

    public static int plan_visit_story_divider = 2131193875;

    public static int plan_your_visit_attending = 2131195936;

    public static int plan_your_visit_bringing = 2131195937;

    public static int plan_your_visit_next = 2131179528;

    public static int plan_your_visit_prev = 2131179529;

    public static int plan_your_visit_skip = 2131179530;

    public static int playbutton = 2131177601;

    public static int player = 2131173760;

    public static int playerA_1 = 2131173761;

    public static int playerA_2 = 2131173762;

    public static int playerB_1 = 2131173763;

    public static int playerB_2 = 2131173764;

    public static int playerFragment = 2131170349;

    public static int player_detail_content_heading = 2131205120;

    public static int player_detail_content_heading_empty = 2131205121;

    public static int player_detail_scores_no_matches = 2131195938;

    public static int player_fav = 2131177603;

    public static int player_favorite = 2131174119;

    public static int player_filter_men = 2131195939;

    public static int player_filter_seeds = 2131195940;

    public static int player_filter_women = 2131195941;

    public static int player_flag = 2131174120;

    public static int player_name = 2131174121;

    public static int playername = 2131177604;

    public static int playerthumb = 2131177605;

    public static int points_1 = 2131173765;

    public static int points_2 = 2131173766;

    public static int popup_description = 2131177606;

    public static int popup_name = 2131177607;

    public static int postcode = 2131173767;

    public static int powerRankingsFragment = 2131170350;

    public static int preview = 2131173768;

    public static int preview_story = 2131193876;

    public static int privacyPolicyLabel = 2131173769;

    public static int privacyPolicyVersion = 2131173770;

    public static int progress = 2131174122;

    public static int progressBar = 2131173385;

    public static int progressBar_center = 2131173771;

    public static int progress_bar = 2131173386;

    public static int progress_bar_next = 2131173772;

    public static int progressbar = 2131173773;

    public static int radioCentreFrag = 2131194895;

    public static int radioNo1Frag = 2131194896;

    public static int radioWimFrag = 2131194897;

    public static int radio_button_playpause = 2131174123;

    public static int radio_container = 2131173774;

    public static int radio_icon = 2131181602;

    public static int radio_message_email = 2131174124;

    public static int radio_message_fname = 2131174125;

    public static int radio_message_lname = 2131174126;

    public static int radio_message_submit = 2131174127;

    public static int radio_message_text = 2131174128;

    public static int radio_messagetype_post = 2131174129;

    public static int radio_messagetype_twitter = 2131174130;

    public static int radio_next_message = 2131174131;

    public static int radio_offair_title = 2131177608;

    public static int radio_player_control = 2131173775;

    public static int radio_progress_bar = 2131173776;

    public static int radio_schedule_dash = 2131174132;

    public static int radio_schedule_date = 2131174133;

    public static int radio_schedule_endperiod = 2131174134;

    public static int radio_schedule_endtime = 2131174135;

    public static int radio_schedule_startperiod = 2131174136;

    public static int radio_schedule_starttime = 2131174137;

    public static int radio_start_stop_control = 2131173777;

    public static int radio_title = 2131177609;

    public static int radio_twitter_text = 2131174138;

    public static int recyclerView = 2131173778;

    public static int recycler_view = 2131174032;

    public static int recyclerview = 2131173779;

    public static int registrationActivity = 2131170351;

    public static int rich_inbox_content = 2131173780;

    public static int rich_inbox_layout = 2131173781;

    public static int right_player_flag = 2131173782;

    public static int right_player_flag_a = 2131173783;

    public static int right_player_flag_b = 2131173784;

    public static int right_player_flags = 2131173785;

    public static int right_player_name = 2131173786;

    public static int right_player_name_a = 2131173787;

    public static int right_player_name_b = 2131173788;

    public static int right_player_names = 2131173789;

    public static int right_player_photo = 2131173790;

    public static int right_player_photo_a = 2131173791;

    public static int right_player_photo_b = 2131173792;

    public static int right_players = 2131173793;

    public static int round = 2131173794;

    public static int row_detail_icon = 2131173795;

    public static int row_divider = 2131173796;

    public static int row_icon = 2131173797;

    public static int row_progressbar = 2131173798;

    public static int row_title = 2131173799;

    public static int salutation = 2131173800;

    public static int scheduleFragment = 2131170352;

    public static int score1_1 = 2131173801;

    public static int score1_2 = 2131173802;

    public static int score2_1 = 2131173803;

    public static int score2_2 = 2131173804;

    public static int score3_1 = 2131173805;

    public static int score3_2 = 2131173806;

    public static int score4_1 = 2131173807;

    public static int score4_2 = 2131173808;

    public static int score5_1 = 2131173809;

    public static int score5_2 = 2131173810;

    public static int score_box_games = 2131177610;

    public static int score_box_playernames = 2131177611;

    public static int score_box_playernames2 = 2131177612;

    public static int score_box_points = 2131177613;

    public static int score_box_row1 = 2131177614;

    public static int score_box_row2 = 2131177615;

    public static int score_box_set1 = 2131177616;

    public static int score_box_set2 = 2131177617;

    public static int score_box_set3 = 2131177618;

    public static int score_box_set4 = 2131177619;

    public static int score_box_sets = 2131177620;

    public static int score_courtheader = 2131177621;

    public static int score_list_item_include = 2131174139;

    public static int score_list_playerlegend = 2131177622;

    public static int score_spinneritem_header = 2131174140;

    public static int score_spinneritem_text = 2131174141;

    public static int score_statsbutton = 2131177623;

    public static int scoreboard = 2131177624;

    public static int scoredrawer_list_item_playerdetail_1 = 2131177625;

    public static int scoredrawer_list_item_playerdetail_2 = 2131177626;

    public static int scoredrawer_livebutton = 2131177627;

    public static int scoredrawer_matchcourt = 2131177628;

    public static int scoredrawer_matchname = 2131177629;

    public static int scoredrawer_matchstatus = 2131177630;

    public static int scoredrawer_playername = 2131177631;

    public static int scoredrawer_playerphoto1 = 2131177632;

    public static int scoredrawer_playerphoto2 = 2131177633;

    public static int scoredrawer_scorerow_player1 = 2131177634;

    public static int scoredrawer_scorerow_player2 = 2131177635;

    public static int scoredrawer_scores = 2131177636;

    public static int scoreitem_courtname = 2131177637;

    public static int scoreitem_date = 2131177638;

    public static int scoreitem_duration = 2131177639;

    public static int scoreitem_eventname = 2131177640;

    public static int scoreitem_flag_player1 = 2131177641;

    public static int scoreitem_flag_player1a = 2131177642;

    public static int scoreitem_flag_player1b = 2131177643;

    public static int scoreitem_flag_player2 = 2131177644;

    public static int scoreitem_flag_player2a = 2131177645;

    public static int scoreitem_flag_player2b = 2131177646;

    public static int scoreitem_name_player1 = 2131177647;

    public static int scoreitem_name_player1a = 2131177648;

    public static int scoreitem_name_player1b = 2131177649;

    public static int scoreitem_name_player2 = 2131177650;

    public static int scoreitem_name_player2a = 2131177651;

    public static int scoreitem_name_player2b = 2131177652;

    public static int scoreitem_roundname = 2131177653;

    public static int scoreitem_seed_player1 = 2131177654;

    public static int scoreitem_seed_player1a = 2131177655;

    public static int scoreitem_seed_player1b = 2131177656;

    public static int scoreitem_seed_player2 = 2131177657;

    public static int scoreitem_seed_player2a = 2131177658;

    public static int scoreitem_seed_player2b = 2131177659;

    public static int scoreitem_stats_name = 2131177660;

    public static int scoreitem_stats_player1stat = 2131177661;

    public static int scoreitem_stats_player2stat = 2131177662;

    public static int scoreitem_status = 2131177663;

    public static int scoreitem_status_extra = 2131177664;

    public static int scoreitem_thumb_player1 = 2131177665;

    public static int scoreitem_thumb_player1a = 2131177666;

    public static int scoreitem_thumb_player1b = 2131177667;

    public static int scoreitem_thumb_player2 = 2131177668;

    public static int scoreitem_thumb_player2a = 2131177669;

    public static int scoreitem_thumb_player2b = 2131177670;

    public static int scoreitem_title = 2131177671;

    public static int scores = 2131173811;

    public static int scoresFragment = 2131170353;

    public static int scores_frag = 2131173812;

    public static int scores_table = 2131173813;

    public static int scores_table_border_left = 2131173814;

    public static int scores_table_divider = 2131173815;

    public static int scores_table_guideline_bottom = 2131173816;

    public static int scores_table_guideline_left = 2131173817;

    public static int scores_table_guideline_right = 2131173818;

    public static int scores_table_guideline_top = 2131173819;

    public static int scrollView = 2131173387;

    public static int scroll_view = 2131173820;

    public static int scrollableView = 2131173821;

    public static int scrollview = 2131177672;

    public static int search = 2131195942;

    public static int search_plate = 2131177673;

    public static int search_view = 2131173822;

    public static int secondary_list = 2131173823;

    public static int section_catchup_webview = 2131173824;

    public static int section_channels = 2131173825;

    public static int section_role_buttons = 2131173826;

    public static int section_scores = 2131173827;

    public static int section_stories = 2131173828;

    public static int section_title = 2131173829;

    public static int seed = 2131173830;

    public static int seeds_frag = 2131195943;

    public static int selectedCategoryIcon = 2131173831;

    public static int selectedCategoryTitle = 2131173832;

    public static int selection_indicator = 2131173833;

    public static int separator = 2131173834;

    public static int separator_center = 2131173835;

    public static int separator_end = 2131173836;

    public static int separator_interests = 2131173837;

    public static int separator_left = 2131173838;

    public static int separator_right = 2131173839;

    public static int separator_start = 2131173840;

    public static int separator_top = 2131173841;

    public static int settingsFragment = 2131170354;

    public static int settings_child_frag = 2131193880;

    public static int settings_detail_frag = 2131195944;

    public static int settings_extra_nav_items = 2131173842;

    public static int settings_header = 2131173843;

    public static int settings_header_image = 2131173844;

    public static int settings_heading = 2131173845;

    public static int settings_layout = 2131173846;

    public static int settings_login = 2131173847;

    public static int settings_mywid_form = 2131173848;

    public static int settings_mywid_qr = 2131173849;

    public static int settings_nav_container_detail = 2131173850;

    public static int settings_nav_item_alerts = 2131173851;

    public static int settings_nav_item_app = 2131173852;

    public static int settings_nav_item_feedback = 2131173853;

    public static int settings_nav_item_home_preferences = 2131173854;

    public static int settings_nav_item_home_preferences_separator = 2131173855;

    public static int settings_nav_item_inbox = 2131173856;

    public static int settings_nav_item_inbox_separator = 2131173857;

    public static int settings_nav_item_interests = 2131173858;

    public static int settings_nav_item_newsletter = 2131195945;

    public static int settings_nav_pager = 2131173859;

    public static int settings_nav_scrollview = 2131173860;

    public static int settings_separator_top = 2131173861;

    public static int settings_tab_layout = 2131173862;

    public static int settings_textview_refresh_clock = 2131173863;

    public static int settings_user_email = 2131173864;

    public static int settings_user_name = 2131173865;

    public static int settings_view_info_animation_container = 2131173866;

    public static int settings_view_info_qr = 2131173867;

    public static int shopWebViewFragment = 2131170355;

    public static int slideoutmenu_subtitle = 2131174144;

    public static int slideoutmenu_text = 2131174145;

    public static int snippet = 2131174146;

    public static int spinner = 2131173388;

    public static int spinner_country = 2131173868;

    public static int spinner_day = 2131173869;

    public static int spinner_event = 2131173870;

    public static int spinner_schedule = 2131173871;

    public static int spinner_title = 2131173872;

    public static int sponsor_dialog_close = 2131173873;

    public static int sponsor_dialog_content = 2131173874;

    public static int sponsor_dialog_content_container = 2131173875;

    public static int sponsor_dialog_heading = 2131173876;

    public static int sponsorshipLogo = 2131177674;

    public static int stats = 2131173877;

    public static int stats_legend = 2131177675;

    public static int stats_team1 = 2131177676;

    public static int stats_team2 = 2131177677;

    public static int status = 2131173878;

    public static int statusLiveBack = 2131173879;

    public static int statusLiveFront = 2131173880;

    public static int status_full_text = 2131173881;

    public static int status_full_title = 2131173882;

    public static int status_split_container_left = 2131173883;

    public static int status_split_container_right = 2131173884;

    public static int status_split_left_text = 2131173885;

    public static int status_split_left_title = 2131173886;

    public static int status_split_right_text = 2131173887;

    public static int status_split_right_title = 2131173888;

    public static int status_weather_icon = 2131173889;

    public static int status_weather_title = 2131173890;

    public static int story_info_text_2 = 2131193881;

    public static int story_list = 2131193882;

    public static int story_preview_share = 2131193883;

    public static int story_progress_dialog_bar = 2131179524;

    public static int story_progress_dialog_message = 2131179525;

    public static int stub_background_iv = 2131173891;

    public static int stub_layout = 2131173892;

    public static int stub_link = 2131173893;

    public static int stub_text = 2131173894;

    public static int stubtext = 2131177678;

    public static int subject = 2131173895;

    public static int submit = 2131173896;

    public static int submit_area = 2131177679;

    public static int subtitle = 2131173897;

    public static int swipe_refresh = 2131173898;

    public static int swiperefresh = 2131194898;

    public static int switch_channels = 2131173899;

    public static int switch_scores = 2131173900;

    public static int switchonoff = 2131174148;

    public static int tab_edit_profile = 2131173901;

    public static int tab_favorites = 2131173902;

    public static int tab_layout = 2131173903;

    public static int tab_mywid = 2131173904;

    public static int tab_results = 2131173905;

    public static int tab_scores = 2131173906;

    public static int tab_settings = 2131173907;

    public static int tab_upcoming = 2131173908;

    public static int team1 = 2131173909;

    public static int team2 = 2131173910;

    public static int termsOfServiceLabel = 2131173911;

    public static int termsOfServiceVersion = 2131173912;

    public static int text = 2131173389;

    public static int textEdit = 2131174149;

    public static int text_filter_title = 2131173913;

    public static int text_match_event = 2131173914;

    public static int text_match_round = 2131173915;

    public static int textview_age_verification = 2131173916;

    public static int textview_birthdate = 2131173917;

    public static int textview_confirm_password = 2131173918;

    public static int textview_country = 2131173919;

    public static int textview_email = 2131173920;

    public static int textview_error_message = 2131173921;

    public static int textview_firstname = 2131173922;

    public static int textview_heading = 2131173923;

    public static int textview_heading_no_user_message = 2131173924;

    public static int textview_lastname = 2131173925;

    public static int textview_message = 2131173926;

    public static int textview_message_locked_profile = 2131173927;

    public static int textview_newsletter = 2131173928;

    public static int textview_optin_privacypolicy_consent = 2131173929;

    public static int textview_optin_termsofuse_consent = 2131173930;

    public static int textview_password = 2131173931;

    public static int textview_privacypolicy = 2131173932;

    public static int textview_termsofuse = 2131173933;

    public static int textview_title = 2131173934;

    public static int textview_zip = 2131173935;

    public static int thumb = 2131174150;

    public static int thumb_icon = 2131174151;

    public static int thumbnail = 2131177681;

    public static int ticketResaleWebviewFragment = 2131170356;

    public static int ticket_barcode_number = 2131173936;

    public static int ticket_barcode_number_label = 2131173937;

    public static int ticket_court = 2131173938;

    public static int ticket_court_label = 2131173939;

    public static int ticket_court_message = 2131173940;

    public static int ticket_date = 2131173941;

    public static int ticket_date_label = 2131173942;

    public static int ticket_gangway = 2131173943;

    public static int ticket_gangway_label = 2131173944;

    public static int ticket_header = 2131173945;

    public static int ticket_header_image = 2131173946;

    public static int ticket_holder = 2131173947;

    public static int ticket_holder_label = 2131173948;

    public static int ticket_price = 2131173949;

    public static int ticket_price_label = 2131173950;

    public static int ticket_row = 2131173951;

    public static int ticket_row_label = 2131173952;

    public static int ticket_seat = 2131173953;

    public static int ticket_seat_label = 2131173954;

    public static int ticket_stand = 2131173955;

    public static int ticket_stand_label = 2131173956;

    public static int ticket_type = 2131173957;

    public static int ticket_type_label = 2131173958;

    public static int ticket_type_label_left = 2131173959;

    public static int ticket_type_label_right = 2131173960;

    public static int ticket_type_left = 2131173961;

    public static int ticket_type_right = 2131173962;

    public static int ticket_venue = 2131173963;

    public static int ticket_venue_label = 2131173964;

    public static int ticket_view_header_bar = 2131173965;

    public static int ticket_view_info_animation_container = 2131173966;

    public static int ticket_view_info_extra_container = 2131173967;

    public static int ticket_view_info_qr = 2131173968;

    public static int ticket_view_info_qr_message = 2131173969;

    public static int ticket_view_info_tnc = 2131173970;

    public static int ticket_view_terms_entry = 2131173971;

    public static int ticket_view_terms_sale = 2131173972;

    public static int ticket_view_test_header = 2131173973;

    public static int ticketsMasterFragment = 2131170357;

    public static int tickets_detail_action = 2131173974;

    public static int tickets_detail_action_container = 2131173975;

    public static int tickets_detail_container = 2131173976;

    public static int tickets_detail_fragment = 2131173977;

    public static int tickets_detail_page_indicator = 2131173978;

    public static int tickets_detail_view_pager = 2131173979;

    public static int tickets_view_refresh_clock = 2131173980;

    public static int tile_title = 2131173981;

    public static int title = 2131173390;

    public static int toolbar = 2131173391;

    public static int toolbar_custom_title = 2131173982;

    public static int toolbar_favs_only = 2131173983;

    public static int toolbar_help = 2131173984;

    public static int toolbar_logo = 2131173985;

    public static int toolbar_separator = 2131173986;

    public static int toolbar_settings = 2131173987;

    public static int toolbar_share = 2131173988;

    public static int toolbar_sponsor = 2131173989;

    public static int tournament_dates_text = 2131173990;

    public static int tv_debug_info = 2131173991;

    public static int tweetAvatar = 2131174152;

    public static int tweetContent = 2131174153;

    public static int tweetTime = 2131174154;

    public static int tweetUsername = 2131174155;

    public static int tweetname = 2131174156;

    public static int upcoming_playerA_1_flag = 2131173992;

    public static int upcoming_playerA_1_name = 2131173993;

    public static int upcoming_playerA_1_photo = 2131173994;

    public static int upcoming_playerA_2_flag = 2131173995;

    public static int upcoming_playerA_2_name = 2131173996;

    public static int upcoming_playerA_2_photo = 2131173997;

    public static int upcoming_playerB_1_flag = 2131173998;

    public static int upcoming_playerB_1_name = 2131173999;

    public static int upcoming_playerB_1_photo = 2131174000;

    public static int upcoming_playerB_2_flag = 2131174001;

    public static int upcoming_playerB_2_name = 2131174002;

    public static int upcoming_playerB_2_photo = 2131174003;

    public static int upcoming_tag = 2131174004;

    public static int upset_flag = 2131174005;

    public static int value = 2131174157;

    public static int venueMapFragment = 2131170358;

    public static int videoDetailActivity = 2131170359;

    public static int videoView = 2131174159;

    public static int video_chromecast = 2131174006;

    public static int video_close = 2131174007;

    public static int video_next_counter = 2131174008;

    public static int video_next_overlay = 2131174009;

    public static int video_next_text = 2131174010;

    public static int video_next_thumb = 2131174011;

    public static int video_next_title = 2131174012;

    public static int video_share = 2131174013;

    public static int video_title = 2131174014;

    public static int videoview = 2131177683;

    public static int view_pager = 2131174015;

    public static int viewpager = 2131177684;

    public static int viewpager_match = 2131177685;

    public static int viewpager_photo = 2131177686;

    public static int viewpager_video = 2131177687;

    public static int viewpagerfragment = 2131177688;

    public static int viewpagerv = 2131174161;

    public static int visit_list = 2131195946;

    public static int weather_forecast_day_container = 2131174016;

    public static int weather_forecast_day_phrase_heading = 2131174017;

    public static int weather_forecast_day_phrase_text = 2131174018;

    public static int weather_forecast_day_temp_container = 2131174019;

    public static int weather_forecast_day_temp_dow = 2131174020;

    public static int weather_forecast_day_temp_high = 2131174021;

    public static int weather_forecast_day_temp_image = 2131174022;

    public static int weather_forecast_day_temp_low = 2131174023;

    public static int weather_forecast_hour_container = 2131174024;

    public static int weather_forecast_hour_image = 2131174025;

    public static int weather_forecast_hour_temp = 2131174026;

    public static int weather_forecast_hour_time = 2131174027;

    public static int weather_forecast_hour_wind_image = 2131174028;

    public static int weather_forecast_hour_wind_speed = 2131174029;

    public static int webView = 2131174030;

    public static int webview = 2131174031;

    public static int webviewFragment = 2131170360;

    public static int women_frag = 2131195947;

    private id() {}
  }

  public static final class integer {
    public static int card_list_columns = 2131588096;

    public static int card_results_list_columns = 2131574784;

    public static int cards_visible_count = 2131570688;

    public static int content_list_title_lines = 2131572736;

    public static int home_widget_cols = 2131588097;

    public static int measurement_variable_articletitle = 2131570689;

    public static int measurement_variable_cardlike = 2131570690;

    public static int measurement_variable_gallerytitle = 2131570691;

    public static int measurement_variable_vodtitle = 2131570692;

    public static int player_detail_content_page_count = 2131598336;

    public static int player_detail_scores_page_count = 2131589120;

    public static int scores_columns = 2131589121;

    private integer() {}
  }

  public static final class layout {
    public static int act_main = 2130845696;

    public static int act_onboarding = 2130845697;

    public static int act_onboarding_promo = 2130845698;

    public static int act_power_rankings = 2130845699;

    public static int act_tickets_detail = 2130845700;

    public static int actionbar_card = 2130845878;

    public static int actionbar_filter_text_dropdown_holo = 2130849792;

    public static int actionbar_filter_text_textview_holo = 2130849793;

    public static int actionbar_text = 2130849794;

    public static int actionbar_title = 2130845879;

    public static int alert_dialog = 2130845701;

    public static int app_rate_dialog = 2130845702;

    public static int ask_watson_act = 2130866177;

    public static int asklive_dialog = 2130849795;

    public static int base_list_frag_fullbleed = 2130849796;

    public static int base_list_item_fullbleed = 2130849797;

    public static int blog_act = 2130845880;

    public static int blog_detail_act = 2130845881;

    public static int blog_detail_frag = 2130849798;

    public static int card_act = 2130845882;

    public static int card_breaking = 2130845703;

    public static int card_content = 2130845883;

    public static int card_content_even_layout = 2130845884;

    public static int card_content_letterbox_even_layout = 2130845885;

    public static int card_content_letterbox_layout = 2130845886;

    public static int card_date = 2130845704;

    public static int card_details = 2130845705;

    public static int card_details_dark = 2130845706;

    public static int card_details_letterbox = 2130845707;

    public static int card_details_letterbox_even = 2130845708;

    public static int card_gallery = 2130845709;

    public static int card_gallery_even = 2130845710;

    public static int card_gallery_even_layout = 2130845887;

    public static int card_gallery_even_video = 2130845711;

    public static int card_gallery_video = 2130845712;

    public static int card_item_audio = 2130849799;

    public static int card_item_blog = 2130849800;

    public static int card_item_end = 2130849801;

    public static int card_item_gallery = 2130849802;

    public static int card_item_genericwithabstract = 2130849803;

    public static int card_item_genericwiththumb = 2130849804;

    public static int card_item_include_box = 2130849805;

    public static int card_item_include_live_channel = 2130849806;

    public static int card_item_land_audio = 2130849807;

    public static int card_item_land_blog = 2130849808;

    public static int card_item_land_gallery = 2130849809;

    public static int card_item_land_genericwithabstract = 2130849810;

    public static int card_item_land_genericwiththumb = 2130849811;

    public static int card_item_land_live = 2130849812;

    public static int card_item_land_match = 2130849813;

    public static int card_item_land_news = 2130849814;

    public static int card_item_land_oop = 2130849815;

    public static int card_item_land_preferences = 2130849816;

    public static int card_item_land_video = 2130849817;

    public static int card_item_land_weather = 2130849818;

    public static int card_item_live = 2130849819;

    public static int card_item_match_doubles = 2130849820;

    public static int card_item_match_singles = 2130849821;

    public static int card_item_news = 2130849822;

    public static int card_item_oop = 2130849823;

    public static int card_item_preferences = 2130849824;

    public static int card_item_video = 2130849825;

    public static int card_item_weather = 2130849826;

    public static int card_list_filter = 2130845713;

    public static int card_list_filter_item = 2130845714;

    public static int card_list_filter_selected_item = 2130845715;

    public static int card_list_frag = 2130845716;

    public static int card_live_video = 2130845717;

    public static int card_map_category = 2130845718;

    public static int card_map_item_tile = 2130845719;

    public static int card_results = 2130845720;

    public static int card_social = 2130845888;

    public static int card_social_even_layout = 2130845889;

    public static int card_text_promo = 2130845721;

    public static int card_upcoming = 2130845722;

    public static int chromecast_controller_component = 2130845723;

    public static int chromecast_controller_viewstub = 2130845724;

    public static int clear_favorites_dialog = 2130845725;

    public static int cmatches = 2130849827;

    public static int countries_dlg_frag = 2130849828;

    public static int countries_list_item = 2130849829;

    public static int custom_info_window = 2130845890;

    public static int debug_info_animation_item = 2130845726;

    public static int debug_info_gallery = 2130845727;

    public static int dialog_account_link = 2130845728;

    public static int dialog_account_link_choose = 2130845729;

    public static int dialog_app_update = 2130845730;

    public static int dialog_forgot_password = 2130845731;

    public static int dialog_home_filter_item = 2130845732;

    public static int draws = 2130849830;

    public static int draws_act = 2130849831;

    public static int draws_detail = 2130849832;

    public static int draws_detail_frag = 2130849833;

    public static int draws_detail_list_frag = 2130867200;

    public static int draws_detail_list_item = 2130849834;

    public static int draws_detail_list_item_tablet = 2130867201;

    public static int draws_list = 2130849835;

    public static int draws_list_item = 2130849836;

    public static int draws_nav_item = 2130849837;

    public static int feedback_frag = 2130845891;

    public static int filter_text_dropdown = 2130849838;

    public static int filter_text_dropdown_holo = 2130849839;

    public static int filter_text_textview = 2130849840;

    public static int filter_text_textview_holo = 2130849841;

    public static int findit = 2130849842;

    public static int findit_grid_item = 2130849843;

    public static int findit_popup = 2130849844;

    public static int flashplayer = 2130849845;

    public static int flashplayerfrag = 2130849846;

    public static int frag_amex_webview = 2130845733;

    public static int frag_catchup = 2130845734;

    public static int frag_catchup_widget = 2130845735;

    public static int frag_draws = 2130845736;

    public static int frag_home = 2130845737;

    public static int frag_home_content = 2130845738;

    public static int frag_home_preferences = 2130845739;

    public static int frag_latest = 2130845740;

    public static int frag_legacy_live = 2130867202;

    public static int frag_live = 2130845741;

    public static int frag_more = 2130845742;

    public static int frag_mywimbledon = 2130867203;

    public static int frag_news_detail = 2130845743;

    public static int frag_onboarding_alerts = 2130845744;

    public static int frag_onboarding_interests = 2130845745;

    public static int frag_onboarding_player = 2130845746;

    public static int frag_poor_connection = 2130845747;

    public static int frag_results = 2130845748;

    public static int frag_schedule = 2130845749;

    public static int frag_scores = 2130845750;

    public static int frag_settings = 2130845751;

    public static int frag_storyteller = 2130868225;

    public static int frag_ticket_resale = 2130845752;

    public static int frag_ticket_view = 2130845753;

    public static int frag_tickets_detail = 2130845754;

    public static int frag_tickets_master = 2130845755;

    public static int frag_venue_map = 2130845756;

    public static int frag_virtual_queue = 2130845757;

    public static int fragment_radio = 2130845758;

    public static int genericweb_act = 2130849847;

    public static int genericweb_frag = 2130845892;

    public static int gettingthere_act = 2130849848;

    public static int gettingthere_map_act = 2130849849;

    public static int guide_act = 2130849850;

    public static int home = 2130849851;

    public static int home_icon = 2130849852;

    public static int home_icon_ibm = 2130849853;

    public static int ibm_dlg_frag = 2130849854;

    public static int inbox_message_activity = 2130845759;

    public static int indicator_drawable_item = 2130845760;

    public static int intro_act = 2130845761;

    public static int intro_five_frag = 2130851840;

    public static int intro_four_frag = 2130867204;

    public static int intro_one_frag = 2130867205;

    public static int intro_three_frag = 2130867206;

    public static int intro_two_frag = 2130867207;

    public static int item_benefits = 2130845762;

    public static int item_benefits_layout = 2130845763;

    public static int item_compose = 2130845764;

    public static int item_countdown = 2130845765;

    public static int item_dropdown_view = 2130845766;

    public static int item_empty = 2130845767;

    public static int item_empty_live_channel = 2130845768;

    public static int item_empty_records = 2130845769;

    public static int item_favorites = 2130853888;

    public static int item_favorites_carousel = 2130869248;

    public static int item_featured_news = 2130845770;

    public static int item_featured_news_image_view = 2130845771;

    public static int item_header_pager = 2130845772;

    public static int item_highlights = 2130845773;

    public static int item_icon_detail_row = 2130845774;

    public static int item_imageview = 2130845775;

    public static int item_join = 2130853889;

    public static int item_live_home_channel = 2130845776;

    public static int item_live_home_channels = 2130845777;

    public static int item_live_matches_pre = 2130845778;

    public static int item_live_radio_channel = 2130845779;

    public static int item_live_video_channel = 2130845780;

    public static int item_live_video_channel_wide = 2130853890;

    public static int item_map = 2130845781;

    public static int item_more_entry = 2130845782;

    public static int item_myw_promo = 2130845783;

    public static int item_onboarding_promo = 2130845784;

    public static int item_plan_visit_step = 2130845785;

    public static int item_section_pager = 2130845786;

    public static int item_section_pager_padded = 2130845787;

    public static int item_section_pager_padded_gray = 2130845788;

    public static int item_section_pager_transparent = 2130845789;

    public static int item_section_title = 2130845790;

    public static int item_spinner_caret_view = 2130845791;

    public static int item_spinner_view = 2130845792;

    public static int item_status_full = 2130845793;

    public static int item_status_split = 2130845794;

    public static int item_status_weather = 2130845795;

    public static int item_upcoming_match = 2130845796;

    public static int item_upcoming_match_doubles = 2130845797;

    public static int item_webview_amex = 2130845798;

    public static int item_webview_rolex_clock = 2130845799;

    public static int latest_filter = 2130845800;

    public static int latestnews_act = 2130849855;

    public static int latestnews_list_frag = 2130849856;

    public static int latestnews_list_item = 2130849857;

    public static int list_item_rich_inbox = 2130845801;

    public static int live_act = 2130849858;

    public static int live_askfrag = 2130849859;

    public static int live_list_item = 2130849860;

    public static int live_listfrag = 2130845893;

    public static int live_listitem_radio = 2130849861;

    public static int live_listitem_video = 2130849862;

    public static int live_video_act = 2130866178;

    public static int loading_act = 2130845802;

    public static int loading_act_gtv = 2130849864;

    public static int maps_act = 2130845894;

    public static int maps_list_frag = 2130845895;

    public static int maps_toolbar_item = 2130845896;

    public static int match_insights_act = 2130845803;

    public static int mip = 2130849865;

    public static int multimedia = 2130849866;

    public static int multimedia_list_item = 2130849867;

    public static int news_act = 2130845804;

    public static int news_act_gtv = 2130849869;

    public static int news_detail_act = 2130845805;

    public static int news_detail_frag = 2130845897;

    public static int news_detail_imagedialog = 2130845898;

    public static int news_list_item = 2130849871;

    public static int no_connection_dialog = 2130845806;

    public static int pairings_act = 2130845899;

    public static int pairings_list_frag = 2130845900;

    public static int pairings_list_item = 2130845901;

    public static int permissions_dialog = 2130845807;

    public static int photo = 2130849872;

    public static int photo_act = 2130845902;

    public static int photo_detail_act = 2130845903;

    public static int photo_pager_item = 2130849873;

    public static int photo_single_detail_act = 2130849874;

    public static int photos_detail_act = 2130845808;

    public static int photos_detail_pager_frag = 2130845809;

    public static int photos_single_detail_act = 2130845810;

    public static int plan_act = 2130866179;

    public static int plan_checkbox = 2130868226;

    public static int plan_child_act = 2130879232;

    public static int plan_child_list_frag = 2130868227;

    public static int plan_food_frag = 2130868228;

    public static int plan_list_bag_questions_item = 2130868229;

    public static int plan_list_item = 2130845904;

    public static int plan_list_item_edit = 2130845905;

    public static int plan_list_section_item = 2130868230;

    public static int plan_list_subsection_item = 2130868231;

    public static int plan_main_frag = 2130868232;

    public static int plan_map_act = 2130866180;

    public static int plan_pack_bag_frag = 2130868233;

    public static int plan_things_frag = 2130851843;

    public static int plan_travel_frag = 2130868224;

    public static int plan_visit_dialog = 2130866181;

    public static int plan_visit_frag = 2130868234;

    public static int plan_visit_item_info_dialog = 2130866182;

    public static int plan_your_plans_frag = 2130868235;

    public static int plan_your_visit_attending_calendar_item = 2130868236;

    public static int plan_your_visit_frag = 2130868237;

    public static int player_act = 2130866183;

    public static int player_alert_dialog = 2130845811;

    public static int player_detail_act = 2130845812;

    public static int player_detail_content_frag = 2130868238;

    public static int player_detail_content_list_frag = 2130845906;

    public static int player_detail_content_list_frag_single = 2130845907;

    public static int player_detail_scores_frag = 2130868239;

    public static int player_detail_scores_list_frag = 2130868240;

    public static int player_filter_one_tab_item = 2130845813;

    public static int player_frag = 2130845814;

    public static int player_list_frag = 2130845815;

    public static int player_list_header = 2130845908;

    public static int player_list_item = 2130868241;

    public static int playerbio_webview = 2130849875;

    public static int playercontrols = 2130845909;

    public static int players_act = 2130849876;

    public static int players_act_new = 2130849877;

    public static int players_detail_act = 2130845910;

    public static int players_detail_act_new = 2130845911;

    public static int players_detail_frag_new = 2130849878;

    public static int players_detail_item = 2130845912;

    public static int players_detail_match_item = 2130849879;

    public static int players_detail_pager_subitem = 2130849880;

    public static int players_list_frag = 2130849881;

    public static int players_list_item = 2130849882;

    public static int players_list_item_alpha = 2130849883;

    public static int playoff_dlg = 2130849884;

    public static int preference_act = 2130845913;

    public static int preferences_act = 2130845914;

    public static int preferences_list_frag = 2130845915;

    public static int preferences_list_item = 2130845916;

    public static int preferences_list_item_new = 2130845917;

    public static int preferences_section_header_item = 2130845918;

    public static int preferencescountries_act = 2130845919;

    public static int preferencescountries_list_frag = 2130849885;

    public static int preferencescountries_list_item = 2130845920;

    public static int preferencescountries_list_item_alpha = 2130845921;

    public static int preferencesevents_act = 2130849886;

    public static int preferencesevents_list_frag = 2130845922;

    public static int preferencesevents_list_item = 2130845923;

    public static int preferencesevents_list_item_alpha = 2130845924;

    public static int preferencesplayers_act = 2130845925;

    public static int preferencesplayers_list_frag = 2130849887;

    public static int preferencesplayers_list_item = 2130845926;

    public static int preferencesplayers_list_item_alpha = 2130845927;

    public static int radio_act = 2130849888;

    public static int radio_frag = 2130849889;

    public static int radio_message_frag = 2130845928;

    public static int radio_player_frag = 2130845929;

    public static int radio_schedule_list_frag = 2130845930;

    public static int radio_schedule_list_item = 2130845931;

    public static int radio_tweets_frag = 2130845932;

    public static int recyclerview_with_arrows = 2130845877;

    public static int registration_act = 2130866176;

    public static int registration_device_settings = 2130851841;

    public static int registration_signin_frag = 2130845816;

    public static int registration_signup_frag = 2130845817;

    public static int registration_signup_profile_frag = 2130845818;

    public static int results_act = 2130866184;

    public static int rich_content_fragment = 2130845819;

    public static int rich_inbox_activity = 2130845820;

    public static int rich_inbox_fragment = 2130845821;

    public static int schedule_act = 2130849890;

    public static int score_cmatch_spinner_item = 2130845933;

    public static int score_list_item = 2130849891;

    public static int score_list_item_cmatch = 2130849892;

    public static int score_list_item_doubles = 2130849893;

    public static int score_list_item_singles = 2130849894;

    public static int score_stats_item = 2130849895;

    public static int scoreboard_pager_frag = 2130849896;

    public static int scoredrawer_list_item_doubles = 2130849897;

    public static int scoredrawer_list_item_singles = 2130849898;

    public static int scores_act = 2130845934;

    public static int scores_cmatch_act = 2130845935;

    public static int scores_day_header = 2130845822;

    public static int scores_detail_act = 2130845936;

    public static int scores_home_list_item = 2130845823;

    public static int scores_list_frag = 2130845824;

    public static int scores_list_item = 2130845825;

    public static int scores_list_item_player = 2130845826;

    public static int scores_live_list_frag = 2130845827;

    public static int scores_spinner_dropdown_item = 2130845937;

    public static int scores_tab_item = 2130845828;

    public static int select_favorites_dialog = 2130845829;

    public static int settings_act = 2130866185;

    public static int settings_change_password = 2130845830;

    public static int settings_child_act = 2130866186;

    public static int settings_fav_item_action_button = 2130845831;

    public static int settings_fav_item_clear = 2130845938;

    public static int settings_fav_list_frag = 2130868242;

    public static int settings_fav_list_header = 2130845832;

    public static int settings_fav_list_item = 2130845833;

    public static int settings_fav_player_frag = 2130845834;

    public static int settings_feedback_frag = 2130845835;

    public static int settings_header = 2130845836;

    public static int settings_mywid_frag = 2130845837;

    public static int settings_nav_frag = 2130845838;

    public static int settings_newsletter_error_dialog = 2130845839;

    public static int settings_newsletter_frag = 2130845840;

    public static int settings_newsletter_success_dialog = 2130845841;

    public static int settings_parent_frag = 2130868243;

    public static int settings_prefs_frag = 2130845842;

    public static int settings_profile_frag = 2130845843;

    public static int settings_spinner_item = 2130845844;

    public static int settings_spinner_selected_item = 2130845845;

    public static int settings_spinner_selected_item_hint = 2130845846;

    public static int settings_tab_item = 2130845847;

    public static int shop_act = 2130845939;

    public static int simple_spinner = 2130845940;

    public static int slamtracker_act = 2130845848;

    public static int slideout_menu_list_item = 2130849899;

    public static int social_hill_act = 2130845941;

    public static int spinner_full_width_item = 2130845849;

    public static int spinner_full_width_transparent_item = 2130845850;

    public static int spinner_header = 2130845851;

    public static int spinner_item = 2130845852;

    public static int spinner_item_caret = 2130845853;

    public static int spinner_item_with_header = 2130845854;

    public static int spinner_player_search_item = 2130845855;

    public static int spinner_selected_item = 2130845856;

    public static int spinner_selected_item_white = 2130845857;

    public static int sponsor_ibm_dialog = 2130845858;

    public static int stats_dialog = 2130849900;

    public static int stats_list_header_item = 2130849901;

    public static int stats_list_item = 2130849902;

    public static int story_act = 2130866187;

    public static int story_list_item = 2130845942;

    public static int story_player_act = 2130866188;

    public static int story_progress_dialog = 2130851842;

    public static int stub_act = 2130845859;

    public static int stub_frag = 2130845860;

    public static int support_simple_spinner_dropdown_item = 2130845943;

    public static int tab_item = 2130845944;

    public static int three_state_center_switch = 2130845861;

    public static int three_state_switch = 2130845862;

    public static int tickets_act = 2130845945;

    public static int tickets_web_frag = 2130845946;

    public static int toolbar_collapsable_component = 2130845863;

    public static int toolbar_component = 2130845864;

    public static int toolbar_component_myw = 2130845865;

    public static int toolbar_component_tickets = 2130845866;

    public static int toolbar_component_title = 2130845867;

    public static int toolbar_component_title_transparent = 2130845868;

    public static int tweets_item = 2130845947;

    public static int video_act = 2130849903;

    public static int video_detail_act = 2130845869;

    public static int video_live = 2130849904;

    public static int video_ondemand_detail_act = 2130845948;

    public static int video_ondemand_detail_act_brightcove = 2130845949;

    public static int video_ooyala = 2130849905;

    public static int video_player_component = 2130845870;

    public static int weather_dialog = 2130845871;

    public static int weather_forecast_act = 2130845872;

    public static int weather_forecast_day_phrase_list_item = 2130845873;

    public static int weather_forecast_day_temp_list_item = 2130845874;

    public static int weather_forecast_hour_list_item = 2130845875;

    public static int webview_frag = 2130845876;

    public static int wim_card_list_frag = 2130867208;

    private layout() {}
  }

  public static final class menu {
    public static int chromecast = 2131763200;

    public static int debug = 2131767296;

    public static int fav = 2131767297;

    public static int fontsize = 2131763201;

    public static int logo = 2131767298;

    public static int logo_esurance = 2131767299;

    public static int logo_inverse = 2131763202;

    public static int logo_maps = 2131763203;

    public static int logo_mercedes = 2131767300;

    public static int logo_nofeedback = 2131763204;

    public static int menu_players = 2131785728;

    public static int pairings = 2131763205;

    public static int player_detail = 2131767301;

    public static int players = 2131767302;

    public static int refresh = 2131763206;

    public static int results = 2131767303;

    public static int share = 2131767304;

    public static int test = 2131763207;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131689472;

    public static int ic_launcher_foreground = 2131689473;

    public static int ic_launcher_foreground_splash = 2131689474;

    public static int ic_launcher_round = 2131689475;

    private mipmap() {}
  }

  public static final class raw {
    public static int animation_bouncing_ball = 2131836928;

    public static int animation_equalizer = 2131836929;

    private raw() {}
  }

  public static final class string {
    public static int account_link_choose_text = 2131916804;

    public static int account_link_success_text = 2131914752;

    public static int account_link_success_title = 2131914753;

    public static int account_link_text = 2131916805;

    public static int act_ask_watson = 2131902547;

    public static int act_countries = 2131916806;

    public static int act_draws = 2131915777;

    public static int act_favorites = 2131902548;

    public static int act_guide = 2131902549;

    public static int act_home = 2131902550;

    public static int act_intro = 2131915778;

    public static int act_live_at_w = 2131902551;

    public static int act_match_insights = 2131914754;

    public static int act_nav_ask_watson = 2131902552;

    public static int act_nav_favorites = 2131902553;

    public static int act_nav_guide = 2131902554;

    public static int act_nav_home = 2131902555;

    public static int act_nav_live_at_w = 2131902556;

    public static int act_nav_plan = 2131902557;

    public static int act_nav_plan_event = 2131914777;

    public static int act_nav_players = 2131902558;

    public static int act_nav_power_rankings = 2131902481;

    public static int act_nav_results = 2131902559;

    public static int act_nav_scores = 2131902560;

    public static int act_nav_shop = 2131902561;

    public static int act_nav_story = 2131902562;

    public static int act_news_detail = 2131914778;

    public static int act_plan = 2131894272;

    public static int act_players = 2131894273;

    public static int act_power_rankings = 2131914755;

    public static int act_preview_story = 2131914779;

    public static int act_results = 2131902563;

    public static int act_schedule = 2131916808;

    public static int act_scores = 2131902564;

    public static int act_shop = 2131902565;

    public static int act_story = 2131902566;

    public static int act_video = 2131914780;

    public static int act_weather_forecast = 2131914781;

    public static int actiontitle_blog = 2131898368;

    public static int actiontitle_cmatch = 2131898369;

    public static int actiontitle_countries = 2131898370;

    public static int actiontitle_draws = 2131898371;

    public static int actiontitle_events = 2131898372;

    public static int actiontitle_feedback = 2131898373;

    public static int actiontitle_guide = 2131898374;

    public static int actiontitle_live = 2131898375;

    public static int actiontitle_mywimbledon = 2131898376;

    public static int actiontitle_news = 2131898377;

    public static int actiontitle_photogalleries = 2131898378;

    public static int actiontitle_photos = 2131898379;

    public static int actiontitle_players = 2131898380;

    public static int actiontitle_preferences = 2131898381;

    public static int actiontitle_schedule = 2131898382;

    public static int actiontitle_scores = 2131898383;

    public static int actiontitle_scores_lb = 2131898384;

    public static int actiontitle_shop = 2131898385;

    public static int actiontitle_social_hill = 2131898386;

    public static int actiontitle_tickets = 2131898387;

    public static int actiontitle_video = 2131898388;

    public static int actiontitle_xtify_inbox = 2131898389;

    public static int alert_dialog_error_button = 2131902482;

    public static int alert_dialog_error_title = 2131902483;

    public static int alerts_permissions_location = 2131914782;

    public static int alerts_permissions_location_dnaa = 2131914783;

    public static int alerts_permissions_notifications_title = 2131916809;

    public static int app_name = 2131886112;

    public static int ask_check_email = 2131898390;

    public static int ask_check_fname = 2131898391;

    public static int ask_check_lname = 2131898392;

    public static int ask_check_message = 2131898393;

    public static int benefits_member = 2131902567;

    public static int benefits_player = 2131902568;

    public static int benefits_queue = 2131902569;

    public static int benefits_resale = 2131902570;

    public static int benefits_transport = 2131902571;

    public static int benefits_view_tickets = 2131902572;

    public static int camera_denied_twice = 2131916810;

    public static int camera_denied_twice_title = 2131916811;

    public static int camera_permission_message = 2131916812;

    public static int camera_permission_title = 2131916813;

    public static int card_breaking_header = 2131902573;

    public static int card_live_radio_indicator_off_air_cd = 2131902574;

    public static int card_live_radio_indicator_on_air_cd = 2131902575;

    public static int card_live_scores_indicator_off_air_cd = 2131902576;

    public static int card_live_scores_indicator_on_air_cd = 2131902577;

    public static int card_live_video_indicator_off_air_cd = 2131902578;

    public static int card_live_video_indicator_on_air_cd = 2131902579;

    public static int card_live_video_radio_indicator_label_off_air = 2131902580;

    public static int card_live_video_radio_indicator_label_on_air = 2131902581;

    public static int card_live_video_scores_indicator_label_off_air = 2131902582;

    public static int card_live_video_scores_indicator_label_on_air = 2131902583;

    public static int card_live_video_video_indicator_label_on_air = 2131902584;

    public static int card_upcoming_player_name = 2131902585;

    public static int card_upset_header = 2131902586;

    public static int catchup_item_action = 2131918848;

    public static int catchup_view_all = 2131918849;

    public static int cd_content_breaking = 2131902587;

    public static int cd_content_gallery = 2131902588;

    public static int cd_content_news_article = 2131902589;

    public static int cd_content_promo = 2131902590;

    public static int cd_content_social_facebook = 2131902591;

    public static int cd_content_social_instagram = 2131902592;

    public static int cd_content_social_twitter = 2131902593;

    public static int cd_content_video = 2131902594;

    public static int cd_content_video_gallery = 2131902595;

    public static int cd_logo = 2131894274;

    public static int cd_nav = 2131894275;

    public static int channel_id = 2131898394;

    public static int channel_location_debug = 2131898395;

    public static int chromecast_app_id = 2131902596;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886138;

    public static int com_google_firebase_crashlytics_version_control_info = 2131886139;

    public static int consent_approval_date_format = 2131916814;

    public static int consent_approval_date_z_format = 2131916815;

    public static int consent_approval_format = 2131916816;

    public static int consent_display_format = 2131916817;

    public static int consent_doc_date_format = 2131916818;

    public static int consent_doc_format = 2131916819;

    public static int contact_us_action = 2131915779;

    public static int contact_us_text = 2131915780;

    public static int contact_us_title = 2131915781;

    public static int content_list_show_more = 2131900419;

    public static int countdown_already_here = 2131915782;

    public static int countdown_title = 2131915783;

    public static int deactivated_close_button_text = 2131900416;

    public static int deactivated_message_text = 2131900417;

    public static int deactivated_message_title = 2131900418;

    public static int deactivated_tag = 2131894276;

    public static int default_web_client_id = 2131886255;

    public static int dialog_notifications_neg_text = 2131915784;

    public static int dialog_notifications_pos_text = 2131915785;

    public static int dialog_notifications_text = 2131915786;

    public static int dialog_notifications_title = 2131915787;

    public static int dialog_weather_feels_like = 2131916820;

    public static int dialog_weather_precip_1hr = 2131916821;

    public static int dialog_weather_wind = 2131916822;

    public static int draws_names_unknown = 2131894277;

    public static int draws_no_favourites = 2131894278;

    public static int empty = 2131898396;

    public static int empty_playerinfo = 2131898397;

    public static int error_age_verification = 2131916823;

    public static int error_invalid_password = 2131916824;

    public static int error_parameter_missing = 2131916825;

    public static int error_password_match = 2131916826;

    public static int error_privacy_policy = 2131916827;

    public static int error_terms_use = 2131916828;

    public static int error_valid_birthdate = 2131916829;

    public static int error_valid_country = 2131916830;

    public static int error_valid_email_address = 2131916831;

    public static int error_valid_firstname = 2131916832;

    public static int error_valid_lastname = 2131916833;

    public static int error_valid_title = 2131916834;

    public static int error_valid_zipcode = 2131916835;

    public static int external_provider_path = 2131886390;

    public static int facebook_app_id = 2131886393;

    public static int facebook_client_token = 2131886394;

    public static int favorites_carousel_add = 2131917824;

    public static int favorites_carousel_title = 2131915788;

    public static int featured_news_action_read = 2131902597;

    public static int featured_news_action_watch = 2131902598;

    public static int feedback_check_email = 2131894279;

    public static int feedback_check_message = 2131894280;

    public static int feedback_check_name = 2131894281;

    public static int feedback_message_hint = 2131894282;

    public static int feedback_title = 2131894283;

    public static int filter_default_match_type = 2131916836;

    public static int filter_favs_only_query = 2131902484;

    public static int filter_show_favs = 2131916837;

    public static int firebase_database_url = 2131886613;

    public static int force_update_dialog_action_primary = 2131886614;

    public static int force_update_dialog_message = 2131886615;

    public static int force_update_dialog_title = 2131886616;

    public static int forgot_user_result = 2131914756;

    public static int frag_players = 2131902599;

    public static int frag_venue_map = 2131902600;

    public static int gcm_defaultSenderId = 2131886617;

    public static int generic_error_text = 2131916838;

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

    public static int home_frag_live = 2131902601;

    public static int home_header_tournament_dates_text = 2131915789;

    public static int host = 2131898398;

    public static int instana_key = 2131894284;

    public static int instana_reporting_url = 2131894285;

    public static int intl_date_format = 2131902602;

    public static int intro_date_default = 2131915790;

    public static int intro_date_format_display = 2131915791;

    public static int intro_date_format_parse = 2131902603;

    public static int intro_date_format_with_tz_parse = 2131902604;

    public static int intro_date_picker_negative = 2131900420;

    public static int intro_date_picker_positive = 2131900421;

    public static int intro_no_date_message = 2131900445;

    public static int intro_no_date_title = 2131900446;

    public static int intro_two_progress_no = 2131900422;

    public static int intro_two_progress_yes = 2131900423;

    public static int list_view_empty = 2131902605;

    public static int list_view_loading = 2131902606;

    public static int live_channel_centre_court_id = 2131902607;

    public static int live_channel_espn = 2131902608;

    public static int live_channel_live_espn_id_url = 2131915792;

    public static int live_channel_main_access_id = 2131902609;

    public static int live_channel_main_aorangi_id = 2131902610;

    public static int live_channel_main_draw_id = 2131902611;

    public static int live_channel_main_quals_id = 2131902612;

    public static int live_channel_radio = 2131915793;

    public static int live_channel_radio_centre_court_id = 2131916839;

    public static int live_channel_radio_court1 = 2131916840;

    public static int live_channel_video = 2131915794;

    public static int live_video_start_time = 2131902613;

    public static int live_video_start_time_display = 2131902614;

    public static int loading = 2131898399;

    public static int map_category_ar = 2131916841;

    public static int map_category_cafe = 2131916842;

    public static int map_category_court = 2131916843;

    public static int map_category_courts = 2131916844;

    public static int map_category_cup_return = 2131916845;

    public static int map_category_drinking = 2131916846;

    public static int map_category_food = 2131916847;

    public static int map_category_gates = 2131916848;

    public static int map_category_info = 2131916849;

    public static int map_category_landmarks = 2131916850;

    public static int map_category_left_luggage = 2131916851;

    public static int map_category_poi = 2131916852;

    public static int map_category_retail = 2131916853;

    public static int map_category_spare_1 = 2131916854;

    public static int map_category_spare_2 = 2131916855;

    public static int map_category_spare_3 = 2131916856;

    public static int map_category_toilets = 2131916857;

    public static int map_category_transport = 2131916858;

    public static int map_title = 2131915795;

    public static int measurecategory_alerts = 2131898400;

    public static int measurecategory_ask = 2131898401;

    public static int measurecategory_card_like = 2131898402;

    public static int measurecategory_cmatch_days = 2131898403;

    public static int measurecategory_cmatch_events = 2131898404;

    public static int measurecategory_countries = 2131898405;

    public static int measurecategory_favorites = 2131898406;

    public static int measurecategory_feedback = 2131898407;

    public static int measurecategory_ibm = 2131898408;

    public static int measurecategory_live = 2131898409;

    public static int measurecategory_navigation = 2131898410;

    public static int measurecategory_search = 2131898411;

    public static int measurecategory_stub = 2131898412;

    public static int metrics_AttendingChampionships = 2131916859;

    public static int metrics_NewsandOffers = 2131916860;

    public static int metrics_ScoresPrefs = 2131916861;

    public static int metrics_VideoAndRadioChannels = 2131916862;

    public static int metrics_WimShop = 2131916863;

    public static int metrics_YearRoundVisitor = 2131916864;

    public static int metrics_add = 2131894286;

    public static int metrics_add_photo = 2131914784;

    public static int metrics_alerts = 2131900429;

    public static int metrics_alerts_location = 2131914785;

    public static int metrics_alerts_miles = 2131916865;

    public static int metrics_alerts_off = 2131902615;

    public static int metrics_alerts_on = 2131902616;

    public static int metrics_alerts_player = 2131900430;

    public static int metrics_alerts_temp = 2131916866;

    public static int metrics_alerts_time = 2131916867;

    public static int metrics_all = 2131916868;

    public static int metrics_amex = 2131915796;

    public static int metrics_apple = 2131916869;

    public static int metrics_article = 2131914786;

    public static int metrics_article_detail = 2131914787;

    public static int metrics_az_guide = 2131900438;

    public static int metrics_catchup = 2131902617;

    public static int metrics_channels = 2131916870;

    public static int metrics_clear_fave_players = 2131916871;

    public static int metrics_click = 2131915797;

    public static int metrics_close = 2131915798;

    public static int metrics_consents_and_preferences = 2131916872;

    public static int metrics_current_status = 2131915799;

    public static int metrics_day_summary = 2131915800;

    public static int metrics_draws = 2131915801;

    public static int metrics_edit_profile = 2131916873;

    public static int metrics_email_submitted = 2131916874;

    public static int metrics_ended = 2131914788;

    public static int metrics_facebook = 2131916875;

    public static int metrics_favorite_players = 2131916876;

    public static int metrics_favorites = 2131894287;

    public static int metrics_favs_only = 2131915802;

    public static int metrics_favs_only_add = 2131915803;

    public static int metrics_favs_only_remove = 2131915804;

    public static int metrics_feedback = 2131916880;

    public static int metrics_food_and_drink = 2131916881;

    public static int metrics_forgot_password = 2131914757;

    public static int metrics_gentlemen = 2131916882;

    public static int metrics_google = 2131916883;

    public static int metrics_hero_content_swipe = 2131902618;

    public static int metrics_home = 2131902619;

    public static int metrics_home_preferences = 2131916884;

    public static int metrics_inbox = 2131916885;

    public static int metrics_interests = 2131916886;

    public static int metrics_intro = 2131914789;

    public static int metrics_ladies = 2131916887;

    public static int metrics_latest = 2131915805;

    public static int metrics_latest_2 = 2131915806;

    public static int metrics_left_luggage = 2131916888;

    public static int metrics_live = 2131915807;

    public static int metrics_live_scores = 2131916889;

    public static int metrics_live_video_and_radio = 2131915808;

    public static int metrics_login = 2131916891;

    public static int metrics_logout = 2131916892;

    public static int metrics_map = 2131916893;

    public static int metrics_match_insights = 2131915809;

    public static int metrics_match_insights_index = 2131914758;

    public static int metrics_match_insights_match_id = 2131915810;

    public static int metrics_member = 2131915811;

    public static int metrics_more = 2131915812;

    public static int metrics_more_info = 2131902620;

    public static int metrics_myWimbledon = 2131916894;

    public static int metrics_myw_id = 2131916895;

    public static int metrics_news = 2131902621;

    public static int metrics_news_options_cancel = 2131915813;

    public static int metrics_news_options_filter = 2131915814;

    public static int metrics_news_options_open = 2131915815;

    public static int metrics_onboarding = 2131916800;

    public static int metrics_order = 2131916896;

    public static int metrics_origin_more = 2131914759;

    public static int metrics_origin_myWim = 2131914760;

    public static int metrics_origin_onboarding = 2131914761;

    public static int metrics_photo = 2131914762;

    public static int metrics_photo_gallery = 2131914763;

    public static int metrics_plan_visit_check = 2131894288;

    public static int metrics_plan_visit_uncheck = 2131894289;

    public static int metrics_player_home = 2131915816;

    public static int metrics_player_profile = 2131916897;

    public static int metrics_players = 2131916898;

    public static int metrics_power_rankings = 2131916899;

    public static int metrics_preference_selected = 2131916900;

    public static int metrics_preferences = 2131902622;

    public static int metrics_promo = 2131914764;

    public static int metrics_radio = 2131916901;

    public static int metrics_radio_start = 2131916902;

    public static int metrics_radio_stop = 2131916903;

    public static int metrics_read_more = 2131915817;

    public static int metrics_registration = 2131916904;

    public static int metrics_registration_completion = 2131916905;

    public static int metrics_remove = 2131894290;

    public static int metrics_remove_photo = 2131914790;

    public static int metrics_results = 2131916906;

    public static int metrics_reusable_cup_return = 2131916907;

    public static int metrics_role_type = 2131915818;

    public static int metrics_rolex = 2131902623;

    public static int metrics_scores = 2131916908;

    public static int metrics_search = 2131916909;

    public static int metrics_settings = 2131916910;

    public static int metrics_share = 2131915776;

    public static int metrics_shop = 2131900439;

    public static int metrics_shop_section = 2131915819;

    public static int metrics_show_more = 2131915820;

    public static int metrics_site = 2131914765;

    public static int metrics_slamtracker = 2131914766;

    public static int metrics_sort = 2131916911;

    public static int metrics_state_prefix = 2131894291;

    public static int metrics_storyteller = 2131915821;

    public static int metrics_submit = 2131914767;

    public static int metrics_success = 2131916912;

    public static int metrics_summary_day = 2131915822;

    public static int metrics_swipe = 2131915823;

    public static int metrics_swipe_matches = 2131916914;

    public static int metrics_tickets = 2131916915;

    public static int metrics_tickets_day_number = 2131916916;

    public static int metrics_update = 2131916917;

    public static int metrics_update_password = 2131916918;

    public static int metrics_upload = 2131914791;

    public static int metrics_video = 2131915824;

    public static int metrics_video_play = 2131914792;

    public static int metrics_video_progress = 2131914810;

    public static int metrics_videos = 2131914793;

    public static int metrics_view_all = 2131915825;

    public static int metrics_visit = 2131900440;

    public static int metrics_visit_day = 2131915826;

    public static int metrics_visit_first = 2131915827;

    public static int metrics_visit_location = 2131915828;

    public static int metrics_visit_no = 2131915829;

    public static int metrics_visit_queue = 2131915830;

    public static int metrics_visit_yes = 2131915831;

    public static int metrics_water_fountains = 2131916919;

    public static int metrics_wimbledon_moments = 2131915832;

    public static int metrics_wimbledon_stories = 2131915833;

    public static int more_azguide = 2131915834;

    public static int more_list_heading_for_you = 2131915835;

    public static int more_live = 2131915836;

    public static int more_login = 2131915837;

    public static int more_logout = 2131915838;

    public static int more_map = 2131915839;

    public static int more_match_insights = 2131915840;

    public static int more_members_home = 2131915841;

    public static int more_my_w = 2131915842;

    public static int more_news = 2131915843;

    public static int more_player_home = 2131915844;

    public static int more_players = 2131915845;

    public static int more_power_index = 2131915846;

    public static int more_queue = 2131915847;

    public static int more_results = 2131915848;

    public static int more_shop = 2131915849;

    public static int more_ticket_resale = 2131915850;

    public static int more_tickets = 2131915851;

    public static int more_video = 2131915852;

    public static int more_your_favorites = 2131915853;

    public static int msg_max_favs_dlg_close_button = 2131902488;

    public static int myw_promo_title_first = 2131902624;

    public static int myw_promo_title_second = 2131902625;

    public static int mywimbledon_join_text = 2131915854;

    public static int mywimbledon_join_title = 2131915855;

    public static int nav_activity_disabled = 2131894292;

    public static int nav_close = 2131894293;

    public static int nav_open = 2131894294;

    public static int news_content_topbar_title = 2131918850;

    public static int news_date_epoch = 2131902626;

    public static int news_date_time_epoch = 2131902627;

    public static int news_date_time_epoch_short = 2131902628;

    public static int news_index_page_all_news = 2131915856;

    public static int no_connection_date_format = 2131900424;

    public static int no_connection_updated = 2131900425;

    public static int offline_prompt = 2131894295;

    public static int offline_prompt_date_format = 2131894296;

    public static int offline_prompt_last_seen = 2131894297;

    public static int ok = 2131916920;

    public static int onboarding_alerts_text = 2131916801;

    public static int onboarding_alerts_title_italics = 2131916802;

    public static int onboarding_alerts_title_medium = 2131916803;

    public static int onboarding_close_message = 2131914768;

    public static int onboarding_close_positive = 2131914769;

    public static int onboarding_interest_title_italics = 2131916921;

    public static int onboarding_interest_title_medium = 2131916922;

    public static int onboarding_next = 2131916923;

    public static int onboarding_player_title_italics = 2131916924;

    public static int onboarding_player_title_medium = 2131916925;

    public static int onboarding_save = 2131916926;

    public static int permission_allow = 2131916927;

    public static int permission_deny = 2131916928;

    public static int photos_detail_pagination = 2131894298;

    public static int plan_visit_add_activity = 2131894299;

    public static int plan_visit_header_before = 2131916929;

    public static int plan_visit_header_during = 2131916930;

    public static int plan_visit_item_count = 2131916931;

    public static int plan_visit_permissions_location = 2131916932;

    public static int plan_visit_permissions_location_dnaa = 2131916933;

    public static int plan_visit_spinner_default = 2131914794;

    public static int plan_visit_title_broken_down = 2131916934;

    public static int player_alert_message = 2131898422;

    public static int player_alert_title = 2131898423;

    public static int player_filter_all = 2131916935;

    public static int player_filter_countries = 2131916936;

    public static int player_filter_men = 2131916937;

    public static int player_filter_rankings = 2131916938;

    public static int player_filter_seeds = 2131916939;

    public static int player_filter_women = 2131916940;

    public static int player_list_empty_favorites = 2131916941;

    public static int player_list_header = 2131916942;

    public static int players_list_empty_text = 2131916943;

    public static int players_list_player_name = 2131894300;

    public static int players_list_player_name_ranking = 2131894301;

    public static int players_list_player_name_seed = 2131894302;

    public static int players_type_favorite = 2131898413;

    public static int players_type_search = 2131898414;

    public static int post_a4 = 2131894303;

    public static int post_a4_feedback = 2131894304;

    public static int post_event_id = 2131894305;

    public static int post_pt = 2131894306;

    public static int post_pt_feedback = 2131894307;

    public static int post_redirect = 2131894308;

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

    public static int pref_app_rater_first_date = 2131900426;

    public static int pref_app_rater_launch_count = 2131900427;

    public static int pref_app_rater_no_show = 2131900428;

    public static int pref_article_favorites = 2131902500;

    public static int pref_card_visited = 2131894309;

    public static int pref_country_favorites = 2131902501;

    public static int pref_course_leaders = 2131902502;

    public static int pref_date_visiting = 2131902629;

    public static int pref_espn_geoblocked = 2131902503;

    public static int pref_fantasy_mygroup_players = 2131902504;

    public static int pref_feeds_last_updated = 2131904512;

    public static int pref_filter_favsonly = 2131894310;

    public static int pref_first_run = 2131902479;

    public static int pref_first_visit = 2131902630;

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

    public static int pref_orientation_landscape = 2131894311;

    public static int pref_other_geoblocked = 2131902528;

    public static int pref_plan_story_camera_filename = 2131902631;

    public static int pref_plan_visit_custom_items = 2131916944;

    public static int pref_plan_visit_custom_items_maxId = 2131894312;

    public static int pref_plan_visit_item_checked = 2131894313;

    public static int pref_player_alert_dialog_displayed = 2131902529;

    public static int pref_player_favorites = 2131904513;

    public static int pref_queuing = 2131902632;

    public static int pref_radio_playing = 2131902531;

    public static int pref_story_item_caption = 2131914795;

    public static int pref_story_item_filename = 2131894314;

    public static int pref_story_item_order = 2131914796;

    public static int pref_temp_units = 2131902532;

    public static int pref_uk_geoblocked = 2131902533;

    public static int pref_use_gigya_preferences = 2131902534;

    public static int pref_video_favorites = 2131902535;

    public static int pref_visiting = 2131902633;

    public static int preference_favourite_countries = 2131894315;

    public static int preference_favourite_events = 2131894316;

    public static int preference_favourite_player = 2131894317;

    public static int preference_favouriting = 2131894318;

    public static int preference_match_results = 2131894319;

    public static int preference_match_status = 2131894320;

    public static int preference_news = 2131894321;

    public static int preference_order_of_play = 2131894322;

    public static int preference_player_info = 2131894323;

    public static int preference_podcasts = 2131894324;

    public static int preference_reading = 2131894325;

    public static int preference_video_clips = 2131894326;

    public static int preference_wimbledon_tweets = 2131894327;

    public static int preferences_alerts = 2131894328;

    public static int preferences_galleries = 2131894329;

    public static int preferences_general_alerts = 2131894330;

    public static int preferences_location_alerts = 2131894331;

    public static int preferences_player_alerts = 2131894332;

    public static int preferences_type_favorite = 2131894333;

    public static int preferences_type_search = 2131898415;

    public static int project_id = 2131886858;

    public static int promo_done = 2131914770;

    public static int promo_next = 2131914771;

    public static int push_default_channel_description = 2131886859;

    public static int push_default_channel_id = 2131886860;

    public static int push_default_channel_name = 2131886861;

    public static int radio_caption_paused = 2131906562;

    public static int radio_caption_playing = 2131906563;

    public static int radio_channel_description = 2131894334;

    public static int radio_channel_id = 2131894335;

    public static int radio_channel_name = 2131894336;

    public static int radio_check_email = 2131898416;

    public static int radio_check_message = 2131898417;

    public static int radio_check_name = 2131898418;

    public static int radio_connecting = 2131902538;

    public static int radio_interrupted = 2131902539;

    public static int radio_notification_connecting = 2131902540;

    public static int radio_notification_listening = 2131902541;

    public static int radio_notification_stop = 2131902542;

    public static int radio_notification_title = 2131902543;

    public static int radio_playing = 2131902544;

    public static int radio_service_name = 2131898419;

    public static int radio_start_time = 2131902634;

    public static int radio_unable_to_connect = 2131902545;

    public static int reading_list_button_empty = 2131915857;

    public static int reading_list_text_empty = 2131915858;

    public static int reading_list_title = 2131915859;

    public static int recap_your_visit_title = 2131915860;

    public static int request_confirmation = 2131916945;

    public static int request_confirmation_title = 2131916946;

    public static int schedule_spinner_main_draw = 2131902635;

    public static int schedule_spinner_quals = 2131902636;

    public static int scores_duration = 2131894337;

    public static int scores_empty_text_results = 2131916947;

    public static int scores_filter_day = 2131916948;

    public static int scores_filter_event = 2131916949;

    public static int scores_live_empty_text = 2131916950;

    public static int scores_not_stats = 2131898420;

    public static int scores_spinner_main_draw = 2131916951;

    public static int scores_spinner_quals = 2131916952;

    public static int scores_stats_live_button = 2131894338;

    public static int scores_stats_preview_button = 2131894339;

    public static int scores_stats_recap_button = 2131894340;

    public static int scores_tab_results = 2131916953;

    public static int scores_tab_scores = 2131916954;

    public static int scores_tab_upcoming = 2131916955;

    public static int scores_upset = 2131894341;

    public static int scores_upset_potential = 2131894342;

    public static int select_bio = 2131894343;

    public static int select_notification = 2131894344;

    public static int settings_change_pwd_success_text = 2131916956;

    public static int settings_change_pwd_success_title = 2131916957;

    public static int settings_change_pwd_text_title = 2131916958;

    public static int settings_fav_countries_heading = 2131894345;

    public static int settings_fav_player_heading = 2131894346;

    public static int settings_heading_alerts = 2131916959;

    public static int settings_heading_app = 2131916960;

    public static int settings_mywid_form_heading = 2131916961;

    public static int settings_mywid_no_user = 2131916962;

    public static int settings_mywid_qr_heading = 2131916963;

    public static int settings_newsletter_country_hint = 2131916964;

    public static int settings_newsletter_date_format_parse = 2131916965;

    public static int settings_newsletter_message_error = 2131900431;

    public static int settings_newsletter_message_success = 2131900448;

    public static int settings_newsletter_message_success_link = 2131900449;

    public static int settings_newsletter_message_title_error = 2131900432;

    public static int settings_newsletter_message_title_success = 2131900450;

    public static int settings_newsletter_salutation_hint = 2131916966;

    public static int settings_tab_edit_profile = 2131916967;

    public static int settings_tab_favorites = 2131916968;

    public static int settings_tab_mywid = 2131916969;

    public static int settings_tab_settings = 2131916970;

    public static int settings_update_success = 2131916971;

    public static int settings_update_title = 2131916972;

    public static int share_one_part_content = 2131894347;

    public static int share_subject = 2131894348;

    public static int share_subject_empty = 2131894349;

    public static int share_two_part_content = 2131894350;

    public static int shop_action = 2131902637;

    public static int shop_title = 2131902638;

    public static int signin_successful_login_action = 2131914772;

    public static int signin_successful_login_message = 2131914773;

    public static int signin_successful_login_title = 2131914774;

    public static int signin_successful_logout_action = 2131915861;

    public static int signin_successful_logout_message = 2131915862;

    public static int signin_successful_logout_title = 2131915863;

    public static int signup_select_title = 2131916976;

    public static int signup_textview_privacy_text_1 = 2131916977;

    public static int signup_textview_privacy_text_2 = 2131916978;

    public static int signup_textview_terms_text_1 = 2131916979;

    public static int signup_textview_terms_text_2 = 2131916980;

    public static int spinner_select_country = 2131916981;

    public static int sponsor_ibm = 2131900441;

    public static int status_date_format_display = 2131902639;

    public static int status_matches_completed = 2131928064;

    public static int status_matches_in_play = 2131928065;

    public static int status_start_of_play = 2131928066;

    public static int story_choose_photo = 2131902640;

    public static int story_error_title = 2131900447;

    public static int story_image_filename = 2131902641;

    public static int story_info_text_2 = 2131914797;

    public static int story_permissions_camera = 2131914798;

    public static int story_permissions_camera_dnaa = 2131914799;

    public static int story_permissions_thumbs = 2131914800;

    public static int story_permissions_thumbs_dnaa = 2131914801;

    public static int story_permissions_write_images = 2131914802;

    public static int story_permissions_write_images_dnaa = 2131914803;

    public static int story_permissions_write_video = 2131914804;

    public static int story_permissions_write_video_dnaa = 2131914805;

    public static int story_photo_error_generic = 2131902642;

    public static int story_progress_message_complete = 2131900433;

    public static int story_progress_message_fetching = 2131900434;

    public static int story_progress_message_preparing = 2131900435;

    public static int story_progress_message_processing = 2131900436;

    public static int story_progress_message_starting = 2131900437;

    public static int story_share_chooser = 2131914806;

    public static int story_video_error_generic = 2131914807;

    public static int story_video_error_permissions = 2131914808;

    public static int story_video_error_preview = 2131914809;

    public static int storyteller_key = 2131886997;

    public static int storyteller_moments = 2131916982;

    public static int storyteller_view_all = 2131918852;

    public static int stub_ask_watson = 2131902643;

    public static int stub_draws = 2131902644;

    public static int stub_favorites = 2131902645;

    public static int stub_guide = 2131902646;

    public static int stub_home = 2131902647;

    public static int stub_live = 2131902648;

    public static int stub_live_at_w = 2131902649;

    public static int stub_more = 2131902650;

    public static int stub_plan = 2131902651;

    public static int stub_players = 2131902652;

    public static int stub_results = 2131902653;

    public static int stub_schedule = 2131902654;

    public static int stub_scores = 2131902655;

    public static int stub_shop = 2131902656;

    public static int stub_story = 2131902657;

    public static int stub_upcoming = 2131902658;

    public static int stub_venue_map = 2131902659;

    public static int ticket_view_expired = 2131916983;

    public static int ticket_view_not_yet_active = 2131916984;

    public static int ticket_view_qr_message_upcoming_1 = 2131916985;

    public static int ticket_view_qr_message_upcoming_2 = 2131916986;

    public static int tickets_detail_pager_format = 2131916987;

    public static int tickets_detail_pager_format_undated = 2131916988;

    public static int tickets_detail_refresh_action_text = 2131916989;

    public static int tickets_no_connection_message_no_tickets = 2131900442;

    public static int tickets_quals_venue = 2131916990;

    public static int timezone_offset_query = 2131916991;

    public static int title_alerts = 2131916992;

    public static int title_amex_benefits = 2131915864;

    public static int title_catchup = 2131894351;

    public static int title_countries = 2131916993;

    public static int title_draws = 2131902660;

    public static int title_feedback = 2131916994;

    public static int title_home = 2131902661;

    public static int title_map = 2131916995;

    public static int title_more = 2131902662;

    public static int title_myw = 2131916996;

    public static int title_order = 2131902663;

    public static int title_order_of_play = 2131916997;

    public static int title_player_detail = 2131914775;

    public static int title_players = 2131916998;

    public static int title_preferences = 2131916999;

    public static int title_queue = 2131915865;

    public static int title_results = 2131917000;

    public static int title_scores = 2131902664;

    public static int title_shop = 2131902546;

    public static int title_slamtracker = 2131914776;

    public static int title_ticket_resale = 2131915866;

    public static int title_tickets = 2131900443;

    public static int upgrade_action_positive = 2131900444;

    public static int upgrade_message = 2131906560;

    public static int upgrade_tag = 2131894352;

    public static int upgrade_title = 2131906561;

    public static int url_host_video = 2131894353;

    public static int url_scheme_related = 2131894354;

    public static int value_unavailable = 2131902665;

    public static int video_content_topbar_title = 2131918853;

    public static int video_index_page_all = 2131918854;

    public static int video_index_page_all_videos = 2131915867;

    public static int video_index_page_view_all = 2131915868;

    public static int video_player_error_connect = 2131894355;

    public static int video_player_error_play = 2131894356;

    public static int video_player_error_play_message = 2131894357;

    public static int video_type_live = 2131898421;

    public static int watch_list_button_empty = 2131915869;

    public static int watch_list_text_empty = 2131915870;

    public static int watch_list_title = 2131915871;

    public static int webview_user_agent = 2131894358;

    private string() {}
  }

  public static final class style {
    public static int AppDialogTheme = 2131965952;

    public static int FullAppDialogTheme = 2131965953;

    public static int HomeDialogTheme = 2131959808;

    public static int MessageDialogTheme = 2131968000;

    public static int ThemeCustomDialog = 2131963904;

    public static int Theme_AppCompat_Translucent = 2131952338;

    public static int Theme_Wimbledon = 2131952427;

    public static int Theme_Wimbledon_Splash = 2131952428;

    public static int slideoutmenu_listitem_subtitle = 2131959809;

    public static int slideoutmenu_listitem_subtitle_offline = 2131959810;

    public static int slideoutmenu_listitem_title = 2131959811;

    public static int slideoutmenu_listitem_title_offline = 2131959812;

    private style() {}
  }

  public static final class styleable {
    public static int[] CustomDotPageIndicator = {};

    public static int[] CustomFontCheckBox = { attr.customFont };

    public static int CustomFontCheckBox_customFont = 0;

    public static int[] CustomFontEditText = { attr.customFont };

    public static int CustomFontEditText_customFont = 0;

    public static int[] CustomFontRadioButton = { attr.customFont };

    public static int CustomFontRadioButton_customFont = 0;

    public static int[] GridViewAutoWidthFrame = { attr.gridHorizontalSpacing, attr.gridColumnWidth, attr.gridNoPadding, attr.gridNumColumns, attr.gridGravity };

    public static int[] MyVerticalPageIndicator = { attr.marker_color, attr.marker_radius, attr.marker_spacing, attr.radiusCurrent, attr.stroke, attr.colorBgInner, attr.colorBgOuter };

    public static int[] ThreeStateSwitch = { attr.threeStateCaption, attr.threeStateOffLabel, attr.threeStateOnLabel };

    public static int ThreeStateSwitch_threeStateCaption = 0;

    public static int ThreeStateSwitch_threeStateOffLabel = 1;

    public static int ThreeStateSwitch_threeStateOnLabel = 2;

    private styleable() {}
  }

  public static final class xml {
    public static int alerts_pref = 2132113408;

    public static int app_pref = 2132111360;

    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082689;

    public static int network_security_config = 2132082695;

    private xml() {}
  }
}
