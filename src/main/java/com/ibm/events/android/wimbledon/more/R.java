package com.ibm.events.android.wimbledon.more;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int bg_profile_tile = 2131230849;

    public static int center_circle = 2131230859;

    public static int ic_2025_lockup_large = 2131231000;

    public static int loading_image = 2131231185;

    private drawable() {
    }
  }

  public static final class string {
    public static int feature_more_amex_perks = 2131886420;

    public static int feature_more_login_tile_link_icon = 2131886421;

    public static int feature_more_login_tile_link_text = 2131886422;

    public static int feature_more_title_gallery = 2131886423;

    public static int feature_more_title_help = 2131886424;

    public static int feature_more_title_map = 2131886425;

    public static int feature_more_title_more = 2131886426;

    public static int feature_more_title_museum_tours = 2131886427;

    public static int feature_more_title_museum_tours_nav = 2131886428;

    public static int feature_more_title_players = 2131886429;

    public static int feature_more_title_settings = 2131886430;

    public static int feature_more_title_shop = 2131886431;

    public static int feature_more_title_story_teller = 2131886432;

    public static int feature_more_title_videos = 2131886433;

    private string() {
    }
  }
}
