package com.ibm.events.android.wimbledon;

/**
 * Wrapper class for the resources.
 */
public final class R {

  private R() {}

  public static final class anim {
    public static int flip_arrow = 2130915328;

    public static int rot = 2130915329;

    public static int unflip_arrow = 2130915330;

    private anim() {}
  }

  public static final class array {
    public static int card_types = 2131636224;

    public static int devserials = 2131636225;

    public static int live_channel_status = 2131636226;

    public static int mipfilter = 2131636227;

    public static int multimediafilter = 2131636228;

    public static int playersfilter_tennis = 2131636229;

    public static int playersfilter_tennis_values = 2131636230;

    public static int videofilterlive = 2131636231;

    public static int videofilterlive_values = 2131636232;

    private array() {}
  }

  public static final class bool {
    public static int islandscape = 2131505152;

    public static int istablet = 2131505153;

    private bool() {}
  }

  public static final class color {
    public static int ic_launcher_background = 2131099783;

    public static int masters_green_holo = 2131111936;

    public static int pairings_tab_text_disabled = 2131111937;

    public static int purplelight = 2131111938;

    public static int score_statsitem_bg = 2131111939;

    public static int transparentish = 2131111940;

    private color() {}
  }

  public static final class dimen {
    public static int baselist_item_height = 2131439616;

    public static int baselist_item_width = 2131439617;

    public static int cards_card_height = 2131439618;

    public static int cards_card_width = 2131439619;

    public static int cards_thumb_height = 2131439620;

    public static int cards_thumb_width = 2131439621;

    public static int column_width_multimedia = 2131439622;

    public static int column_width_multimedia_audio = 2131439623;

    public static int pairings_flag_height = 2131439624;

    public static int pairings_flag_width = 2131439625;

    public static int players_detailitem_height = 2131439626;

    public static int players_detailitem_width = 2131439627;

    private dimen() {}
  }

  public static final class drawable {
    public static int abc_item_background_holo_dark = 2131243008;

    public static int blank = 2131243009;

    public static int dev = 2131230910;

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

    public static int find_blip = 2131243024;

    public static int find_courts = 2131243025;

    public static int find_food = 2131243026;

    public static int find_help = 2131243027;

    public static int find_restroom = 2131243028;

    public static int find_shopping = 2131243029;

    public static int find_taxi = 2131243030;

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

    public static int ic_logo = 2131243054;

    public static int ic_navigation_collapse = 2131243055;

    public static int ic_navigation_expand = 2131243056;

    public static int ic_notification_radio = 2131243057;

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

    public static int live_button_ask = 2131243067;

    public static int live_button_livenow = 2131243068;

    public static int live_button_play = 2131243069;

    public static int live_button_play_greyed = 2131243070;

    public static int live_button_radio = 2131243071;

    public static int live_button_stop = 2131243072;

    public static int live_button_video = 2131243073;

    public static int live_indicator = 2131243074;

    public static int live_indicator_onair = 2131243075;

    public static int loading_background = 2131243076;

    public static int loading_background_medium = 2131243077;

    public static int loading_background_wide = 2131243078;

    public static int loading_circle_purple = 2131243079;

    public static int loading_ibm = 2131243080;

    public static int logo_animation = 2131243081;

    public static int logo_animation_inverse = 2131243082;

    public static int logo_ibm = 2131231186;

    public static int logo_ibm_white = 2131231187;

    public static int n_loading = 2131243083;

    public static int photos_loading = 2131243084;

    public static int preprod = 2131231356;

    public static int preview = 2131231357;

    public static int prod = 2131231358;

    public static int scoreboard_server = 2131243085;

    public static int scoreboard_winner = 2131243086;

    public static int scores_serving = 2131243087;

    public static int scores_winner = 2131243088;

    public static int test = 2131231516;

    public static int textfield_searchview_holo_dark = 2131243089;

    public static int textfield_searchview_right_holo_dark = 2131243090;

    public static int thumb_loading = 2131243091;

    public static int wimbledon_logo = 2131231521;

    private drawable() {}
  }

  public static final class id {
    public static int ab_split = 2131177472;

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

    public static int actionbar_favonly = 2131177473;

    public static int actionbar_favorite = 2131177474;

