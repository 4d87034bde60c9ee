package com.torsano.data.settings

import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.settings.entities.ClipAdsConfiguration
import kotlinx.serialization.Serializable

/**
 * The SDK's settings as the backend sends them: the SDK's name, the default theme settings and
 * how ads are placed among clips.
 */
@Serializable
data class Settings(
    val sdkName: String? = null,
    val theme: SettingsTheme? = null,
    val clipAds: ClipAds = ClipAds(),
) {
    @Serializable
    data class ClipAds(val configuration: ClipAdsConfiguration? = null)
}
