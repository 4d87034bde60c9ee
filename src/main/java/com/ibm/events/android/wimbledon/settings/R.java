package com.ibm.events.android.wimbledon.settings;

public final class R {

    public static final class drawable {
        public static int ic_edit = 2131231048;
        public static int ic_email = 2131231049;
        public static int ic_launch = 2131231066;
        public static int ic_logout = 2131231091;
        public static int ic_notification_new = 2131231112;
        public static int ic_password = 2131231114;
        public static int ic_service_id = 2131231130;
        public static int ic_settings_adjust = 2131231132;

        private drawable() {
        }
    }

    public static final class string {
        public static int feature_settings_account_details = 2131886488;
        public static int feature_settings_alerts_all_title = 2131886489;
        public static int feature_settings_alerts_championships_description = 2131886490;
        public static int feature_settings_alerts_championships_title = 2131886491;
        public static int feature_settings_alerts_notifications_title = 2131886492;
        public static int feature_settings_alerts_partner_description = 2131886493;
        public static int feature_settings_alerts_partner_title = 2131886494;
        public static int feature_settings_alerts_player_description = 2131886495;
        public static int feature_settings_alerts_player_end_match = 2131886496;
        public static int feature_settings_alerts_player_end_set = 2131886497;
        public static int feature_settings_alerts_player_start_match = 2131886498;
        public static int feature_settings_alerts_player_title = 2131886499;
        public static int feature_settings_alerts_shop_description = 2131886500;
        public static int feature_settings_alerts_shop_title = 2131886501;
        public static int feature_settings_app_notifications = 2131886502;
        public static int feature_settings_app_preferences_celsius = 2131886503;
        public static int feature_settings_app_preferences_diagnostics = 2131886504;
        public static int feature_settings_app_preferences_diagnostics_off = 2131886505;
        public static int feature_settings_app_preferences_diagnostics_on = 2131886506;
        public static int feature_settings_app_preferences_fahrenheit = 2131886507;
        public static int feature_settings_app_preferences_imperial = 2131886508;
        public static int feature_settings_app_preferences_local_time = 2131886509;
        public static int feature_settings_app_preferences_metric = 2131886510;
        public static int feature_settings_app_preferences_statistics = 2131886511;
        public static int feature_settings_app_preferences_temperature = 2131886512;
        public static int feature_settings_app_preferences_time = 2131886513;
        public static int feature_settings_app_preferences_title = 2131886514;
        public static int feature_settings_app_preferences_wimbledon_time = 2131886515;
        public static int feature_settings_change_password = 2131886516;
        public static int feature_settings_change_password_title = 2131886517;
        public static int feature_settings_confirm_new_password = 2131886518;
        public static int feature_settings_current_password = 2131886519;
        public static int feature_settings_current_password_required = 2131886520;
        public static int feature_settings_delete_account = 2131886521;
        public static int feature_settings_delete_account_error_no_network = 2131886522;
        public static int feature_settings_delete_account_error_no_url = 2131886523;
        public static int feature_settings_delete_account_error_open_browser = 2131886524;
        public static int feature_settings_denial_dialog_message = 2131886525;
        public static int feature_settings_denial_dialog_primary = 2131886526;
        public static int feature_settings_denial_dialog_secondary = 2131886527;
        public static int feature_settings_denial_dialog_title = 2131886528;
        public static int feature_settings_diagnostics_title = 2131886529;
        public static int feature_settings_edit_my_details = 2131886530;
        public static int feature_settings_email_consents = 2131886531;
        public static int feature_settings_email_consents_footer = 2131886532;
        public static int feature_settings_email_consents_save_error = 2131886533;
        public static int feature_settings_email_consents_save_success = 2131886534;
        public static int feature_settings_email_consents_title = 2131886535;
        public static int feature_settings_log_out = 2131886536;
        public static int feature_settings_logout_dialog_cancel = 2131886537;
        public static int feature_settings_logout_dialog_confirm = 2131886538;
        public static int feature_settings_logout_dialog_title = 2131886539;
        public static int feature_settings_logout_error_message = 2131886540;
        public static int feature_settings_logout_success_message = 2131886541;
        public static int feature_settings_new_password = 2131886542;
        public static int feature_settings_new_password_required = 2131886543;
        public static int feature_settings_password_mismatch = 2131886544;
        public static int feature_settings_password_requirements = 2131886545;
        public static int feature_settings_password_update_failed = 2131886546;
        public static int feature_settings_password_updated_success = 2131886547;
        public static int feature_settings_permission_dialog_message = 2131886548;
        public static int feature_settings_permission_dialog_primary = 2131886549;
        public static int feature_settings_permission_dialog_secondary = 2131886550;
        public static int feature_settings_permission_dialog_title = 2131886551;
        public static int feature_settings_preferences = 2131886552;
        public static int feature_settings_save_changes = 2131886553;
        public static int feature_settings_save_details = 2131886554;
        public static int feature_settings_settings_and_preferences = 2131886555;
        public static int feature_settings_system_settings = 2131886556;
        public static int feature_settings_title_manage_account = 2131886557;
        public static int feature_settings_title_more = 2131886558;
        public static int feature_settings_title_settings_and_consents = 2131886559;

        private string() {
        }
    }

    private R() {
    }
}
