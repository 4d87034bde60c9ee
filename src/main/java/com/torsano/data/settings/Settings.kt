package com.torsano.data.settings

import com.torsano.data.settings.theme.SettingsTheme
import kotlinx.serialization.Serializable

/** The SDK's settings as the backend sends them: the SDK's name and the default theme settings. */
@Serializable
data class Settings(
    val sdkName: String? = null,
    val theme: SettingsTheme? = null,
)
