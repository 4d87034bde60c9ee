package com.ibm.events.android.wimbledon.map.util

import com.ibm.events.android.core.dataservices.config.ConfigManager

/**
 * Map snackbar strings, each looked up in ConfigManager under a fixed key with an English text
 * passed alongside.
 */
class MapMessagesMapper(
    private val configManager: ConfigManager
) {
    fun getLocationUnavailableTitle(): String = configManager.getSetting(
        "map_location_unavailable_title",
        "Location unavailable"
    )

    fun getLocationNotOnGround(): String = configManager.getSetting(
        "map_location_not_on_ground",
        "You don't appear to be in the grounds"
    )
}
