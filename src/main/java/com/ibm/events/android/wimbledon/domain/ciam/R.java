package com.ibm.events.android.wimbledon.domain.ciam;

public final class R {
    private R() {
    }

    public static final class string {
        public static int domain_ciam_gigya_api_key = 2131886262;
        public static int domain_ciam_gigya_data_center = 2131886263;
        public static int domain_ciam_password_validation_error_message = 2131886264;

        private string() {
        }
    }
}
