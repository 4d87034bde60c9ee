package com.ibm.events.android.wimbledon.map;

public final class R {

    private R() {}

    public static final class drawable {

        private drawable() {}
        public static int map_overlay_ground = 2131231202;
        public static int map_overlay_qualifying = 2131231203;

    }

    public static final class string {

        private string() {}
        public static int feature_map_title_map = 2131886419;

    }

}
