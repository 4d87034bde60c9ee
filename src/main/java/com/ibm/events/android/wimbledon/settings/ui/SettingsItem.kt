package com.ibm.events.android.wimbledon.settings.ui

/**
 * Data class representing a single item in the Settings list.
 */
data class SettingsItem(
    val id: SettingsItemType,
    val title: String,
    val icon: Int
)
