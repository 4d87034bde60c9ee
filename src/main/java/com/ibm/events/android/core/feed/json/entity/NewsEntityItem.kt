/*
 * Room row for the news table that keeps a NewsItem's data, with metadata and images held in
 * object-typed fields. fromNewsItem and toNewsItem convert in both directions. The numeric order
 * and date fields live in the base class as strings, so they are turned into text on the way in
 * and parsed back on the way out.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.Entity

import com.ibm.events.android.core.feed.json.ImageItemPhoto
import com.ibm.events.android.core.feed.json.NewsItem

@Entity(tableName = "news")
data class NewsEntityItem(
        var metadata: NewsItem.Metadata? = null,

        var images: List<ImageItemPhoto>? = null,

        var lastUpdated: Long = 0,

        var players: String? = null
) : BaseRelatedContentEntityItem() {
    companion object {
        @JvmStatic
        fun fromNewsItem(item: NewsItem): NewsEntityItem {
            return NewsEntityItem(
                    metadata = item.metadata,
                    images = item.images,
                    lastUpdated = item.lastUpdated,
                    players = item.players
            ).apply {
                // These base-class fields are not constructor parameters, so they are set after
                // construction. For example, order 3 is stored as "3".
                order = item.order.toString()
                cmsId = item.cmsId
                contentId = item.contentId
                created = item.created.toString()
                title = item.title
                shortTitle = item.shortTitle
                description = item.description
                url = item.url
                shareUrl = item.shareUrl
                displayDate = item.displayDate.toString()
                sortDate = item.sortDate.toString()
            }
        }
    }

    fun toNewsItem(): NewsItem {
        val item = NewsItem()
        // A null or non-numeric string becomes 0. For example, "3" gives 3 and "abc" gives 0.
        item.order = order?.toIntOrNull() ?: 0
        item.cmsId = cmsId
        item.contentId = contentId
        // created, displayDate and sortDate are parsed the same way, with 0 for null or bad text.
        item.created = created?.toLongOrNull() ?: 0
        item.title = title
        item.shortTitle = shortTitle
        item.metadata = metadata
        item.description = description
        item.images = images
        item.url = url
        item.shareUrl = shareUrl
        item.displayDate = displayDate?.toLongOrNull() ?: 0
        item.sortDate = sortDate?.toLongOrNull() ?: 0
        // lastUpdated and players are copied as they are, with no conversion, since the entity
        // keeps their original types.
        item.lastUpdated = lastUpdated
        item.players = players
        return item
    }
}
