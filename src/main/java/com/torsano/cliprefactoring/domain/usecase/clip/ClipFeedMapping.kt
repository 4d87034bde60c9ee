/*
 * Maps cached feed and clip entities into the models the player uses. The feed mapping copies its
 * fields and maps each clip. The clip mapping rebuilds categories from their DTOs and restores the
 * followable entry mode, which the cache stores as a NONE action on the followable category.
 * Cached clips come back with isAd false.
 */
package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.data.cache.model.ClipEntity
import com.torsano.cliprefactoring.data.cache.model.ClipFeedEntity
import com.torsano.cliprefactoring.data.remote.response.clip.toAction
import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.domain.model.clip.FollowableEntryMode
import com.torsano.cliprefactoring.domain.model.clip.defaultFollowableEntryMode
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.settings.entities.ActionType
import com.torsano.remote.dtos.FollowableCategoryDto
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

/** The cached feed as the players and lists show it (the reverse of the cache's own mapping). */
internal fun ClipFeedEntity.toModel(): ClipFeedModel = ClipFeedModel(
    feedTitle = feedTitle,
    feedTitleImageUrl = feedTitleImageUrl,
    clips = clips.map { it.toModel() }.toImmutableList(),
    enableViewedOrdering = enableViewedOrdering,
    enableFollowing = enableFollowing,
    theme = theme,
    realTimeUpdate = realTimeUpdate,
    total = totalCount,
    continuousPlayEnabled = continuousPlayEnabled,
    showBottomBannerAd = showBottomBannerAd,
    pageEndCursorClipId = pageCursor,
)

/**
 * A no-op (NONE) action on the clip's followable category is how ClipModel.toEntity stores the
 * NoOp entry mode: it comes back as that mode, with the category left without an action.
 */
internal fun ClipEntity.toModel(): ClipModel {
    // Every category action is mapped as primary, so a stored NONE action survives here and is not
    // dropped by toAction.
    val mapped = categories.map { it.toCategory() }
    // The followable category is the first one with showInClips. Any later categories with
    // showInClips are left as they are.
    val followable = mapped.firstOrNull { it.showInClips }
    // True only when such a category exists and its action is NONE. Having no followable category
    // gives false.
    val noOp = followable?.action?.type == ActionType.NONE
    val storytellerCategories = if (noOp) {
        // The identity check clears the action on that one category only, even if another category
        // equals it by value.
        mapped.map { if (it === followable) it.copy(action = null) else it }
    } else {
        mapped
    }
    // For example, categories [A (showInClips, NONE action), B] become [A without action, B], and
    // the mode is NoOp. Without a NONE action, the mode comes from defaultFollowableEntryMode over
    // the categories.
    return ClipModel(
        id = id,
        externalId = externalId,
        title = title,
        playcardUrl = playcardUrl,
        url = url,
        isAd = false,
        isLive = isLive,
        customLiveChipText = customLiveChipText,
        supportsNavigation = supportsNavigation,
        sortOrder = sortOrder,
        isViewed = isViewed,
        categories = storytellerCategories,
        thumbnails = thumbnails,
        likeCount = likeCount,
        shareCount = shareCount,
        shareDeepLink = shareDeepLink,
        subtitleUrl = subtitleUrl,
        primaryAction = primaryAction,
        secondaryActions = secondaryActions.toPersistentList(),
        duration = duration,
        navigableCategories = navigableCategories,
        metadata = metadata,
        collectionId = collectionId,
        eyebrow = eyebrow,
        followableEntryMode = if (noOp) FollowableEntryMode.NoOp else defaultFollowableEntryMode(storytellerCategories),
    )
}

/**
 * With isPrimary true, toAction keeps NONE actions it would otherwise drop. An action without a
 * type still maps to null.
 */
private fun FollowableCategoryDto.toCategory(): StorytellerCategory = StorytellerCategory(
    name = name,
    externalId = externalId,
    type = type,
    displayTitle = displayTitle,
    placementDto = placement,
    availableForNavigation = availableForNavigation,
    showInClips = showInClips,
    isFollowable = isFollowable,
    action = action?.toAction(isPrimary = true),
    thumbnailUrl = thumbnailUrl,
    description = description,
)
