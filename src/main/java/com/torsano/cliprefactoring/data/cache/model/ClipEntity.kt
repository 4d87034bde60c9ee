package com.torsano.cliprefactoring.data.cache.model

import com.torsano.cliprefactoring.data.remote.response.clip.ThumbnailsModel
import com.torsano.domain.entities.Action
import com.torsano.remote.dtos.FollowableCategoryDto

/**
 * A clip as the clip cache holds it, mapped from the backend's ClipResponse.
 */
internal data class ClipEntity(
    val id: String,
    val externalId: String,
    val title: String,
    val playcardUrl: String,
    val url: String,
    val categories: List<FollowableCategoryDto>,
    val supportsNavigation: Boolean,
    val sortOrder: Int,
    val isLive: Boolean,
    val customLiveChipText: String?,
    val isViewed: Boolean,
    val thumbnails: ThumbnailsModel,
    val likeCount: Int,
    val shareCount: Int,
    val shareDeepLink: String,
    val subtitleUrl: String?,
    val primaryAction: Action?,
    val secondaryActions: List<Action>,
    val duration: Int?,
    val navigableCategories: List<String>,
    val metadata: Map<String, String>?,
    val collectionId: String,
    val eyebrow: String?,
)

/**
 * One clip per id, in the order given: a clip put in front of a page it is already on, or a page
 * appended to one it overlaps, keeps the first copy.
 */
internal fun normalizedClips(clips: List<ClipEntity>): List<ClipEntity> = clips.distinctBy { it.id }
