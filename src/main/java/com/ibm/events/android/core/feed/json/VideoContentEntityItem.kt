/*
 * Maps video content to and from the Room table video_content: from copies a VideoContentItem into
 * an entity and to copies it back, moving the five constructor fields and nineteen base-class
 * fields in each direction. The two methods must list the same fields, since a field left out of
 * either is lost on a save and reload round trip.
 */
package com.ibm.events.android.core.feed.json

import androidx.room.Entity

@Entity(tableName = "video_content")
class VideoContentEntityItem(
    var metadata: VideoContentItem.Metadata? = null,
    var media: VideoContentItem.Media? = null,
    var subType: String? = null,
    var players: String? = null,
    var categories: List<String>? = null,
) : BaseContentEntityItem() {

    /**
     * Builds the item from the five constructor fields, then the apply block copies the base
     * fields; the labeled this is needed because both objects have properties of the same names,
     * so a bare name on the right would read the new item and assign it to itself.
     */
    fun to(): VideoContentItem {
        return VideoContentItem(metadata, media, subType, players, categories).apply {
            order = this@VideoContentEntityItem.order
            created = this@VideoContentEntityItem.created
            dateId = this@VideoContentEntityItem.dateId
            shortTitle = this@VideoContentEntityItem.shortTitle
            description = this@VideoContentEntityItem.description
            shareUrl = this@VideoContentEntityItem.shareUrl
            sortDate = this@VideoContentEntityItem.sortDate
            lastUpdated = this@VideoContentEntityItem.lastUpdated
            displayDate = this@VideoContentEntityItem.displayDate
            images = this@VideoContentEntityItem.images
            title = this@VideoContentEntityItem.title
            contentId = this@VideoContentEntityItem.contentId
            published = this@VideoContentEntityItem.published
            date = this@VideoContentEntityItem.date
            type = this@VideoContentEntityItem.type
            thumb = this@VideoContentEntityItem.thumb
            cmsId = this@VideoContentEntityItem.cmsId
            url = this@VideoContentEntityItem.url
            extras = this@VideoContentEntityItem.extras
        }
    }

    companion object {
        /**
         * Inverse of to, copying the same fields in the same order; item is a named parameter, so
         * no label is needed here.
         */
        fun from(item: VideoContentItem): VideoContentEntityItem {
            return VideoContentEntityItem(
                item.metadata,
                item.media,
                item.subType,
                item.players,
                item.categories).apply {
                order = item.order
                created = item.created
                dateId = item.dateId
                shortTitle = item.shortTitle
                description = item.description
                shareUrl = item.shareUrl
                sortDate = item.sortDate
                lastUpdated = item.lastUpdated
                displayDate = item.displayDate
                images = item.images
                title = item.title
                contentId = item.contentId
                published = item.published
                date = item.date
                type = item.type
                thumb = item.thumb
                cmsId = item.cmsId
                url = item.url
                extras = item.extras
            }
        }
    }
}