    public static int actionbar_share = 2131177475;

    public static int asklive_email = 2131177476;

    public static int asklive_fname = 2131177477;

    public static int asklive_lname = 2131177478;

    public static int asklive_message = 2131177479;

    public static int asklive_submit = 2131177480;

    public static int bottombar = 2131177481;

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

    public static int catchupFragment = 2131170342;

    public static int cmatch_events_spinner = 2131177504;

    public static int cmatchspinner = 2131177505;

    public static int content = 2131177506;

    public static int content_frame = 2131177507;

    public static int country_fav = 2131177508;

    public static int credit = 2131177509;

    public static int date = 2131177510;

    public static int datetime = 2131177511;

    public static int debug_clearcache = 2131177512;

    public static int debug_feed_prod = 2131177513;

    public static int debug_feed_test = 2131177514;

    public static int debug_ignore_stubs = 2131177515;

    public static int detailfragment = 2131177516;

    public static int dialog_text = 2131177517;

    public static int dialog_title = 2131177518;

    public static int draw_connector_right = 2131177519;

    public static int drawer = 2131177520;

    public static int drawsFragment = 2131170343;

    public static int draws_box_row1 = 2131177521;

    public static int draws_box_row2 = 2131177522;

    public static int draws_caption = 2131177523;

    public static int draws_playername = 2131177524;

    public static int draws_set1 = 2131177525;

    public static int draws_set2 = 2131177526;

    public static int draws_set3 = 2131177527;

    public static int draws_set4 = 2131177528;

    public static int draws_set5 = 2131177529;

    public static int dummyview = 2131177530;

    public static int dynamicmessaging = 2131177531;

    public static int empty_bio = 2131177532;

    public static int empty_career = 2131177533;

    public static int empty_current = 2131177534;

    public static int empty_match = 2131177535;

    public static int eventspinner = 2131177536;

    public static int findit_handle = 2131177537;

    public static int findit_popup = 2131177538;

    public static int gettingthere_footer = 2131177539;

    public static int gettingthere_map = 2131177540;

    public static int gettingthere_property = 2131177541;

    public static int gettingthere_route = 2131177542;

    public static int gettingthere_tablet_text = 2131177543;

    public static int gettingthere_text = 2131177544;

    public static int gettingthere_title = 2131177545;

    public static int greystripe = 2131177546;

    public static int gridview = 2131177547;

    public static int handle = 2131177548;

    public static int handlebg = 2131177549;

    public static int homeFragment = 2131170344;

    public static int icon = 2131177550;

    public static int list_bio = 2131177551;

    public static int list_career = 2131177552;

    public static int list_current = 2131177553;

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

    public static int livebranding = 2131177567;

    public static int liveitembutton = 2131177568;

    public static int liveitemicon = 2131177569;

    public static int liveitemtitle = 2131177570;

    public static int livemessage = 2131177571;

    public static int liveonairtext = 2131177572;

    public static int liveschedule = 2131177573;

    public static int loadingbackground = 2131177574;

    public static int loadinggraphic = 2131177575;

    public static int mapview = 2131177576;

    public static int menu_logo = 2131177577;

    public static int menu_search = 2131177578;

    public static int mipspinner = 2131177579;

    public static int moreFragment = 2131170346;

    public static int multimediaspinner = 2131177580;

    public static int multimediawidgets = 2131177581;

    public static int mydetailfragment = 2131177582;

    public static int mylistfragment = 2131177583;

    public static int mywebfragment = 2131177584;

    public static int newsDetailFragment = 2131170347;

    public static int newsItemAbstract = 2131177585;

    public static int newsItemCallout = 2131177586;

    public static int newsItemDate = 2131177587;

    public static int newsItemDateHeader = 2131177588;

    public static int newsItemThumb = 2131177589;

    public static int newsItemThumbOverlay = 2131177590;

    public static int newsItemTitle = 2131177591;

    public static int overlay = 2131177592;

    public static int pageindicator = 2131177593;

    public static int pageindicator_match = 2131177594;

    public static int pageindicator_photo = 2131177595;

    public static int pageindicator_video = 2131177596;

    public static int photo_caption = 2131177597;

    public static int photo_image = 2131177598;

