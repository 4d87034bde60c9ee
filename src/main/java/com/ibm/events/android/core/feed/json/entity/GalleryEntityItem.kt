/*
 * Maps gallery content between the feed model GalleryContentItem and a Room row in the
 * gallery_content table by copying each field by hand in both directions. Nested values go through
 * their own mappers: Metadata and ImagePhotoItem each supply matching to and from functions. A
 * field added to the entity therefore needs a line in both mappers.
 */
package com.ibm.events.android.core.feed.json.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.ibm.events.android.core.feed.json.GalleryContentItem
import com.ibm.events.android.core.feed.json.ImageItemPhoto
import com.ibm.events.android.core.feed.json.ImagePhotoItem

/**
 * Rows live in the "gallery_content" table. Fields from BaseRelatedContentEntityItem are copied along
 * with the three columns declared here.
 */
@Entity(tableName = "gallery_content")
data class GalleryEntityItem(
    @ColumnInfo(name = "images") var images: List<ImagePhotoItem>? = null,
    @ColumnInfo(name = "metadata") var metadata: Metadata? = null,
    @ColumnInfo(name = "players") var players: String? = null
) : BaseRelatedContentEntityItem() {

    /**
     * Builds a new feed item inside apply, so the qualified this@GalleryEntityItem is needed to
     * read the entity's fields rather than the receiver's fields of the same name.
     */
    fun toGalleryContentItem() =
        GalleryContentItem().apply {
            order = this@GalleryEntityItem.order
            cmsId = this@GalleryEntityItem.cmsId
            contentId = this@GalleryEntityItem.contentId
            created = this@GalleryEntityItem.created
            // The entity names this field dateId and the feed item names it date_id.
            date_id =this@GalleryEntityItem.dateId
            title = this@GalleryEntityItem.title
            shortTitle = this@GalleryEntityItem.shortTitle
            order = this@GalleryEntityItem.order
            // The safe call keeps missing metadata as null instead of building an empty Metadata.
            metadata = this@GalleryEntityItem.metadata?.toGalleryContentItemMetadata()
            description = this@GalleryEntityItem.description
            // Each photo is converted one by one; a null list stays null and an empty list maps to
            // an empty list.
            images = this@GalleryEntityItem.images?.map { it.toImageItemPhoto() } as ArrayList<ImageItemPhoto>?
            url = this@GalleryEntityItem.url
            shareUrl = this@GalleryEntityItem.shareUrl
            displayDate = this@GalleryEntityItem.displayDate
            sortDate = this@GalleryEntityItem.sortDate
            // The entity's lastUpdate and the feed's lastUpdated hold the same value under
            // different names; the reverse mapper swaps them back.
            lastUpdated = this@GalleryEntityItem.lastUpdate
            players = this@GalleryEntityItem.players
        }

    companion object {
        @JvmStatic
        fun fromGalleryContentItem(item: GalleryContentItem) =
            GalleryEntityItem().apply {
                order = item.order
                cmsId = item.cmsId
                contentId = item.contentId
                created = item.created
                dateId = item.date_id
                title = item.title
                shortTitle = item.shortTitle
                order = item.order
                metadata = Metadata.fromGalleryContentItemMetadata(item.metadata)
                description = item.description
                images = item.images.map { ImagePhotoItem.fromImageItemPhoto(it) } as ArrayList<ImagePhotoItem>?
                url = item.url
                shareUrl = item.shareUrl
                displayDate = item.displayDate
                sortDate = item.sortDate
                lastUpdate = item.lastUpdated
                players = item.players
            }
    }
}
