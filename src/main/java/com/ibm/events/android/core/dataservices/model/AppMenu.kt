/*
 * Serializable menu model holding three lists: menu items, support and settings entries, and
 * bottom tabs.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class AppMenu(
        val items: List<MenuItem>, val supportAndSettings: List<SupportAndSettingsItem>,
        val tabs: List<BottomNavTabsItem>
)
