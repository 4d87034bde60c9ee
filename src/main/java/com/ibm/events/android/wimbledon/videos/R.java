package com.ibm.events.android.wimbledon.videos;

public final class R {

    private R() {
    }

    public static final class string {
        public static int feature_videos_title_videos = 2131886605;


        private string() {
        }
    }

}
