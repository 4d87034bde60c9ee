/*
 * Groups notification rows under an optional title and description, both given as string resource
 * ids.
 */
package com.ibm.events.android.wimbledon.settings.ui

import androidx.annotation.StringRes

data class AppNotificationsSection(
    val shouldEnableAllRows: Boolean = true,
    @StringRes val title: Int? = null,
    @StringRes val description: Int? = null,
    val rows: List<AppNotificationsRow>,
)
