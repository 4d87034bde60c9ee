package com.ibm.events.android.wimbledon.schedule;

public final class R {
  private R() {
  }

  public static final class string {
    public static int feature_schedule_courts = 2131886478;

    public static int feature_schedule_empty_message = 2131886479;

    public static int feature_schedule_empty_title = 2131886480;

    public static int feature_schedule_followed_by = 2131886481;

    public static int feature_schedule_title = 2131886482;

    public static int feature_schedule_title_order_of_play = 2131886483;

    private string() {
    }
  }
}
