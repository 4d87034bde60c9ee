/*
 * Room entity for rows of the timeline table that matches TimelineContentItem field for field.
 * from copies a parsed item into an entity for storage, and to builds a new TimelineContentItem
 * from a stored row, so saving and loading both go through these two methods. Both pass arguments
 * by position, so the argument order must match each constructor exactly; swapping two String or
 * Long fields would still compile but would put values in the wrong columns.
 */
package com.ibm.events.android.tennis.shared.feed.json

import androidx.room.Entity
import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.core.feed.json.ImageItemPhoto
import com.ibm.events.android.core.feed.json.entity.BaseEntity

@Entity (tableName = "timeline")
class TimelineContentEntityItem (
        val order: String? = null,
        val cmsId: String? = null,
        val contentId: String? = null,
        val description: String? = null,
        val language: String? = null,
        val title: String? = null,
        val shortTitle: String? = null,
        val type: String? = null,
        val subType: String? = null,
        val url: String? = null,
        val shareUrl: String? = null,
        val created: Long = 0,
        val displayDate: Long = 0,
        val lastUpdated: Long = 0,
        val sortDate: Long = 0,
        val media: ContentItem.Media? = null,
        val images: List<ImageItemPhoto>? = null,
        val players: String? = null,
        val metadata: TimelineContentItem.MetaData? = null
) : BaseEntity() {

    companion object {
        /**
         * Object fields such as media, images and metadata are passed as references, so the entity
         * and the source item share those instances rather than holding copies.
         */
        @JvmStatic fun from (item: TimelineContentItem): TimelineContentEntityItem {
            return TimelineContentEntityItem(
                    item.order,
                    item.cmsId,
                    item.contentId,
                    item.description,
                    item.language,
                    item.title,
                    item.shortTitle,
                    item.type,
                    item.subType,
                    item.url,
                    item.shareUrl,
                    item.created,
                    item.displayDate,
                    item.lastUpdated,
                    item.sortDate,
                    item.media,
                    item.images,
                    item.players,
                    item.metadata
            )
        }
    }

    // The returned item keeps the default position of -1, because the entity has no position
    // column to restore it from.
    fun to (): TimelineContentItem {
        return TimelineContentItem(
                order,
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
                players,
                metadata
        )
    }

}
