/*
 * Converts one clip response into a ClipEntity by constructor position, filling missing strings
 * and lists with orEmpty. The viewed flag comes from calling isViewed with the id, or with an
 * empty string when the id is null.
 */
package com.torsano.cliprefactoring.data.remote.response.clip

import com.torsano.cliprefactoring.data.cache.model.ClipEntity
import com.torsano.ui.common.orFalse
import com.torsano.ui.common.orZero

/**
 * The primary action is built with isPrimary true and the secondary actions with false. mapNotNull
 * drops any secondary action for which toAction returns null.
 */
internal fun ClipResponse.toEntity(
    supportsNavigation: Boolean,
    isViewed: (String) -> Boolean,
) = ClipEntity(
    id.orEmpty(),
    externalId.orEmpty(),
    description.orEmpty(),
    playcardUrl.orEmpty(),
    url.orEmpty(),
    followableCategories.orEmpty(),
    supportsNavigation,
    sortOrder.orZero(),
    isLive.orFalse(),
    this.customLiveChipText,
    isViewed(id.orEmpty()),
    this.thumbnails.orEmpty(),
    this.likeCount.orZero(),
    this.shareCount.orZero(),
    this.links?.android.orEmpty(),
    this.subtitle?.vtt,
    this.primaryAction?.toAction(isPrimary = true),
    this.secondaryActions?.mapNotNull { it.toAction(isPrimary = false) }.orEmpty(),
    this.duration,
    this.categories.orEmpty(),
    this.metadata,
    this.collectionId.orEmpty(),
    this.eyebrow
)
