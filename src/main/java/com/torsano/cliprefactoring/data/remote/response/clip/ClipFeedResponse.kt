package com.torsano.cliprefactoring.data.remote.response.clip

import com.torsano.data.settings.theme.SettingsTheme
import kotlinx.serialization.Serializable

/**
 * One page of a clip feed as the backend sends it.
 */
@Serializable
data class ClipFeedResponse(
    val feedTitle: String? = null,
    val feedTitleImageUrl: String? = null,
    val enableViewedOrdering: Boolean? = null,
    val clips: List<ClipResponse>? = null,
    val supportsNavigation: Boolean? = null,
    val enableFollowing: Boolean? = null,
    val realTimeUpdate: Long? = null,
    val total: Int? = null,
    val continuousPlayEnabled: Boolean? = null,
    val showBottomBannerAd: Boolean? = null,
    val theme: SettingsTheme? = null,
)
