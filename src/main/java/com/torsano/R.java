package com.torsano;

/** The resources of the stories and clips code, by the ids that res/values/public_stories.xml pins. */
public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int storyteller_search_background_dark = 0x7f060f80;
        public static final int storyteller_search_background_light = 0x7f060f81;
        public static final int storyteller_search_icon_dark = 0x7f060f82;
        public static final int storyteller_search_icon_light = 0x7f060f83;
        public static final int storyteller_link_primary_color = 0x7f060fc0;
        public static final int storyteller_link_primary_color_dark = 0x7f060fc1;
        public static final int storyteller_link_secondary_color = 0x7f060fc2;
        public static final int storyteller_link_secondary_color_dark = 0x7f060fc3;
        public static final int storyteller_link_surface_color = 0x7f060fc4;
        public static final int storyteller_link_surface_color_dark = 0x7f060fc5;
        public static final int storyteller_link_progress_background = 0x7f060fc6;
        public static final int storyteller_link_progress_background_dark = 0x7f060fc7;
        public static final int storyteller_categories_bottom_border_dark = 0x7f061a00;
        public static final int storyteller_categories_bottom_border_light = 0x7f061a01;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int storyteller_onboarding_width_tablet = 0x7f0b0f00;
        public static final int storyteller_onboarding_icon_size = 0x7f0b0f01;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int storyteller_ic_back_dark = 0x7f080800;
        public static final int storyteller_ic_back_light = 0x7f080801;
        public static final int storyteller_ic_close_white = 0x7f080802;
        public static final int storyteller_ic_closed_caption_off_white = 0x7f080803;
        public static final int storyteller_ic_closed_caption_on_white = 0x7f080804;
        public static final int storyteller_ic_forward_dark = 0x7f080805;
        public static final int storyteller_ic_forward_light = 0x7f080806;
        public static final int storyteller_ic_heart = 0x7f080807;
        public static final int storyteller_ic_heart_solid = 0x7f080808;
        public static final int storyteller_ic_move_dark = 0x7f080809;
        public static final int storyteller_ic_move_light = 0x7f08080a;
        public static final int storyteller_ic_new_chevron_left = 0x7f08080b;
        public static final int storyteller_ic_pause_dark = 0x7f08080c;
        public static final int storyteller_ic_pause_light = 0x7f08080d;
        public static final int storyteller_ic_player_sound_off = 0x7f08080e;
        public static final int storyteller_ic_player_sound_on = 0x7f08080f;
        public static final int storyteller_ic_refresh_white = 0x7f080810;
        public static final int storyteller_ic_share_white = 0x7f080811;
        public static final int storyteller_ic_sound_off = 0x7f080812;
        public static final int storyteller_ic_sound_on = 0x7f080813;
        public static final int storyteller_ic_sound_unavailable = 0x7f080814;
        public static final int ic_for_you_switcher_empty_state_follow = 0x7f080815;
        public static final int ic_storyteller_category_follow = 0x7f081a00;
        public static final int ic_storyteller_category_unfollow = 0x7f081a01;
        public static final int storyteller_ic_back = 0x7f081a02;
        public static final int storyteller_ic_no_content_found = 0x7f081a03;
        public static final int storyteller_ic_refresh_black = 0x7f081a04;
        public static final int storyteller_ic_search = 0x7f081a05;
        public static final int storyteller_ic_clear_small = 0x7f088400;
        public static final int storyteller_ic_fill_in = 0x7f088401;
        public static final int storyteller_ic_new_filters_icon = 0x7f088402;
        public static final int storyteller_ic_search_round = 0x7f088403;
        public static final int storyteller_ic_search_small = 0x7f088404;
        public static final int storyteller_story_item_round_placeholder_light = 0x7f088405;
        public static final int storyteller_ic_logo_linkmodal_stop = 0x7f088406;
        public static final int card_preview_image = 0x7f08a100;
    }

    public static final class bool {
        private bool() {
        }

        public static final int storyteller_isTablet = 0x7f0c0f00;
    }

    public static final class id {
        private id() {
        }

        public static final int storyteller_storyPager_playcard = 0x7f070f00;
        public static final int storyteller_storyPager_container = 0x7f070f01;
        public static final int storyteller_storyPager = 0x7f070f02;
        public static final int storyteller_storyPager_progressBar = 0x7f070f03;
        public static final int storyteller_clip_top_inset = 0x7f070f04;
        public static final int storyteller_clipFragment_BackBtn = 0x7f070f05;
        public static final int storyteller_clipFragment_headerGroup = 0x7f070f06;
        public static final int storyteller_clipFragment_header_image = 0x7f070f07;
        public static final int storyteller_clipFragment_header_title = 0x7f070f08;
        public static final int storyteller_clipFragment_searchBtn = 0x7f070f09;
        public static final int storyteller_clips_pager_header_group = 0x7f070f0a;
        public static final int storyteller_storyFragment_cardView_Container = 0x7f070f0b;
        public static final int storyteller_results_spinner = 0x7f071a00;
        public static final int storyteller_search_results_container = 0x7f071a01;
        public static final int storyteller_search_results_found = 0x7f071a02;
        public static final int storyteller_search_results_found_clips = 0x7f071a03;
        public static final int storyteller_search_results_found_clips_header = 0x7f071a04;
        public static final int storyteller_search_results_found_stories = 0x7f071a05;
        public static final int storyteller_search_results_found_stories_header = 0x7f071a06;
        public static final int storyteller_search_results_no_results = 0x7f071a07;
        public static final int storyteller_search_results_no_results_image = 0x7f071a08;
        public static final int storyteller_search_results_no_results_text = 0x7f071a09;
        public static int storyteller_fragment_container_view = 0x7f07a000;
    }

    public static final class layout {
        private layout() {
        }

        public static final int storyteller_activity_pager = 0x7f020f00;
        public static final int compose_player_view = 0x7f021a00;
        public static final int storyteller_clip_pager_host = 0x7f021a01;
        public static final int storyteller_fragment_category_details = 0x7f021a02;
        public static int storyteller_activity_search = 0x7f02a000;
    }

    public static final class integer {
        private integer() {
        }

        public static final int storyteller_list_placeholder_count = 0x7f0d0f00;
    }

    public static final class string {
        private string() {
        }

        public static final int storyteller_clips_tab_following = 0x7f120fc1;
        public static final int storyteller_clips_tab_for_you = 0x7f120fc0;
        public static final int storyteller_link_modal_menu_back = 0x7f120fc4;
        public static final int storyteller_link_modal_menu_forward = 0x7f120fc5;
        public static final int storyteller_link_modal_menu_open_in_browser = 0x7f120fc3;
        public static final int storyteller_link_modal_menu_refresh = 0x7f120fc6;
        public static final int storyteller_link_modal_menu_share = 0x7f120fc2;
        public static final int storyteller_indicator_live = 0x7f120f00;
        public static final int storyteller_share = 0x7f120f20;
        public static final int storyteller_clip_instructions_title = 0x7f120f40;
        public static final int storyteller_clip_instructions_subtitle = 0x7f120f41;
        public static final int storyteller_clip_instructions_button = 0x7f120f42;
        public static final int storyteller_clip_instructions_move_between_clips_title = 0x7f120f43;
        public static final int storyteller_clip_instructions_move_between_clips_subtitle = 0x7f120f44;
        public static final int storyteller_clip_instructions_video_progress_title = 0x7f120f45;
        public static final int storyteller_clip_instructions_video_progress_subtitle = 0x7f120f46;
        public static final int storyteller_clip_instructions_pause_title = 0x7f120f47;
        public static final int storyteller_clip_instructions_pause_subtitle = 0x7f120f48;
        public static final int storyteller_clip_instructions_use_tags_title = 0x7f120f49;
        public static final int storyteller_clip_instructions_use_tags_subtitle = 0x7f120f4a;
        public static final int storyteller_clip_instructions_open_category_pages_title = 0x7f120f4b;
        public static final int storyteller_clip_instructions_open_category_pages_subtitle = 0x7f120f4c;
        public static final int storyteller_instructions_title = 0x7f120f4d;
        public static final int storyteller_instructions_subtitle = 0x7f120f4e;
        public static final int storyteller_accessibility_refreshBtn = 0x7f120f80;
        public static final int storyteller_accessibility_back = 0x7f120fe0;
        public static final int storyteller_accessibility_follow = 0x7f120fe1;
        public static final int storyteller_accessibility_unfollow = 0x7f120fe2;
        public static final int storyteller_accessibility_backBtn = 0x7f121a00;
        public static final int storyteller_accessibility_captionsBtn = 0x7f121a01;
        public static final int storyteller_accessibility_shareBtn = 0x7f121a02;
        public static final int storyteller_no_content_found = 0x7f121a03;
        public static final int storyteller_accessibility_likeBtn = 0x7f121a04;
        public static final int storyteller_accessibility_searchBtn = 0x7f121a05;
        public static final int storyteller_onboarding_startLabel = 0x7f121a06;
        public static final int storyteller_category_details_clips = 0x7f121a07;
        public static final int storyteller_category_details_stories = 0x7f121a08;
        public static final int storyteller_accessibility_clearBtn = 0x7f128400;
        public static final int storyteller_accessibility_searchBox = 0x7f128401;
        public static final int storyteller_accessibility_searchFilterBtn = 0x7f128402;
        public static final int storyteller_search_clips = 0x7f128403;
        public static final int storyteller_search_error = 0x7f128404;
        public static final int storyteller_search_no_results = 0x7f128405;
        public static final int storyteller_search_search = 0x7f128406;
        public static final int storyteller_search_stories = 0x7f128407;
        public static final int storyteller_accessibility_openCategoryBtn = 0x7f128408;
        public static final int storyteller_accessibility_stop = 0x7f128409;
        public static final int storyteller_open_in_browser = 0x7f12840a;
        public static final int storyteller_accessibility_card_mute_audio = 0x7f12a100;
        public static final int storyteller_accessibility_card_unmute_audio = 0x7f12a101;
    }

    public static final class plurals {
        private plurals() {
        }

        public static final int storyteller_share_count = 0x7f0a1a00;
        public static final int storyteller_like_count = 0x7f0a1a01;
    }
}
