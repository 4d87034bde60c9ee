/*
 * Gathers lowercase snake_case string keys under one object so that callers share a single
 * spelling for each named data set. The sets range from home timelines, schedules, scores and news
 * to video, social feeds, draws and golf-specific data.
 */
package com.ibm.events.android.core.adapter

/**
 * Every value in this object is distinct, so no two constants share a key. Because each is a const
 * val, its value is copied into the calling code at compile time, so changing one means rebuilding
 * those callers.
 */
object Tables {
    const val HOME_TIMELINE = "home_timeline"
    /**
     * Holds a separate key from HOME_TIMELINE; the two strings differ.
     */
    const val NEW_HOME_TIMELINE = "new_home_timeline"
    const val HOME_FEED = "home_feed"
    const val TIMELINE = "timeline"
    const val PLAYERS = "players"
    const val UPDATES = "updates"
    const val LIVE_VIDEO = "live_video"
    /**
     * Holds its own key apart from LIVE_VIDEO rather than sharing it.
     */
    const val LIVE_4K_VIDEO = "live_4k_video"
    const val SCHEDULES = "schedules"
    const val SCHEDULE_CURRENT_DAY = "schedule_current_day"
    const val SCORES = "scores"
    const val SCORES_SHOWCOURT = "scores_showcourt"
    const val NEWS = "news"
    const val NEWS_INDEX = "news_index"
    const val TOP_STORIES = "top_stories"
    const val WEATHER = "weather"
    const val STUBS = "stubs"
    const val TOURNAMENT_DAYS = "tournament_days"
    const val TRACK_FEATURED_PLAYERS = "track_featured_players"
    const val FEEDS = "feeds"
    const val SOCIAL = "social"
    const val SOCIAL_TWITTER = "social_twitter"
    const val SOCIAL_INSTAGRAM = "social_instagram"
    const val COUNTRIES = "countries"
    const val EVENT_GUIDE = "event_guide"
    const val VISIT = "visit"
    const val VIDEO = "video"
    const val VIDEO_CONTENT = "video_content"
    const val PLAN_VISIT_PAGES = "plan_visit_pages"
    const val VIDEO_ITEMS = "video_items"
    const val UPDATE_ITEMS = "update_items"
    const val ONSITE_CONTENT_ITEMS = "onsite_content_items"
    const val ONSITE_CONTENT_SECTIONS = "onsite_content_sections"
    const val ONSITE_MENU_ITEMS = "onsite_menu_items"
    const val WAIT_TIMES = "wait_times"
    const val MAP_ITEMS = "map_items"
    const val SETTINGS = "settings"
    /**
     * From here through GOLF_SCORES_PAR3_PIN_CLOSEST, every value carries the golf_ prefix.
     */
    const val GOLF_HOME = "golf_home"
    const val GOLF_NEWS_CONTENT = "golf_news_content"
    const val GOLF_COURSE = "golf_course"
    const val GOLF_MASTERS_NOW_PROMOS = "golf_masters_now_promos"
    const val GOLF_PLAYERS = "golf_players"
    const val GOLF_SCORES = "golf_scores"
    const val GOLF_MYSTREAM = "golf_mystream"
    const val GOLF_MASTERS_NOW_CONTENT = "golf_masters_now_content"
    const val GOLF_PAIRINGS = "golf_pairings"
    const val GOLF_PAIRINGS_PLAYERS = "golf_pairings_players"
    const val GOLF_FIELD_STATS = "golf_field_stats"
    const val GOLF_HOLE_PAR_YARD = "golf_hole_par_yard"
    const val GOLF_SCORES_PLAYOFF = "golf_scores_playoff"
    const val GOLF_SCORES_ROUND = "golf_scores_round"
    const val GOLF_SCORES_PAR3 = "golf_scores_par3"
    const val GOLF_SCORES_PAR3_DATA = "golf_scores_par3_data"
    const val GOLF_SCORES_PAR3_PLAYOFF = "golf_scores_par3_playoff"
    /**
     * The value reads golf_scores_distance_pin instead of echoing the constant's name, so a search
     * for the name's wording will not find this string.
     */
    const val GOLF_SCORES_PAR3_PIN_CLOSEST = "golf_scores_distance_pin"
    const val GALLERY = "gallery"
    const val GALLERY_CONTENT = "gallery_content"
    const val COMPLETED_MATCHES = "completed_matches"
    const val DRAWS_DETAILS = "draws_details"
    const val DRAWS_FEED = "draws_feed"
    const val DRAWS_MATCHES = "draws_matches"
    /**
     * The value is spotlight, without the days part of the constant's name.
     */
    const val SPOTLIGHT_DAYS = "spotlight"
    const val REEL_HIGHLIGHTS = "reel_highlights"
    const val REEL_PLAYERS = "reel_players"
    /**
     * The three keys from here to the end share the video_vault_ prefix.
     */
    const val VIDEO_VAULT_FEATURED = "video_vault_featured"
    const val VIDEO_VAULT_PLAYLISTS = "video_vault_playlists"
    const val VIDEO_VAULT_PROMO = "video_vault_promo"
}
