/*
 * Defines the row shape shared by related-content items stored through Room. Every field is a
 * nullable String, so absent values come back as null rather than failing. The class is open and
 * has no @Entity, so a table holds these columns only through a subclass that declares one.
 * Unannotated fields use the property name as the column name, while annotated ones use fixed
 * names such as _order or share_url. The companion holds string keys compared against type and
 * extra values, section ids, and one mutable contentType that every caller shares.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.ColumnInfo

open class BaseRelatedContentEntityItem(
    var title: String? = null,

    @ColumnInfo(name = "contentId")
    var contentId: String? = null,

    var published: String? = null,

    var date: String? = null,

    var type: String? = null,

    var thumb: String? = null,

    @ColumnInfo(name = "cmsId")
    var cmsId: String? = null,

    var url: String? = null,

    @ColumnInfo(name = "_order")
    var order: String? = null,

    var created: String? = null,

    @ColumnInfo(name = "dateId")
    var dateId: String? = null,

    @ColumnInfo(name = "short_title")
    var shortTitle: String? = null,

    var description: String? = null,

    @ColumnInfo(name = "share_url")
    var shareUrl: String? = null,

    @ColumnInfo(name = "sort_date")
    var sortDate: String? = null,

    @ColumnInfo(name = "last_updated")
    var lastUpdate: String? = null,

    @ColumnInfo(name = "displayDate")
    var displayDate: String? = null,

    ) : BaseEntity() {
    /**
     * All members here belong to the class, not to a row, so they are the same for every item.
     */
    companion object {

        /**
         * There is one mutable value per process, starting at "video"; a write from any caller
         * changes what every later reader sees.
         */
        var contentType: String = TYPE_VIDEO

        /**
         * These strings are case-sensitive, so "Video" matches none of them.
         */
        const val TYPE_NEWS = "news"
        const val TYPE_ARTICLE = "article"
        const val TYPE_VIDEO = "video"
        const val TYPE_TWEET = "tweet"
        const val TYPE_INSTAGRAM = "instagram"
        const val TYPE_GALLERY = "gallery"
        /**
         * Has the same value as TYPE_NEWS, so a comparison against either constant matches the
         * same items.
         */
        const val TYPE_RELATED_NEWS = "news"
        const val TYPE_TRACK = "track"
        const val TYPE_INSIGHT = "insight"
        const val TYPE_PLAYER_CARD = "player_card"
        /**
         * The plural forms are separate values, so "articles" does not match TYPE_ARTICLE.
         */
        const val TYPE_ARTICLES = "articles"
        const val TYPE_GALLERIES = "galleries"
        const val TYPE_RADIO = "radio"
        const val TYPE_AUDIO = "audio"
        const val TYPE_TEXT = "text"
        const val TYPE_MESSAGE = "message"
        const val TYPE_HEADING = "heading"
        const val TYPE_LINK = "link"
        const val TYPE_LIVEUPDATE = "live"
        const val TYPE_NAV_SECTION = "navSection"
        const val TYPE_PHOTO = "photo"
        const val TYPE_VIDEO_COGNITIVE = "video_cognitive"
        const val TYPE_VIDEO_REPLAY = "video_replay"
        const val TYPE_VIDEO_LEADERBOARD = "video_leaderboard"
        const val TYPE_VIDEO_SHOT_HIGHLIGHT = "video_shot_highlight"

        /**
         * Has the same text as TYPE_VIDEO, so a subtype check and a type check against "video"
         * accept the same string.
         */
        const val SUB_TYPE_VIDEO = "video"

        const val EXTRA_VIDEO = "video-android"
        const val EXTRA_SUBTYPE = "subtype"
        const val EXTRA_SORT = "sort"
        const val EXTRA_MP4 = "mp4"
        const val EXTRA_M3U8 = "m3u8"
        const val EXTRA_PREROLL = "preroll"
        const val EXTRA_PLAYER = "player"
        const val EXTRA_EPOCH = "epoch"
        const val EXTRA_TODAY = "today"
        const val EXTRA_HOLE = "hole"
        const val EXTRA_ROUND = "round"
        const val EXTRA_SHOT = "shot"
        const val EXTRA_TOTAL = "total"
        const val EXTRA_THRU = "thru"
        const val EXTRA_SHOTS_OFF_LEAD = "shotsOffLead"
        const val EXTRA_CAPTION = "caption"
        const val EXTRA_CREDIT = "credit"
        const val EXTRA_DURATION = "duration"

        // App section ids
        const val APP_SECTION_WATCH = "4"
        /**
         * Section ids are strings, so they must be compared as text: "5" matches, but the number 5
         * or "05" does not.
         */
        const val APP_SECTION_LIVE_VIDEO = "5"
        const val APP_SECTION_BALL_TRACKING_DETAIL = "6"
        const val APP_SECTION_COURSE_FEAT = "7"
        const val APP_SECTION_LEADER_BOARD = "8"
        const val APP_SECTION_TEE_TIMES = "9"
        const val APP_SECTION_PLAYERS_SECTION = "11"
        const val APP_SECTION_TOURNAMENT_SCHEDULE = "12"
        const val APP_SECTION_BALL_TRACKING_FEATURE = "13"
        const val APP_SECTION_EXTERNAL_LINK = "14"
        const val APP_SECTION_SETTINGS = "16"
        const val APP_SECTION_INSIGHTS_IMAGE = "17"
        const val APP_SECTION_INSIGHTS_VIDEO = "18"
    }
}