    public static int photo_next = 2131177599;

    public static int photo_prev = 2131177600;

    public static int photosDetailActivity = 2131170348;

    public static int playbutton = 2131177601;

    public static int player = 2131177602;

    public static int playerFragment = 2131170349;

    public static int player_fav = 2131177603;

    public static int playername = 2131177604;

    public static int playerthumb = 2131177605;

    public static int popup_description = 2131177606;

    public static int popup_name = 2131177607;

    public static int powerRankingsFragment = 2131170350;

    public static int radio_offair_title = 2131177608;

    public static int radio_title = 2131177609;

    public static int registrationActivity = 2131170351;

    public static int scheduleFragment = 2131170352;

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

    public static int score_list_playerlegend = 2131177622;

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

    public static int scoresFragment = 2131170353;

    public static int scrollview = 2131177672;

    public static int search_plate = 2131177673;

    public static int settingsFragment = 2131170354;

    public static int shopWebViewFragment = 2131170355;

    public static int sponsorshipLogo = 2131177674;

    public static int stats_legend = 2131177675;

    public static int stats_team1 = 2131177676;

    public static int stats_team2 = 2131177677;

    public static int stubtext = 2131177678;

    public static int submit_area = 2131177679;

    public static int text = 2131177680;

    public static int thumbnail = 2131177681;

    public static int ticketResaleWebviewFragment = 2131170356;

    public static int ticketsMasterFragment = 2131170357;

    public static int title = 2131177682;

    public static int venueMapFragment = 2131170358;

    public static int videoDetailActivity = 2131170359;

    public static int videoview = 2131177683;

    public static int viewpager = 2131177684;

    public static int viewpager_match = 2131177685;

    public static int viewpager_photo = 2131177686;

    public static int viewpager_video = 2131177687;

    public static int viewpagerfragment = 2131177688;

    public static int webviewFragment = 2131170360;

    private id() {}
  }

  public static final class integer {
    public static int cards_visible_count = 2131570688;

    public static int measurement_variable_articletitle = 2131570689;

    public static int measurement_variable_cardlike = 2131570690;

    public static int measurement_variable_gallerytitle = 2131570691;

    public static int measurement_variable_vodtitle = 2131570692;

    private integer() {}
  }

  public static final class layout {
    public static int actionbar_filter_text_dropdown_holo = 2130849792;

    public static int actionbar_filter_text_textview_holo = 2130849793;

    public static int actionbar_text = 2130849794;

    public static int asklive_dialog = 2130849795;

    public static int base_list_frag_fullbleed = 2130849796;

    public static int base_list_item_fullbleed = 2130849797;

    public static int blog_detail_frag = 2130849798;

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

    public static int cmatches = 2130849827;

    public static int countries_dlg_frag = 2130849828;

    public static int countries_list_item = 2130849829;

    public static int draws = 2130849830;

    public static int draws_act = 2130849831;

    public static int draws_detail = 2130849832;

    public static int draws_detail_frag = 2130849833;

    public static int draws_detail_list_item = 2130849834;

    public static int draws_list = 2130849835;

    public static int draws_list_item = 2130849836;

    public static int draws_nav_item = 2130849837;

    public static int filter_text_dropdown = 2130849838;

    public static int filter_text_dropdown_holo = 2130849839;

    public static int filter_text_textview = 2130849840;

    public static int filter_text_textview_holo = 2130849841;

    public static int findit = 2130849842;

    public static int findit_grid_item = 2130849843;

    public static int findit_popup = 2130849844;

    public static int flashplayer = 2130849845;

    public static int flashplayerfrag = 2130849846;

    public static int genericweb_act = 2130849847;

    public static int gettingthere_act = 2130849848;

    public static int gettingthere_map_act = 2130849849;

    public static int guide_act = 2130849850;

    public static int home = 2130849851;

    public static int home_icon = 2130849852;

    public static int home_icon_ibm = 2130849853;

    public static int ibm_dlg_frag = 2130849854;

    public static int latestnews_act = 2130849855;

    public static int latestnews_list_frag = 2130849856;

    public static int latestnews_list_item = 2130849857;

    public static int live_act = 2130849858;

    public static int live_askfrag = 2130849859;

