/*
 * Models one timeline card and moves it between objects and rows of a SQLite table. Constructor
 * arguments are copied in init onto properties inherited from ParentContentItem; only metadata is
 * declared here. getContentValues writes a row and fromCursor reads it back under the same column
 * names, with media, metadata and images held as Gson JSON text, so a column added to one must
 * also be added to the other. Date header cards come from createDateItem, and the secondary
 * constructor turns a VideoContentItem into a card.
 */
package com.ibm.events.android.core.feed.json

import android.content.ContentValues
import android.database.Cursor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ibm.events.android.core.util.StickyRecyclerView

import kotlin.jvm.JvmField

/**
 * Every parameter except metadata is a plain parameter, not a property, so it reaches the object
 * only through the init block. With no arguments, all strings are null and the four timestamps are
 * 0.
 */
open class ContentItem(
        cmsId: String? = null,
        contentId: String? = null,
        description: String? = null,
        language: String? = null,
        title: String? = null,
        shortTitle: String? = null,
        type: String? = null,
        subType: String? = null,
        url: String? = null,
        shareUrl: String? = null,
        created: Long = 0,
        displayDate: Long = 0,
        lastUpdated: Long = 0,
        sortDate: Long = 0,
        media: Media? = null,
        @JvmField
        var metadata: MetaData? = null,
        images: List<ImageItemPhoto>? = null,
        players: String? = null
) : ParentContentItem(), StickyRecyclerView.StickyMainData {

    /**
     * Runs for every constructor, including the secondary one, which then overwrites selected
     * fields after this block has stored the defaults.
     */
    init {
        this.cmsId = cmsId
        this.contentId = contentId
        this.description = description
        this.language = language
        this.title = title
        this.shortTitle = shortTitle
        this.type = type
        this.subType = subType
        this.url = url
        this.shareUrl = shareUrl
        this.created = created
        this.displayDate = displayDate
        this.lastUpdated = lastUpdated
        this.sortDate = sortDate
        this.media = media
        this.images = images
        this.players = players
    }

    /** The card's index among the timeline's non-date cards, set when the timeline is built. */
    @Transient
    @JvmField
    var position: Int = 0

    /** The id under which the timeline remembers a visited card. */
    val contentItemId: String?
        get() = contentId

    companion object {

        /**
         * Values for the type field; TYPE_DATE marks the header items made by createDateItem.
         */
        const val TYPE_VIDEO = "video"
        const val TYPE_GALLERIES = "galleries"
        const val TYPE_UPCOMING = "upcoming"
        const val TYPE_LIVE = "liveAtWimbledon"
        const val TYPE_RESULTS = "latestResults"
        const val TYPE_DATE = "date"
        const val TYPE_UPSET = "upset"
        const val TYPE_PROMO = "promo"
        const val TYPE_BREAKING = "breaking"
        const val TYPE_NEWS = "news"
        const val TYPE_FEATURE = "feature"
        const val TYPE_INTERVIEW = "interview"
        const val TYPE_TWITTER = "twitter"
        const val TYPE_INSTAGRAM = "instagram"
        const val TYPE_FACEBOOK = "facebook"
        const val TYPE_AUDIO = "audio"
        const val TYPE_GALLERY = "gallery"
        const val TYPE_LINK = "link"
        const val TYPE_PHOTO = "photo"
        const val TYPE_VIDEO_GALLERY = "videogallery"
        const val TYPE_SLAM_TRACKER = "slam_tracker"

        /**
         * One shared Gson instance serves both fromCursor and getContentValues, so the JSON
         * columns are written and parsed with the same default settings.
         */
        private val gson = Gson()

        /**
         * Create a date item
         *
         * @param date - the display date
         * @return the new date item
         */
        fun createDateItem(date: Long): ContentItem {
            // Both type and subType become "date"; every other field keeps its default, so created
            // and sortDate stay 0 and title stays null.
            return ContentItem().apply {
                type = TYPE_DATE
                subType = TYPE_DATE
                displayDate = date
            }
        }

        /**
         * Reads the cursor's current row of the "timeline" table.
         */
        @JvmStatic
        fun fromCursor(cursor: Cursor): ContentItem = ContentItem().apply {
            // Column names must match the keys that getContentValues puts. Each index is looked up
            // again for every row read.
            cmsId = cursor.getString(cursor.getColumnIndex("cmsId"))
            contentId = cursor.getString(cursor.getColumnIndex("contentId"))
            description = cursor.getString(cursor.getColumnIndex("description"))
            language = cursor.getString(cursor.getColumnIndex("language"))
            title = cursor.getString(cursor.getColumnIndex("title"))
            shortTitle = cursor.getString(cursor.getColumnIndex("shortTitle"))
            type = cursor.getString(cursor.getColumnIndex("type"))
            subType = cursor.getString(cursor.getColumnIndex("subType"))
            url = cursor.getString(cursor.getColumnIndex("url"))
            shareUrl = cursor.getString(cursor.getColumnIndex("shareUrl"))
            created = cursor.getLong(cursor.getColumnIndex("created"))
            displayDate = cursor.getLong(cursor.getColumnIndex("displayDate"))
            lastUpdated = cursor.getLong(cursor.getColumnIndex("lastUpdated"))
            sortDate = cursor.getLong(cursor.getColumnIndex("sortDate"))
            players = cursor.getString(cursor.getColumnIndex("players"))
            // getContentValues stores a null media as the text "null", which Gson parses back to
            // null, so an absent object survives the round trip.
            media = gson.fromJson(cursor.getString(cursor.getColumnIndex("media")), Media::class.java)
            metadata = gson.fromJson(cursor.getString(cursor.getColumnIndex("metadata")), MetaData::class.java)
            // The anonymous TypeToken keeps the List element type that erasure would drop, so Gson
            // builds ImageItemPhoto objects rather than generic maps.
            images = gson.fromJson(cursor.getString(cursor.getColumnIndex("images")),
                    object : TypeToken<List<ImageItemPhoto>>() {}.type)
        }
    }

    /**
     * The columns fromCursor reads; media, metadata and images are kept as JSON text.
     */
    fun getContentValues(): ContentValues = ContentValues().apply {
        put("cmsId", cmsId)
        put("contentId", contentId)
        put("description", description)
        put("language", language)
        put("title", title)
        put("shortTitle", shortTitle)
        put("type", type)
        put("subType", subType)
        put("url", url)
        put("shareUrl", shareUrl)
        put("created", created)
        put("displayDate", displayDate)
        put("lastUpdated", lastUpdated)
        put("sortDate", sortDate)
        put("players", players)
        // These three are written as JSON text, and fromCursor reverses them with the same Gson.
        put("media", gson.toJson(media))
        put("metadata", gson.toJson(metadata))
        put("images", gson.toJson(images))
    }

    /**
     * Copies only ids, images, type and subType; title, dates and the rest keep the defaults from
     * this(). A null item.media still yields a non-null Media whose fields are all null, and loop
     * is always left null.
     */
    constructor(item: VideoContentItem) : this() {
        cmsId = item.cmsId
        contentId = item.contentId
        images = item.images
        type = item.type
        subType = item.subType
        media = ContentItem.Media(mp4 = item.media?.mp4, m3u8 = item.media?.m3u8, adTag = item.media?.adTag, src = item.media?.src)
    }

    class Media(
            @JvmField var loop: String? = null,
            var mp4: String? = null,
            @JvmField var m3u8: String? = null,
            @JvmField var adTag: String? = null,
            var src: String? = null
    )

    /**
     * Metadata
     */
    open class MetaData(
            var actionText: String? = null,
            @JvmField var pinned: Boolean = false,
            @JvmField var channels: Channels? = null,
            @JvmField var roundName: String? = null,
            @JvmField var eventName: String? = null,
            @JvmField var courtName: String? = null,
            @JvmField var likes: String? = null,
            @JvmField var comments: String? = null,
            @JvmField var retweets: String? = null,
            @JvmField var shares: String? = null,
            @JvmField var favorites: String? = null
    )

    /**
     * Flags nested in MetaData.channels. Since every parameter has a default, each flag defaults
     * to false when no value is given.
     */
    class Channels(
            @JvmField var radio: Boolean = false,
            @JvmField var video: Boolean = false,
            @JvmField var scores: Boolean = false
    )
}
