/*
 * Holds the notification screen's state as an ordered list of sections.
 */
package com.ibm.events.android.wimbledon.settings.ui

data class AppNotificationsUiState(
    val appNotifications: List<AppNotificationsSection>
)
