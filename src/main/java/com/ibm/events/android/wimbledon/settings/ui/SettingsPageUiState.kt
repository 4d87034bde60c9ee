package com.ibm.events.android.wimbledon.settings.ui

/**
 * Immutable UI state for the Settings page.
 * Contains the loading flag, the login status and the settings items to display.
 */
data class SettingsPageUiState(
    val isLoading: Boolean = false,
    val isUserLoggedIn: Boolean = false,
    val settingsItems: List<SettingsItem> = emptyList()
)
