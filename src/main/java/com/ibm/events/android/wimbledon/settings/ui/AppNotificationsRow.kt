/*
 * Describes one notification toggle row; it is checked and enabled by default, and its description
 * is optional.
 */
package com.ibm.events.android.wimbledon.settings.ui

import androidx.annotation.StringRes

data class AppNotificationsRow(
    val id: AppNotification,
    val isChecked: Boolean = true,
    val isEnabled: Boolean = true,
    @StringRes val title: Int,
    @StringRes val description: Int? = null
)
