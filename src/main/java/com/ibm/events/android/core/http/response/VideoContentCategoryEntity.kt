/*
 * Maps a fetched video category to a row of the Room table video_items and back again; from()
 * builds an entity from a category and to() rebuilds a plain category, and both pass the same
 * video list reference rather than a copy.
 */
package com.ibm.events.android.core.http.response

import androidx.room.Entity

import com.ibm.events.android.core.feed.json.VideoContentItemTemp
import com.ibm.events.android.core.feed.json.entity.BaseEntity

@Entity(tableName = "video_items")
class VideoContentCategoryEntity(
    var category: String? = null,
    var title: String? = null,
    var feedUrl: String? = null,
    var videos: List<VideoContentItemTemp>? = null
) : BaseEntity() {
    companion object {
        fun from(item: VideoContentCategory) = VideoContentCategoryEntity(
            item.category,
            item.title,
            item.feedUrl,
            item.videos
        ).apply {
            category = item.category
            title = item.title
            feedUrl = item.feedUrl
            videos = item.videos
        }
    }

    /**
     * Reads the current mutable fields, so any change made to the entity after from() shows up in
     * the result.
     */
    fun to() = VideoContentCategory(
        category,
        title,
        feedUrl,
        videos
    )
}
