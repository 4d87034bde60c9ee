/*
 * Describes one related-content entry that Gson reads from JSON and Android passes around as a
 * Parcelable, with loose string metadata kept in the extras map. The companion object holds the
 * keys used to look up extras, the type names, and three comparators that sort items by the
 * numeric epoch extra. Each comparator needs every compared item to have a non-null extras map
 * whose epoch entry parses as a long, or sorting throws.
 */
package com.ibm.events.android.core.feed.json

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the primary-constructor properties into the parcel, including the extras map
 * and contentType.
 */
@Parcelize
open class RelatedContentItem(
        @JvmField var title: String? = null,
        @JvmField var measurementTitle: String? = null,
        @JvmField var contentId: String? = null,
        var published: String? = null,
        var date: String? = null,
        @JvmField var type: String? = null,
        var thumb: String? = null,
        @JvmField var cmsId: String? = null,
        @JvmField var url: String? = null,
        @SerializedName("extradata")
        var extras: Map<String, String>? = null,
        var contentType: String = TYPE_VIDEO
) : Parcelable {

    // Item carrying only a subtype extra and a title
    constructor(itemType: String, title: String?) : this() {
        // Calling this() first leaves every other property at its default, so contentType is
        // TYPE_VIDEO, and extras becomes a mutable map with only the subtype entry.
        extras = hashMapOf(Pair(EXTRA_SUBTYPE, itemType))
        this.title = title
    }

    companion object {

        /**
         * These are keys looked up in extras. EXTRA_EPOCH and EXTRA_SHOT are the ones the
         * comparators below parse.
         */
        val EXTRA_SUBTYPE = "subtype"

        val EXTRA_VIDEO = "video-android"
        val EXTRA_CAPTION = "caption"
        val EXTRA_CREDIT = "credit"
        val EXTRA_PREROLL = "preroll"
        val EXTRA_M3U8 = "m3u8"
        val EXTRA_EPOCH = "epoch"
        val EXTRA_MP4 = "mp4"
        val EXTRA_DURATION = "duration"
        val EXTRA_SHOT = "shot"
        val EXTRA_THRU = "thru"
        val EXTRA_SHOTS_OFF_LEAD = "shotsOffLead"
        val EXTRA_HOLE = "hole"
        val EXTRA_TOTAL = "total"
        val EXTRA_ROUND = "round"
        val EXTRA_TODAY = "today"

        val EXTRA_PLAYER = "player"

        val EXTRA_SORT = "sort"

        const val TYPE_VIDEO = "video"
        const val TYPE_PHOTO = "photo"
        const val TYPE_GALLERY = "gallery"
        const val TYPE_GALLERIES = "galleries"
        const val TYPE_ARTICLE = "article"
        const val TYPE_ARTICLES = "articles"
        const val TYPE_VIDEO_REPLAY = "video_replay"
        const val TYPE_VIDEO_LEADERBOARD = "video_leaderboard"
        const val TYPE_VIDEO_SHOT_HIGHLIGHT = "video_shot_highlight"
        val TYPE_PLAYER_CARD = "player_card"
        val TYPE_HEADING = "heading"
        val TYPE_MESSAGE = "message"
        const val TYPE_NEWS = "news"
        val TYPE_AUDIO = "audio"
        val TYPE_VIDEO_COGNITIVE = "video_cognitive"

        /**
         * Each access builds a new comparator object. Negating compareTo reverses the order:
         * epochs "100" and "200" give -1, which becomes 1, so the 200 item sorts first. Because
         * Long.compareTo returns only -1, 0 or 1, the negation cannot overflow.
         */
        val epochNewestFirstComparator: Comparator<RelatedContentItem>
            get() = object : Comparator<RelatedContentItem> {
                override fun compare(item1: RelatedContentItem, item2: RelatedContentItem): Int {
                    val item1epoch = java.lang.Long.valueOf(item1.extras!![EXTRA_EPOCH])
                    val item2epoch = java.lang.Long.valueOf(item2.extras!![EXTRA_EPOCH])
                    return -1 * item1epoch.compareTo(item2epoch)
                }
            }

        /**
         * Parses the epoch the same way as the comparator above but does not negate, so smaller
         * epochs come first.
         */
        val epochOldestFirstComparator: Comparator<RelatedContentItem>
            get() = object : Comparator<RelatedContentItem> {
                override fun compare(item1: RelatedContentItem, item2: RelatedContentItem): Int {
                    val item1epoch = java.lang.Long.valueOf(item1.extras!![EXTRA_EPOCH])
                    val item2epoch = java.lang.Long.valueOf(item2.extras!![EXTRA_EPOCH])
                    return item1epoch.compareTo(item2epoch)
                }
            }

        val epochOldestFirstThenShotComparator: Comparator<RelatedContentItem>
            get() = object : Comparator<RelatedContentItem> {
                override fun compare(item1: RelatedContentItem, item2: RelatedContentItem): Int {
                    val item1epoch = java.lang.Long.valueOf(item1.extras!![EXTRA_EPOCH])
                    val item2epoch = java.lang.Long.valueOf(item2.extras!![EXTRA_EPOCH])

                    var comparison = item1epoch.compareTo(item2epoch)
                    // Equal epochs are ordered by shot number
                    if (comparison == 0) {
                        // Both shot entries must be present. If either fails to parse as an Int,
                        // the exception is swallowed and comparison stays 0, so the items remain
                        // tied. For example, equal epochs with shots "3" and "7" give -1, which
                        // puts shot 3 first.
                        try {
                            val item1Shot = item1.extras!![EXTRA_SHOT]!!
                                    .toInt()
                            val item2Shot = item2.extras!![EXTRA_SHOT]!!
                                    .toInt()
                            comparison = item1Shot.compareTo(item2Shot)
                        } catch (ignored: NumberFormatException) {
                        }

                    }
                    return comparison
                }
            }
    }
}
