/*
 * Turns clip models and story data into TileModel display objects and drops placeholder tiles from
 * a list. In both converters, turning off viewed or read ordering marks every tile unread, and
 * showUnreadIndicator copies that same flag.
 */
package com.torsano.ui.compose

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.data.ClipDataHelper
import com.torsano.domain.ThumbnailSize
import com.torsano.domain.entities.thumbnails.Thumbnails

internal fun List<ClipModel>.clipsToTiles(enableViewedOrdering: Boolean = false, showTitle: Boolean = true): List<TileModel> {
    return this.map { clip ->
        val thumbnails = Thumbnails(clip.thumbnails.small.orEmpty(), clip.thumbnails.medium.orEmpty(), clip.thumbnails.large.orEmpty())
        // A clip counts as a placeholder only when its id starts with "placeholder".
        TileModel(
            id = clip.id,
            placeholder = clip.id.startsWith("placeholder"),
            url = thumbnails,
            profileImage = thumbnails.getThumbnail(ThumbnailSize.Small),
            title = clip.title,
            shortTitle = "",
            unread = !clip.isViewed || !enableViewedOrdering,
            live = clip.isLive,
            customLiveChipText = clip.customLiveChipText,
            pinned = false,
            alwaysLiveUnread = clip.isLive,
            showUnreadIndicator = enableViewedOrdering,
            showTitle = showTitle,
            sortOrder = clip.sortOrder,
            eyebrowText = clip.eyebrow
        )
    }
}

/**
 * Story tiles set alwaysLiveUnread to false and leave sortOrder at its default of 0.
 */
fun ClipDataHelper.storyToTile(enableReadUnreadSorting: Boolean, showTitle: Boolean): TileModel {
    return TileModel(
        id = this.story.id,
        placeholder = this.story.isPlaceholder,
        url = this.story.thumbnails,
        profileImage = this.story.profilePictureUri,
        title = this.story.titles.longDisplay,
        shortTitle = this.story.titles.shortDisplay,
        unread = !enableReadUnreadSorting || !this.viewed,
        live =  this.story.isLive,
        customLiveChipText = this.story.customLiveChipText,
        pinned = this.story.isPinned,
        alwaysLiveUnread = false,
        showUnreadIndicator = enableReadUnreadSorting,
        showTitle = showTitle,
        eyebrowText = this.story.eyebrow
    )
}

/**
 * The remaining tiles keep their original order.
 */
fun List<TileModel>.withoutPlaceholders(): List<TileModel> {
    return this.filter { !it.placeholder }
}
