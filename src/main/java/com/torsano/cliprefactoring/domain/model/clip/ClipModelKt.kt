/*
 * Converts a clip model into its cache entity, and picks a default entry mode for a clip's
 * followable category. Categories without an external ID are dropped. Each kept category becomes a
 * FollowableCategoryDto whose action is its own action converted to a DTO. If it has no action, it
 * gets a no-op action only when it is the clip's primary followable category and the mode is NoOp.
 */
@file:JvmName("ClipModelKt")

package com.torsano.cliprefactoring.domain.model.clip

import com.torsano.cliprefactoring.data.cache.model.ClipEntity
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.settings.entities.ActionType
import com.torsano.remote.dtos.ActionDto
import com.torsano.remote.dtos.ActionDtoType
import com.torsano.remote.dtos.FollowableCategoryDto

internal fun ClipModel.toEntity() = ClipEntity(
    id = id,
    externalId = externalId,
    title = title,
    playcardUrl = playcardUrl,
    url = url,
    categories = categories.mapNotNull { cat ->
        val extId = cat.externalId ?: return@mapNotNull null
        FollowableCategoryDto(
            name = cat.name,
            externalId = extId,
            type = cat.type.orEmpty(),
            displayTitle = cat.displayTitle,
            placement = cat.placementDto,
            showInClips = cat.showInClips,
            isFollowable = cat.isFollowable,
            availableForNavigation = cat.availableForNavigation,
            // Without an own action, the clip's followable category gets a no-op action in NoOp mode
            action = cat.action?.toActionDto() ?: run {
                // A null followableCategory never matches, because cat.externalId is already known
                // to be non-null here.
                val isPrimary = cat.showInClips && cat.externalId == followableCategory?.externalId
                if (followableEntryMode == FollowableEntryMode.NoOp && isPrimary) createNoOpActionDto() else null
            },
            thumbnailUrl = cat.thumbnailUrl,
            description = cat.description
        )
    },
    supportsNavigation = supportsNavigation,
    sortOrder = sortOrder,
    isLive = isLive,
    customLiveChipText = customLiveChipText,
    isViewed = isViewed,
    thumbnails = thumbnails,
    likeCount = likeCount,
    shareCount = shareCount,
    shareDeepLink = shareDeepLink,
    subtitleUrl = subtitleUrl,
    primaryAction = primaryAction,
    secondaryActions = secondaryActions.toList(),
    duration = duration,
    navigableCategories = navigableCategories,
    metadata = metadata,
    collectionId = collectionId,
    eyebrow = eyebrow
)

/**
 * Every listed field except type is null, and unlisted fields keep their defaults.
 */
private fun createNoOpActionDto(): ActionDto = ActionDto(
    id = null,
    title = null,
    url = null,
    type = ActionDtoType.NONE,
    label = null,
    code = null,
)

/**
 * The code is null when option is null, and the type is mapped through ActionType.toRemote.
 */
private fun Action.toActionDto(): ActionDto = ActionDto(
    id = id,
    title = title,
    url = url,
    type = ActionType.toRemote(type),
    label = label,
    code = option?.code(),
    payload = payload,
    deepLink = deepLink,
    hint = hint,
    subtitle = subtitle,
    iconUrl = iconUrl
)

/**
 * Only the first category shown in clips is checked; it gives TriggerAction if that category has
 * an action, and OpenScreen otherwise, including when no category is shown. NoOp is never returned
 * here.
 */
internal fun defaultFollowableEntryMode(categories: List<StorytellerCategory>): FollowableEntryMode {
    val routable = categories.firstOrNull { it.showInClips }
    return when {
        routable?.action != null -> FollowableEntryMode.TriggerAction
        else -> FollowableEntryMode.OpenScreen
    }
}
