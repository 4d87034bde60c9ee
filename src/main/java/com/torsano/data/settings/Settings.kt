package com.torsano.data.settings

import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.settings.entities.ClipAdsConfiguration
import kotlinx.serialization.Serializable

/**
 * The SDK's settings as the backend sends them: the SDK's name, the default theme settings, how
 * ads are placed among clips, whether clip feeds are paged and whether search is on.
 */
@Serializable
data class Settings(
    val sdkName: String? = null,
    val theme: SettingsTheme? = null,
    val clipAds: ClipAds = ClipAds(),
    val clipPagingConfig: ClipPagingConfig? = null,
    val isSearchEnabled: Boolean = false,
) {
    @Serializable
    data class ClipAds(val configuration: ClipAdsConfiguration? = null)

    /** Whether clip feeds are loaded page by page. */
    @Serializable
    data class ClipPagingConfig(val enabled: Boolean = false)
}
