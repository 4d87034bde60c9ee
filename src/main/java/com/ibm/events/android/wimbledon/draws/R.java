package com.ibm.events.android.wimbledon.draws;

public final class R {
    private R() {
    }

    public static final class string {
        public static int feature_draws_all_events = 2131886400;
        public static int feature_draws_empty_message = 2131886401;
        public static int feature_draws_title = 2131886402;

        private string() {
        }
    }
}
