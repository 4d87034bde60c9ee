package com.torsano.data.stories

import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.entities.stories.StoryTitles
import com.torsano.domain.entities.thumbnails.Thumbnails
import com.torsano.remote.dtos.PageType
import com.torsano.remote.dtos.ReadStatus
import kotlinx.serialization.Serializable

/** The backend's answer to a stories request. */
@Serializable
data class StoriesResponse(val stories: List<StoryDto> = emptyList())

/** A story as the backend sends it; its categories are their ids. */
@Serializable
data class StoryDto(
    val id: String,
    val title: String = "",
    val shortTitle: String? = null,
    val thumbnailUrl: String = "",
    val categories: List<String> = emptyList(),
    val pages: List<PageDto> = emptyList(),
    val live: Boolean = false,
    val pinned: Boolean = false,
    val shareUrl: String? = null,
) {
    /** The story, in the place [order] it has in its feed. */
    fun toStory(order: Int) = Story(
        id = id,
        titles = StoryTitles(internal = title, longDisplay = title, shortDisplay = shortTitle ?: title),
        uniqueId = id,
        readStatus = ReadStatus.UNREAD,
        sourceOrder = order,
        seen = false,
        coverUrl = thumbnailUrl.ifEmpty { null },
        thumbnails = Thumbnails(thumbnailUrl, thumbnailUrl, thumbnailUrl),
        pages = pages.map { it.toPage(id) },
        categories = categories.map { StorytellerCategory(name = it, externalId = it) },
        author = null,
        durationSeconds = null,
        live = live,
        featured = false,
        webHREF = null,
        ctaText = null,
        expiryDate = null,
        priority = null,
        hiddenFromFeed = false,
        pinned = pinned,
        externalMetadata = null,
        sourceFeedName = null,
        locked = false,
        shareUrl = shareUrl,
    )
}

/** A page as the backend sends it: its type's name ("image", "video", ...), its media's url and how many seconds it shows. */
@Serializable
data class PageDto(
    val id: String,
    val type: String = PageType.IMAGE.value,
    val url: String? = null,
    val playCardUrl: String? = null,
    val duration: Int = 5,
) {
    fun toPage(storyId: String) = Page(
        id = id,
        storyId = storyId,
        type = PageType.entries.firstOrNull { it.value == type } ?: PageType.EMPTY,
        uri = url,
        playCardUri = playCardUrl,
        duration = duration,
    )
}
