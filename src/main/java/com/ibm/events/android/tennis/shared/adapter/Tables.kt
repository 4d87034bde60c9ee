/*
 * Holds the SQL table names as compile-time string constants, which lets them appear in annotation
 * arguments such as Room entity table names and query strings, since annotations accept only
 * constant expressions. Each value, not the constant's name, is what ends up in the schema.
 */
package com.ibm.events.android.tennis.shared.adapter

/**
 * The table names for the local Room db table for each media type.
 */
object Tables {
    /**
     * Name and value differ here: the table is called spotlight, so a search for the stored name
     * will not find SPOTLIGHT_DAYS.
     */
    const val SPOTLIGHT_DAYS = "spotlight"
    /**
     * Values must stay distinct among tables in one database, since SQLite rejects a second table
     * with the same name. Changing any value used by an entity listed in AppDatabase requires a
     * version bump, which under its destructive fallback discards that table's rows.
     */
    const val FEEDS = "feeds"
    const val UPDATES = "updates"
    const val UPDATE_ITEMS = "update_items"
    const val NEWS = "news"
    const val NEW_HOME_TIMELINE = "new_home_timeline"
    const val TIMELINE = "timeline"
    const val GALLERY = "gallery"
    const val GALLERY_CONTENT = "gallery_content"
    const val LIVE_VIDEO = "live_video"
    const val LIVE_4K_VIDEO = "live_4k_video"
    const val VIDEO = "video"
    const val VIDEO_CONTENT = "video_content"
    const val SCORES = "scores"
    const val SCORES_SHOWCOURT = "scores_showcourt"
    const val SCHEDULES = "schedules"
    const val SCHEDULE_CURRENT_DAY = "schedule_current_day"
    const val HOME_TIMELINE = "home_timeline"
    const val TOURNAMENT_DAYS = "tournament_days"
    const val SOCIAL = "social"
    const val SOCIAL_TWITTER = "social_twitter"
    const val SOCIAL_INSTAGRAM = "social_instagram"
    const val REEL_HIGHLIGHTS = "reel_highlights"
    const val REEL_PLAYERS = "reel_players"
    const val SHOP = "shop"
    const val DRAWS_FEED = "draws_feed"
    const val DRAWS_MATCHES = "draws_matches"
    const val DRAWS_DETAILS = "draws_details"
    const val TOP_STORIES = "top_stories"
    const val WEATHER = "weather"
    const val VISIT = "visit"
    const val WAIT_TIMES = "wait_times"
    const val SETTINGS = "settings"
    const val EVENT_GUIDE = "event_guide"
    const val PLAN_VISIT_PAGES = "plan_visit_pages"
    const val PLAYERS = "players"
    const val STUBS = "stubs"
    const val TRACK_FEATURED_PLAYERS = "track_featured_players"
    const val COUNTRIES = "countries"
    const val MAP_ITEMS = "map_items"
    const val COMPLETED_MATCHES = "completed_matches"
    const val ONSITE_MENU_ITEMS = "onsite_menu_items"
	const val ONSITE_CONTENT_SECTIONS = "onsite_content_sections"
	const val ONSITE_CONTENT_ITEMS = "onsite_content_items"


    //Golf data start
    const val GOLF_HOME = "golf_home"
    const val GOLF_MYSTREAM = "golf_mystream"
    const val GOLF_SCORES = "golf_scores"
    const val GOLF_SCORES_ROUND = "golf_scores_round"
    const val GOLF_SCORES_PLAYOFF = "golf_scores_playoff"
    const val GOLF_SCORES_PAR3 = "golf_scores_par3"
    /**
     * The value does not follow the constant's name: the stored table is golf_scores_distance_pin,
     * so renaming the constant leaves the table untouched, while editing the string renames it.
     */
    const val GOLF_SCORES_PAR3_PIN_CLOSEST = "golf_scores_distance_pin"
    const val GOLF_SCORES_PAR3_PLAYOFF = "golf_scores_par3_playoff"
    const val GOLF_SCORES_PAR3_DATA = "golf_scores_par3_data"
    const val GOLF_PLAYERS = "golf_players"
    const val GOLF_PAIRINGS = "golf_pairings"
    const val GOLF_PAIRINGS_PLAYERS = "golf_pairings_players"
    const val GOLF_HOLE_PAR_YARD = "golf_hole_par_yard"
    const val GOLF_COURSE = "golf_course"
    const val GOLF_MASTERS_NOW_PROMOS = "golf_masters_now_promos"
    const val GOLF_MASTERS_NOW_CONTENT = "golf_masters_now_content"
    const val GOLF_NEWS_CONTENT = "golf_news_content"
    //Golf data end
}
