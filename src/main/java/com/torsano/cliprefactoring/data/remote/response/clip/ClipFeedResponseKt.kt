/*
 * Maps a clip feed response to a ClipFeedEntity, filling missing values through orEmpty, orFalse
 * and orZero. Each clip is converted with the feed's navigation flag and the caller's isViewed
 * check. realTimeUpdate is multiplied by 1000 (30 becomes 30000), or 0 when absent. The last
 * clip's id is also kept.
 */
package com.torsano.cliprefactoring.data.remote.response.clip

import com.torsano.cliprefactoring.data.cache.model.ClipFeedEntity
import com.torsano.ui.common.orFalse
import com.torsano.ui.common.orZero

internal fun ClipFeedResponse.toEntity(
    isViewed: (String) -> Boolean,
) = ClipFeedEntity(
    feedTitle.orEmpty(),
    feedTitleImageUrl.orEmpty(),
    enableViewedOrdering.orFalse(),
    clips?.map {
        // Each clip takes the feed-level supportsNavigation value, so every clip in one feed
        // shares it.
        it.toEntity(
            supportsNavigation.orFalse(),
            isViewed
        )
    }.orEmpty(),
    enableFollowing.orFalse(),
    theme,
    realTimeUpdate?.times(1000L) ?: 0L,
    total.orZero(),
    continuousPlayEnabled.orFalse(),
    showBottomBannerAd.orFalse(),
    clips?.lastOrNull()?.id,
)
