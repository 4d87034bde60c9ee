package com.ibm.events.android.wimbledon.core.dataservices;

public final class R {
  private R() {
  }

  public static final class string {
    public static int core_dataservices_al_amex_verify = 2131886189;

    public static int core_dataservices_al_draws = 2131886190;

    public static int core_dataservices_al_draws_event = 2131886191;

    public static int core_dataservices_al_results = 2131886192;

    public static int core_dataservices_al_schedule = 2131886193;

    public static int core_dataservices_al_scores = 2131886194;

    public static int core_dataservices_al_ticket_resale = 2131886195;

    public static int core_dataservices_al_tickets = 2131886196;

    public static int core_dataservices_al_tickets_2 = 2131886197;

    public static int core_dataservices_app_deeplink_scheme = 2131886198;

    public static int core_dataservices_app_deeplink_scheme_flavor = 2131886199;

    public static int core_dataservices_app_host = 2131886200;

    public static int core_dataservices_app_storyteller_open = 2131886201;

    public static int core_dataservices_app_storyteller_share = 2131886202;

    public static int core_dataservices_app_storyteller_stories = 2131886203;

    public static int core_dataservices_dl_amex = 2131886204;

    public static int core_dataservices_dl_draws = 2131886205;

    public static int core_dataservices_dl_draws_event = 2131886206;

    public static int core_dataservices_dl_draws_event_param = 2131886207;

    public static int core_dataservices_dl_galleries = 2131886208;

    public static int core_dataservices_dl_gallery_id_param = 2131886209;

    public static int core_dataservices_dl_help = 2131886210;

    public static int core_dataservices_dl_home = 2131886211;

    public static int core_dataservices_dl_live = 2131886212;

    public static int core_dataservices_dl_manage_account = 2131886213;

    public static int core_dataservices_dl_map = 2131886214;

    public static int core_dataservices_dl_map_params = 2131886215;

    public static int core_dataservices_dl_more = 2131886216;

    public static int core_dataservices_dl_myw = 2131886217;

    public static int core_dataservices_dl_news = 2131886218;

    public static int core_dataservices_dl_news_article_param = 2131886219;

    public static int core_dataservices_dl_notifications = 2131886220;

    public static int core_dataservices_dl_open_url_param = 2131886221;

    public static int core_dataservices_dl_player_id_param = 2131886222;

    public static int core_dataservices_dl_players = 2131886223;

    public static int core_dataservices_dl_results = 2131886224;

    public static int core_dataservices_dl_schedule = 2131886225;

    public static int core_dataservices_dl_scores = 2131886226;

    public static int core_dataservices_dl_settings = 2131886227;

    public static int core_dataservices_dl_shop = 2131886228;

    public static int core_dataservices_dl_slamtracker = 2131886229;

    public static int core_dataservices_dl_slamtracker_match_param = 2131886230;

    public static int core_dataservices_dl_story_teller = 2131886231;

    public static int core_dataservices_dl_ticket_resale = 2131886232;

    public static int core_dataservices_dl_tickets = 2131886233;

    public static int core_dataservices_dl_tours = 2131886234;

    public static int core_dataservices_dl_upcoming = 2131886235;

    public static int core_dataservices_dl_video_id_param = 2131886236;

    public static int core_dataservices_dl_videos = 2131886237;

    private string() {
    }
  }
}
