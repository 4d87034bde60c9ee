package com.torsano;

/** The resources of the stories and clips code, by the ids that res/values/public_stories.xml pins. */
public final class R {
    private R() {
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
    }

    public static final class integer {
        private integer() {
        }

        public static final int storyteller_list_placeholder_count = 0x7f0d0f00;
    }

    public static final class string {
        private string() {
        }

        public static final int storyteller_indicator_live = 0x7f120f00;
        public static final int storyteller_share = 0x7f120f20;
    }
}
