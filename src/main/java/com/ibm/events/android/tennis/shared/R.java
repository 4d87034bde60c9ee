package com.ibm.events.android.tennis.shared;

/**
 * Wrapper class for the resources.
 */
public final class R {

  private R() {}

  public static final class string {
    public static int pref_annual_rate_attempts = 2131902474;

    public static int pref_app_launch_count = 2131902475;

    public static int pref_app_version_number = 2131902476;

    public static int pref_device_registered_three_days = 2131902477;

    public static int pref_device_registered_year = 2131902478;

    public static int pref_espn_geoblocked = 2131902503;

    public static int pref_first_run = 2131902479;

    public static int pref_geoblocked = 2131908608;

    public static int pref_geolocation = 2131902505;

    public static int pref_has_user_rated_app = 2131902480;

    public static int pref_other_geoblocked = 2131902528;

    public static int pref_uk_geoblocked = 2131902533;

    private string() {}
  }
}
