/*
 * Holds fifteen fixed string tags as public constants. Every value is lowercase and distinct, so
 * no two tags collide when compared or used as keys, even though the constant names mix upper-case
 * and capitalised forms.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

public class FragmentTags {
	 public final static String PLAYERS = "players";
	 public final static String LATEST = "latest";
	 public final static String Home = "home";
	 public final static String Scores = "scores";
	 public final static String Draws = "draws";
	 public final static String LIVE = "live";
	 public final static String MYWIMBLEDON = "mywimbledon";
	 public final static String PLAYER_DETAIL = "player_detail";
	 public final static String NEWS_DETAIL = "news_detail";
	 public final static String VENUE_MAP = "venue_map";
	 public final static String PHOTO_DETAIL = "photo_detail";
	 public final static String Order = "order";
	 public final static String TEST = "test";
	 public final static String More = "more";
	 public final static String Other = "other";
}
