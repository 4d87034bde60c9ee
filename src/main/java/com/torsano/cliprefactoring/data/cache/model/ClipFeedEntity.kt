package com.torsano.cliprefactoring.data.cache.model

import com.torsano.data.settings.theme.SettingsTheme

/**
 * A page (or, in the cache, all pages loaded so far) of a clip feed. pageCursor is the id of the
 * page's last clip, sent as "after" when the next page is asked for.
 */
internal data class ClipFeedEntity(
    val feedTitle: String,
    val feedTitleImageUrl: String,
    val enableViewedOrdering: Boolean,
    val clips: List<ClipEntity>,
    val enableFollowing: Boolean,
    val theme: SettingsTheme?,
    val realTimeUpdate: Long,
    val totalCount: Int,
    val continuousPlayEnabled: Boolean,
    val showBottomBannerAd: Boolean,
    val pageCursor: String?,
)
