package com.ibm.events.android.wimbledon.scores;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_broadcasters = 0x7f080125;

    public static int ic_serve_ball = 0x7f080199;

    public static int ic_winner = 0x7f0801cb;

    public static int white_flag = 0x7f080320;

    private drawable() {
    }
  }

  public static final class string {
    public static int feature_scores_all_events = 0x7f120194;

    public static int feature_scores_empty_message = 0x7f120195;

    public static int feature_scores_events = 0x7f120196;

    public static int feature_scores_title = 0x7f120197;

    private string() {
    }
  }
}
