package com.ibm.events.android.wimbledon.settings.ui

/**
 * Enum representing the types of setting items displayed on the main Settings page.
 */
enum class SettingsItemType {
    /**
     * Identifies each settings entry; EMAIL_CONSENTS appears only for logged-in users.
     */
    EMAIL_CONSENTS,
    APP_NOTIFICATIONS,
    PREFERENCES,
    SYSTEM_SETTINGS
}
