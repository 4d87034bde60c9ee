package com.ibm.events.android.wimbledon.onboarding;

public final class R {
  private R() {
  }

  public static final class string {
    public static int feature_onboarding_account_linking_dismiss = 2131886450;

    public static int feature_onboarding_account_linking_message = 2131886451;

    public static int feature_onboarding_account_linking_title = 2131886452;

    public static int feature_onboarding_accounts_linked_confirmation_message = 2131886453;

    public static int feature_onboarding_accounts_linked_confirmation_primary_action = 2131886454;

    public static int feature_onboarding_accounts_linked_confirmation_title = 2131886455;

    public static int feature_onboarding_email_linking_dismiss = 2131886456;

    public static int feature_onboarding_email_linking_message = 2131886457;

    public static int feature_onboarding_email_linking_title = 2131886458;

    public static int feature_onboarding_form_email = 2131886459;

    public static int feature_onboarding_form_enable_biometrics = 2131886460;

    public static int feature_onboarding_form_forgot_password = 2131886461;

    public static int feature_onboarding_form_login = 2131886462;

    public static int feature_onboarding_form_password = 2131886463;

    public static int feature_onboarding_form_signup = 2131886464;

    public static int feature_onboarding_login_title = 2131886465;

    public static int feature_onboarding_notifications_dialog_message = 2131886466;

    public static int feature_onboarding_notifications_dialog_primary = 2131886467;

    public static int feature_onboarding_notifications_dialog_secondary = 2131886468;

    public static int feature_onboarding_notifications_dialog_title = 2131886469;

    public static int feature_onboarding_password_updated_action = 2131886470;

    public static int feature_onboarding_password_updated_message = 2131886471;

    public static int feature_onboarding_password_updated_title = 2131886472;

    public static int feature_onboarding_skip = 2131886473;

    public static int feature_onboarding_social_confirmation_message = 2131886474;

    public static int feature_onboarding_social_confirmation_primary_action = 2131886475;

    public static int feature_onboarding_social_confirmation_secondary_action = 2131886476;

    public static int feature_onboarding_social_confirmation_title = 2131886477;

    private string() {
    }
  }
}
