/*
 * Holds a news index item as a Room row in the "news_index" table. The from method copies a
 * NewsIndexItem into a row field by field, and to rebuilds a NewsIndexItem from it, so all 18
 * fields pass through unchanged.
 */
package com.ibm.events.android.tennis.shared.http.response

import androidx.room.Entity
import com.ibm.events.android.core.feed.json.ContentItem
import com.ibm.events.android.core.feed.json.ImageItemPhoto
import com.ibm.events.android.core.feed.json.entity.BaseEntity

@Entity(
    tableName = "news_index"
)
/**
 * Every field has a default, null for objects and 0 for the four Long dates, so a row can be built
 * from any subset of values.
 */
class NewsIndexEntityItem(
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
    val players: String? = null
) : BaseEntity() {

    fun to(): NewsIndexItem {
        // The arguments are positional and must follow the order of the NewsIndexItem constructor.
        // Eleven of them are String, so reordering either side would swap values without a compile
        // error.
        return NewsIndexItem(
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
            players
        )
    }

    companion object {
        @JvmStatic
        fun from(item: NewsIndexItem): NewsIndexEntityItem {
            return NewsIndexEntityItem(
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
                item.players
            )
        }
    }

}
