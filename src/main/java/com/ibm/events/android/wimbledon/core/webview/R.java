package com.ibm.events.android.wimbledon.core.webview;

public final class R {

    @SuppressWarnings("unused")
    private R() {
    }

    public static final class string {
        public static int core_webview_user_agent = 0x7f1200aa;
        public static int core_webview_positive = 0x7f1200a7;
        public static int core_webview_error_title = 0x7f1200a4;
        public static int core_webview_error_message = 0x7f1200a3;
        public static int core_webview_camera_permission_title = 0x7f1200a2;
        public static int core_webview_camera_permission_message = 0x7f1200a1;
        public static int core_webview_camera_denied_twice_title = 0x7f1200a0;
        public static int core_webview_camera_denied_twice = 0x7f12009f;
        public static int core_webview_request_confirmation_title = 0x7f1200a9;
        public static int core_webview_request_confirmation = 0x7f1200a8;
        public static int core_webview_permission_deny = 0x7f1200a6;
        public static int core_webview_permission_allow = 0x7f1200a5;

        private string() {
        }
    }

}
