package com.ibm.events.android.wimbledon.login;

public final class R {

    private R() {}

    public static final class string {

        private string() {}
        public static int feature_login_title_my_wimbledon = 2131886417;
        public static int feature_login_title_my_wimbledon_nav = 2131886418;

    }

}
