/*
 * Models one timeline entry from a feed, passing the shared content fields to ParentContentItem
 * and keeping its own order and tennis-specific metadata. It also acts as main data for a
 * StickyRecyclerView. createDateItem builds the date marker entries, and position is a mutable
 * field outside the constructor that starts at -1. MetaDataConverters use Gson to turn the
 * metadata into JSON for Room and back.
 */
package com.ibm.events.android.tennis.shared.feed.json

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.core.feed.json.ImageItemPhoto
import com.ibm.events.android.core.feed.json.ParentContentItem
import com.ibm.events.android.core.util.StickyRecyclerView
import kotlin.jvm.JvmField

class TimelineContentItem (
        @JvmField var order: String? = null,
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
        created: Long = 0L,
        displayDate: Long = 0L,
        lastUpdated: Long = 0L,
        sortDate: Long = 0L,
        media: ContentItem.Media? = null,
        images: List<ImageItemPhoto>? = null,
        players: String? = null,
        @JvmField var metadata: TimelineContentItem.MetaData? = null
) : ParentContentItem (
        cmsId,
        contentId,
        description,
        language,
        title,
        shortTitle,
        type,
        subType,
        url,
        shareUrl,
        created,
        displayDate,
        lastUpdated,
        sortDate,
        media,
        images,
        players
), StickyRecyclerView.StickyMainData {

    companion object {
        /**
         * Returns an otherwise empty item whose type and subType are both "date" and whose
         * displayDate is the given value. For example, createDateItem(0) gives a date marker with
         * displayDate 0 and every other field at its default.
         */
        fun createDateItem (date: Long): TimelineContentItem {
            return TimelineContentItem().apply {
                type = "date"
                subType = "date"
                displayDate = date
            }
        }
    }

    @JvmField var position: Int = -1

    class MetaDataConverters {

        /**
         * The TypeToken names TimelineContentItem.MetaData as the type, so Gson writes its own
         * fields, such as matches, team1 and team2, along with those it inherits from
         * ContentItem.MetaData.
         */
        @TypeConverter fun fromMetaData (item: MetaData?): String? = Gson().toJson (
                item,
                object: TypeToken<MetaData>() {}.type
        )

        /**
         * Gson returns null for a null json string, so a null column reads back as null metadata.
         */
        @TypeConverter fun toMetadata (json: String?): MetaData? {
            return Gson().fromJson (
                    json,
                    object: TypeToken<MetaData>() {}.type
            ) as MetaData?
        }

    }

    class MetaData (
            actionText: String? = null,
            @JvmField var matches: ArrayList<MatchItem>? = null,
            pinned: Boolean = false,
            channels: ContentItem.Channels? = null,
            roundName: String? = null,
            eventName: String? = null,
            courtName: String? = null,
            @JvmField var team1: TennisTeamItem? = null,
            @JvmField var team2: TennisTeamItem? = null,
            likes: String? = null,
            comments: String? = null,
            retweets: String? = null,
            shares: String? = null,
            favorites: String? = null
    ): ContentItem.MetaData (
            actionText,
            pinned,
            channels,
            roundName,
            eventName,
            courtName,
            likes,
            comments,
            retweets,
            shares,
            favorites
    )

}
