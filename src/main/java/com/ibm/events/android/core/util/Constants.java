/*
 * Gathers the string identifiers of the app's feeds as compile-time constants in the nested
 * FeedType class, and every value is distinct. Java inlines such constants into the classes that
 * read them, so changing a value means recompiling every user of it.
 */
package com.ibm.events.android.core.util;

public class Constants {
    /**
     * FeedType is an inner, non-static class, yet its static final String fields are still read as
     * Constants.FeedType.NAME without any instance.
     */
    public class FeedType {
        public static final String CONFIG = "feed_main";
        public static final String COUNTRY = "feed_countries";
        public static final String EVENT_GUIDE = "feed_webitems";
        public static final String GALLERIES = "feed_photos";
        /**
         * Not the same as NEWS further down, whose value lacks the Items suffix, so the two
         * constants cannot be swapped for each other.
         */
        public static final String LATEST_NEWS = "feed_newsItems";
        public static final String MAP_ITEMS = "feed_mapItems";
        public static final String NEW_HOME_TIMELINE = "feed_hometimeline22";
        public static final String ONSITE_ITEMS = "feed_onsite_items";
        public static final String PLAYERS = "feed_players";
        public static final String RADIO = "feed_radio";
        public static final String REEL = "feed_reel";
        public static final String SCHEDULE = "feed_schedule";
        public static final String SCHEDULE_CURRENT_DAY = "feed_schedule_current_day";
        public static final String SCORE_DATA_TENNIS_COMPLETED = "feed_cmatch";
        public static final String SCORE_DATA_TENNIS_ONCOURT = "feed_scores";
        public static final String SCORE_DATA_TENNIS_SHOWCOURT = "feed_scores_showcourt";
        public static final String SOCIAL_ITEMS = "feed_social_item";
        public static final String STUB = "feed_stubs";
        public static final String TOURNAMENT_DAYS = "feed_tournament_days";
        public static final String VIDEO = "feed_video";
        public static final String VIDEO_ITEMS = "feed_videoItems";
        public static final String WEATHER = "feed_weather";

        public static final String TIMELINE = "feed_timeline";
        public static final String VIDEO_VAULT = "feed_vault";

        /**
         * These two values lack the feed_ prefix every other value here starts with, so nothing
         * may assume every feed identifier begins with feed_.
         */
        public static final String AMEX_RADIO_TWEETS = "amexRadioTweets";
        public static final String AMEX_TRENDS = "amexTrends";
        public static final String DRAWS_FEED = "feed_draws";
        public static final String GOLF_COURSE = "feed_course";
        public static final String GOLF_HOME = "feed_homeModuless";
        public static final String GOLF_MASTERS_NOW = "feed_masters_now";
        public static final String GOLF_MYSTREAM = "feed_golfMyStream";
        public static final String GOLF_PAIRINGS = "feed_pairings";
        public static final String GOLF_PLAYERS = "feed_golf_players";
        public static final String GOLF_SCORES = "feed_golf_scores";
        public static final String GOLF_SCORES_PAR3 = "feed_golf_scores_par3";
        public static final String LIVE_4K_VIDEO = "feed_4k_live_channels";
        public static final String LIVE_VIDEO = "feed_live_channels";
        public static final String NEWS = "feed_news";
        /**
         * Differs from VISIT below, whose value is feed_plan_visit; both constants exist with
         * separate values and name different entries.
         */
        public static final String PLAN_VISIT = "feed_planMyVisit";
        public static final String SPOTLIGHT_DAYS = "feed_spotlight";
        public static final String TRACK_FEATURED_PLAYERS = "feed_golf_track_featured_players";
        public static final String VISIT = "feed_plan_visit";
        public static final String WAIT_TIMES = "feed_wait_times";
        public static final String WIM_HOME = "feed_home";
        public static final String WIM_SHOP = "feed_shop";

    }

}
