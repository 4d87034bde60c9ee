package com.ibm.events.android.wimbledon.util

import com.ibm.events.android.core.dataservices.config.AppConfigKeys
import com.ibm.events.android.core.dataservices.config.ConfigManager
import javax.inject.Inject

/**
 * Builds image URLs from the configured templates, whose "%s" stands for the player id or the
 * country code. A template missing from the config gives null.
 */
class ImageUrlMapper @Inject constructor(
    private val configManager: ConfigManager,
) {
    fun playerThumbUrl(playerId: String?): String? = fill(AppConfigKeys.IMAGES_PLAYER_THUMB_REGULAR, playerId)

    fun playerThumbUrlTrans(playerId: String?): String? = fill(AppConfigKeys.IMAGES_PLAYER_THUMB_TRANS, playerId)

    fun flagUrl(countryCode: String?): String? = fill(AppConfigKeys.IMAGES_COUNTRY_FLAG, countryCode)

    private fun fill(key: String, value: String?): String? =
        configManager.getSetting(key)?.replace("%s", value.orEmpty())
}
