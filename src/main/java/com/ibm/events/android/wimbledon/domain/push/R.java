package com.ibm.events.android.wimbledon.domain.push;

public final class R {
    private R() {
    }

    public static final class string {
        public static int domain_push_default_channel_description = 2131886265;
        public static int domain_push_default_channel_id = 2131886266;
        public static int domain_push_default_channel_name = 2131886267;

        private string() {
        }
    }
}
