package com.ibm.events.android.wimbledon.domain.scorecard;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_broadcasters = 2131231013;
        public static int ic_serve_ball = 2131231129;
        public static int ic_winner = 2131231179;
        public static int white_flag = 2131231520;

        private drawable() {
        }
    }

    public static final class string {
        public static int domain_scorecard_default = 2131886268;
        public static int domain_scorecard_empty_title = 2131886269;
        public static int domain_scorecard_live = 2131886270;
        public static int domain_scorecard_no_matches_available = 2131886271;
        public static int domain_scorecard_points = 2131886272;
        public static int domain_scorecard_potential_upset = 2131886273;
        public static int domain_scorecard_results = 2131886274;
        public static int domain_scorecard_retired = 2131886275;
        public static int domain_scorecard_schedule = 2131886276;
        public static int domain_scorecard_serve_speed = 2131886277;
        public static int domain_scorecard_status_in_progress = 2131886278;
        public static int domain_scorecard_status_live = 2131886279;
        public static int domain_scorecard_tbd = 2131886280;
        public static int domain_scorecard_upcoming = 2131886281;
        public static int domain_scorecard_upcoming_l2w = 2131886282;
        public static int domain_scorecard_upset = 2131886283;
        public static int domain_scorecard_walkover = 2131886284;
        public static int domain_scorecard_winner_indicator = 2131886285;

        private string() {
        }
    }
}
