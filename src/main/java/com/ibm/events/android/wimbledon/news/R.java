package com.ibm.events.android.wimbledon.news;

public final class R {
  private R() {
  }

  public static final class string {
    public static int feature_news_article_error_go_back_button = 2131886434;

    public static int feature_news_article_error_no_news_message = 2131886435;

    public static int feature_news_article_error_no_news_title = 2131886436;

    public static int feature_news_article_label_explore_more = 2131886437;

    public static int feature_news_article_label_written_by = 2131886438;

    public static int feature_news_error_go_back_button = 2131886439;

    public static int feature_news_error_no_category_news_message = 2131886440;

    public static int feature_news_error_no_category_news_title = 2131886441;

    public static int feature_news_error_no_player_news_title = 2131886442;

    public static int feature_news_error_not_following_players_button = 2131886443;

    public static int feature_news_error_not_following_players_message = 2131886444;

    public static int feature_news_error_not_following_players_title = 2131886445;

    public static int feature_news_error_not_logged_in_button = 2131886446;

    public static int feature_news_error_not_logged_in_message = 2131886447;

    public static int feature_news_error_not_logged_in_title = 2131886448;

    public static int feature_news_title_news = 2131886449;

    private string() {
    }
  }
}
