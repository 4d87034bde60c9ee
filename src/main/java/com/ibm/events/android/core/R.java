package com.ibm.events.android.core;

/**
 * Wrapper class for the resources.
 */
public final class R {

  private R() {}

  public static final class attr {
    public static int customFont = 2130790400;

    private attr() {}
  }

  public static final class id {
    public static int button1 = 2131177689;

    public static int button2 = 2131177690;

    public static int button3 = 2131177691;

    public static int headerId = 2131177692;

    public static int message = 2131177693;

    public static int navbar = 2131177694;

    public static int scrollView = 2131177695;

    private id() {}
  }

  public static final class layout {
    public static int customalertdialog = 2130849906;

    private layout() {}
  }

  public static final class string {
    public static int pref_feeds_last_updated = 2131904512;

    public static int pref_player_favorites = 2131904513;

    private string() {}
  }

  public static final class style {
    public static int Theme_CustomAlertDialog = 2131963905;

    private style() {}
  }
}
