package com.ibm.events.android.wimbledon.core.mediaplayer;

public final class R {
    private R() {

    }

    public static final class string {
        public static int feature_video_play_error_button_label = 2131886600;
        public static int feature_video_play_error_message = 2131886601;
        public static int feature_video_play_error_title = 2131886602;
        public static int core_mediaplayer_video_player_loading = 2131886238;

        private string() {

        }
    }

    public static final class style {
        public static int CoreVideoPlayerTheme_VideoPlayer_Transparent = 2131951918;

        private style() {

        }
    }


}
