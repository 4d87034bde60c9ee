package com.ibm.events.android.wimbledon.designsystem;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int album1 = 0x7f0809d0;
        public static int center_circle = 0x7f08008b;

        public static int decision_tree = 0x7f0800b8;

        public static int ic_add_large = 0x7f080119;

        public static int ic_airline_passenger_care = 0x7f08011a;

        public static int ic_arrow_left = 0x7f08011d;

        public static int ic_arrow_right = 0x7f08011e;

        public static int ic_bookmark = 0x7f080121;

        public static int ic_bookmark_add = 0x7f080122;

        public static int ic_bouncing_ball = 0x7f080124;

        public static int ic_bus = 0x7f080126;

        public static int ic_cafe = 0x7f080127;

        public static int ic_calendar = 0x7f080128;

        public static int ic_calendar_heat_map = 0x7f080129;

        public static int ic_car_front = 0x7f080130;

        public static int ic_certificate_check = 0x7f080131;

        public static int ic_chart = 0x7f080132;

        public static int ic_chart_line_smooth = 0x7f080133;

        public static int ic_chart_pie = 0x7f080134;

        public static int ic_checkbox_empty_new = 0x7f080135;

        public static int ic_checkbox_filled_new = 0x7f080136;

        public static int ic_checkmark_filled = 0x7f080137;

        public static int ic_checkmark_outline = 0x7f080138;

        public static int ic_chevron_down = 0x7f080139;

        public static int ic_chevron_left = 0x7f08013a;

        public static int ic_chevron_right = 0x7f08013b;

        public static int ic_chevron_up = 0x7f08013c;

        public static int ic_circle_dash = 0x7f08013d;

        public static int ic_close = 0x7f080140;

        public static int ic_close_large = 0x7f080141;

        public static int ic_close_outline = 0x7f080142;

        public static int ic_closed_filled = 0x7f080143;

        public static int ic_collaborate = 0x7f080144;

        public static int ic_deployment_unit_presentation = 0x7f080145;

        public static int ic_document = 0x7f080146;

        public static int ic_drink_02 = 0x7f080147;

        public static int ic_edit = 0x7f080148;

        public static int ic_email = 0x7f080149;

        public static int ic_error = 0x7f08014a;

        public static int ic_event_schedule = 0x7f08014b;

        public static int ic_events = 0x7f08014c;

        public static int ic_favorite = 0x7f08014f;

        public static int ic_florette = 0x7f080150;

        public static int ic_help = 0x7f080152;

        public static int ic_home = 0x7f080153;

        public static int ic_hospital = 0x7f080154;

        public static int ic_identification = 0x7f080155;

        public static int ic_image_copy = 0x7f080156;

        public static int ic_image_search = 0x7f080157;

        public static int ic_information = 0x7f080158;

        public static int ic_launch = 0x7f08015a;

        public static int ic_live_icon_medium = 0x7f08015d;

        public static int ic_live_icon_small = 0x7f08015e;

        public static int ic_live_icon_x_small = 0x7f08015f;

        public static int ic_location = 0x7f080161;

        public static int ic_location_company = 0x7f080162;

        public static int ic_location_indicator = 0x7f080163;

        public static int ic_location_pin = 0x7f080164;

        public static int ic_location_star = 0x7f080165;

        public static int ic_locked = 0x7f080166;

        public static int ic_login = 0x7f080167;

        public static int ic_logo_ansible_community = 0x7f080168;

        public static int ic_logo_ibm = 0x7f080169;

        public static int ic_logo_ibm_black = 0x7f08016a;

        public static int ic_logo_instagram = 0x7f08016b;

        public static int ic_logo_official_partnership = 0x7f08016c;

        public static int ic_logo_partnership_unofficial = 0x7f08016d;

        public static int ic_logo_partnership_unofficial_white = 0x7f08016e;

        public static int ic_logo_tiktok = 0x7f08016f;

        public static int ic_logo_weibo = 0x7f080170;

        public static int ic_logo_x = 0x7f080171;

        public static int ic_logo_youtube = 0x7f080172;

        public static int ic_map = 0x7f080177;

        public static int ic_media_library = 0x7f080178;

        public static int ic_money = 0x7f080179;

        public static int ic_museum = 0x7f08017f;

        public static int ic_my_wimbledon = 0x7f080180;

        public static int ic_news = 0x7f080181;

        public static int ic_no_image = 0x7f080182;

        public static int ic_noodle_bowl = 0x7f080184;

        public static int ic_notification = 0x7f080185;

        public static int ic_notification_collapsed = 0x7f080186;

        public static int ic_notification_filled = 0x7f080187;

        public static int ic_notification_new = 0x7f080188;

        public static int ic_overflow_menu_horizontal = 0x7f080189;

        public static int ic_password = 0x7f08018a;

        public static int ic_pause_filled = 0x7f08018b;

        public static int ic_person = 0x7f08018c;

        public static int ic_play = 0x7f08018d;

        public static int ic_play_filled_alt = 0x7f08018e;

        public static int ic_qr_code = 0x7f08018f;

        public static int ic_radio_button_checked = 0x7f080190;

        public static int ic_rain_drop = 0x7f080191;

        public static int ic_renew = 0x7f080192;

        public static int ic_restaurant = 0x7f080193;

        public static int ic_restaurant_fine = 0x7f080194;

        public static int ic_result_draft = 0x7f080195;

        public static int ic_rezise_bar_7px = 0x7f080196;

        public static int ic_search = 0x7f080197;

        public static int ic_service_id = 0x7f08019a;

        public static int ic_settings = 0x7f08019b;

        public static int ic_settings_adjust = 0x7f08019c;

        public static int ic_share = 0x7f08019d;

        public static int ic_shop = 0x7f08019e;

        public static int ic_shopping = 0x7f08019f;

        public static int ic_shopping_bag = 0x7f0801a0;

        public static int ic_social_apple = 0x7f0801a1;

        public static int ic_social_facebook = 0x7f0801a2;

        public static int ic_social_google = 0x7f0801a3;

        public static int ic_sort_ascending = 0x7f0801a4;

        public static int ic_sort_player_descending = 0x7f0801a5;

        public static int ic_spark = 0x7f0801a6;

        public static int ic_star_filled = 0x7f0801a7;

        public static int ic_star_filled_white = 0x7f0801a8;

        public static int ic_star_unfilled = 0x7f0801a9;

        public static int ic_store = 0x7f0801aa;

        public static int ic_story_teller = 0x7f0801ab;

        public static int ic_strawberry = 0x7f0801ae;

        public static int ic_subtract = 0x7f0801af;

        public static int ic_subtract_large = 0x7f0801b0;

        public static int ic_tennis = 0x7f0801b1;

        public static int ic_tennis_ball = 0x7f0801b2;

        public static int ic_tennis_ball_filled = 0x7f0801b3;

        public static int ic_tennis_players = 0x7f0801b4;

        public static int ic_tennis_white = 0x7f0801b5;

        public static int ic_text_long_paragraph = 0x7f0801b6;

        public static int ic_ticket = 0x7f0801b7;

        public static int ic_ticket_resale = 0x7f0801b8;

        public static int ic_tickets = 0x7f0801b9;

        public static int ic_trophy = 0x7f0801ba;

        public static int ic_tv_stream = 0x7f0801bb;

        public static int ic_url_link = 0x7f0801bc;

        public static int ic_user = 0x7f0801bd;

        public static int ic_user_avatar = 0x7f0801be;

        public static int ic_user_certification = 0x7f0801bf;

        public static int ic_user_identification = 0x7f0801c0;

        public static int ic_user_speaker = 0x7f0801c1;

        public static int ic_video_chat = 0x7f0801c2;

        public static int ic_video_player = 0x7f0801c3;

        public static int ic_videos = 0x7f0801c4;

        public static int ic_view = 0x7f0801c5;

        public static int ic_view_off = 0x7f0801c6;

        public static int ic_warning = 0x7f0801c7;

        public static int ic_warning_alt = 0x7f0801c8;

        public static int ic_white_paper = 0x7f0801c9;

        public static int ic_wifi_off = 0x7f0801ca;

        public static int icon_player = 0x7f0801ce;

        public static int overflow_menu__vertical = 0x7f080278;

        public static int player_no_background = 0x7f08027a;

        public static int schedule = 0x7f080280;

        public static int wimbledon_logo = 0x7f080321;

        public static int wimbledon_monochrome = 0x7f080322;
    }

    public static final class font {
        private font() {
        }

        public static int acaslonpro_bold = 0x7f090000;

        public static int acaslonpro_bold_italic = 0x7f090001;

        public static int acaslonpro_italic = 0x7f090002;

        public static int acaslonpro_regular = 0x7f090003;

        public static int acaslonpro_semi_bold = 0x7f090004;

        public static int acaslonpro_semi_bold_italic = 0x7f090005;

        public static int gotham_black = 0x7f090006;

        public static int gotham_black_italic = 0x7f090007;

        public static int gotham_bold = 0x7f090008;

        public static int gotham_bold_italic = 0x7f090009;

        public static int gotham_book = 0x7f09000a;

        public static int gotham_book_italic = 0x7f09000b;

        public static int gotham_light = 0x7f09000c;

        public static int gotham_light_italic = 0x7f09000d;

        public static int gotham_medium = 0x7f09000e;

        public static int gotham_medium_italic = 0x7f09000f;

        public static int gotham_thin = 0x7f090010;

        public static int gotham_thin_italic = 0x7f090011;

        public static int gotham_ultra = 0x7f090012;

        public static int gotham_ultra_italic = 0x7f090013;

        public static int gotham_xlight = 0x7f090014;

        public static int gotham_xlight_italic = 0x7f090015;
    }

    public static final class string {
        private string() {
        }

        public static int latest_news_headlines = 0x7f1209d0;
        public static int news = 0x7f1209d1;
        public static int photos = 0x7f1209d2;
        public static int watch = 0x7f1209d3;

        public static int chevron_left_content_description = 0x7f120034;

        public static int chevron_right_content_description = 0x7f120035;

        public static int clear_icon_content_description = 0x7f120036;

        public static int designsystem_live_tag_content_description = 0x7f1200b1;

        public static int designsystem_network_banner_offline_message = 0x7f1200b2;

        public static int designsystem_network_banner_offline_title = 0x7f1200b3;

        public static int designsystem_network_banner_online_message = 0x7f1200b4;

        public static int designsystem_network_banner_online_title = 0x7f1200b5;

        public static int exclusive_tag_content_description = 0x7f1200ff;

        public static int image_content_description = 0x7f120226;

        public static int link_content_description = 0x7f120237;

        public static int logo_ibm_content_description = 0x7f120238;

        public static int logo_ibm_modal_description = 0x7f120239;

        public static int logo_ibm_modal_title = 0x7f12023a;

        public static int logo_ibm_partnership_content_description = 0x7f12023b;

        public static int logo_wimbledon_content_description = 0x7f12023c;

        public static int modal_close_content_description = 0x7f1202b4;

        public static int nav_icon_back_description = 0x7f1202f7;

        public static int nav_icon_close_description = 0x7f1202f8;

        public static int page_title_content_description = 0x7f1202fe;

        public static int search_content_description = 0x7f120315;

        public static int toggle_button_pause_content_desc = 0x7f1203d1;

        public static int toggle_button_play_content_desc = 0x7f1203d2;
    }
}
