/*
 * Immutable snapshot of a clip feed: title, clips, feature flags, theme and total count, with
 * auto-reload settings derived from realTimeUpdate.
 */
package com.torsano.cliprefactoring.domain.model.clip

import com.torsano.data.settings.theme.SettingsTheme
import kotlinx.collections.immutable.ImmutableList

internal data class ClipFeedModel(
    val feedTitle: String,
    val feedTitleImageUrl: String,
    val clips: ImmutableList<ClipModel>,
    val enableViewedOrdering: Boolean,
    val enableFollowing: Boolean,
    val theme: SettingsTheme?,
    val realTimeUpdate: Long,
    val total: Int,
    val continuousPlayEnabled: Boolean,
    val showBottomBannerAd: Boolean = false,
    val pageEndCursorClipId: String? = null,
) {
    /**
     * Zero turns auto-reload off; any other value, such as 30000, turns it on and serves unchanged
     * as the duration.
     */
    val autoReloadEnabled: Boolean = realTimeUpdate != 0L
    val autoReloadDurationMs: Long = realTimeUpdate
}