    public static int live_list_item = 2130849860;

    public static int live_listitem_radio = 2130849861;

    public static int live_listitem_video = 2130849862;

    public static int loading_act = 2130849863;

    public static int loading_act_gtv = 2130849864;

    public static int mip = 2130849865;

    public static int multimedia = 2130849866;

    public static int multimedia_list_item = 2130849867;

    public static int news_act = 2130849868;

    public static int news_act_gtv = 2130849869;

    public static int news_detail_act = 2130849870;

    public static int news_list_item = 2130849871;

    public static int photo = 2130849872;

    public static int photo_pager_item = 2130849873;

    public static int photo_single_detail_act = 2130849874;

    public static int playerbio_webview = 2130849875;

    public static int players_act = 2130849876;

    public static int players_act_new = 2130849877;

    public static int players_detail_frag_new = 2130849878;

    public static int players_detail_match_item = 2130849879;

    public static int players_detail_pager_subitem = 2130849880;

    public static int players_list_frag = 2130849881;

    public static int players_list_item = 2130849882;

    public static int players_list_item_alpha = 2130849883;

    public static int playoff_dlg = 2130849884;

    public static int preferencescountries_list_frag = 2130849885;

    public static int preferencesevents_act = 2130849886;

    public static int preferencesplayers_list_frag = 2130849887;

    public static int radio_act = 2130849888;

    public static int radio_frag = 2130849889;

    public static int schedule_act = 2130849890;

    public static int score_list_item = 2130849891;

    public static int score_list_item_cmatch = 2130849892;

    public static int score_list_item_doubles = 2130849893;

    public static int score_list_item_singles = 2130849894;

    public static int score_stats_item = 2130849895;

    public static int scoreboard_pager_frag = 2130849896;

    public static int scoredrawer_list_item_doubles = 2130849897;

    public static int scoredrawer_list_item_singles = 2130849898;

    public static int slideout_menu_list_item = 2130849899;

    public static int stats_dialog = 2130849900;

    public static int stats_list_header_item = 2130849901;

    public static int stats_list_item = 2130849902;

    public static int video_act = 2130849903;

    public static int video_live = 2130849904;

    public static int video_ooyala = 2130849905;

    private layout() {}
  }

  public static final class menu {
    public static int debug = 2131767296;

    public static int fav = 2131767297;

    public static int logo = 2131767298;

    public static int logo_esurance = 2131767299;

    public static int logo_mercedes = 2131767300;

    public static int player_detail = 2131767301;

    public static int players = 2131767302;

    public static int results = 2131767303;

    public static int share = 2131767304;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131689472;

    public static int ic_launcher_foreground = 2131689473;

    public static int ic_launcher_foreground_splash = 2131689474;

    public static int ic_launcher_round = 2131689475;

    private mipmap() {}
  }

  public static final class string {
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

    public static int app_name = 2131886112;

    public static int ask_check_email = 2131898390;

    public static int ask_check_fname = 2131898391;

    public static int ask_check_lname = 2131898392;

    public static int ask_check_message = 2131898393;

    public static int channel_id = 2131898394;

    public static int channel_location_debug = 2131898395;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886138;

    public static int com_google_firebase_crashlytics_version_control_info = 2131886139;

    public static int default_web_client_id = 2131886255;

    public static int empty = 2131898396;

    public static int empty_playerinfo = 2131898397;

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

    public static int host = 2131898398;

    public static int loading = 2131898399;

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

    public static int players_type_favorite = 2131898413;

    public static int players_type_search = 2131898414;

    public static int preferences_type_search = 2131898415;

    public static int project_id = 2131886858;

    public static int push_default_channel_description = 2131886859;

    public static int push_default_channel_id = 2131886860;

    public static int push_default_channel_name = 2131886861;

    public static int radio_check_email = 2131898416;

    public static int radio_check_message = 2131898417;

    public static int radio_check_name = 2131898418;

    public static int radio_service_name = 2131898419;

    public static int scores_not_stats = 2131898420;

    public static int storyteller_key = 2131886997;

    public static int video_type_live = 2131898421;

    private string() {}
  }

  public static final class style {
    public static int ThemeCustomDialog = 2131963904;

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
