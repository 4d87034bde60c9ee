package com.ibm.events.android.wimbledon.analytics;

public final class R {
  private R() {
  }

  public static final class string {
    public static int core_analytics_adobe_assurance_host_name = 2131886184;

    public static int core_analytics_adobe_assurance_scheme_name = 2131886185;

    public static int core_analytics_adobe_env_key = 2131886186;

    public static int core_analytics_app_name = 2131886187;

    public static int core_analytics_default_timezone_id = 2131886188;

    private string() {
    }
  }
}
