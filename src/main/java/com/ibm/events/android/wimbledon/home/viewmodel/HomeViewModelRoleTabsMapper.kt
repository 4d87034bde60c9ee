/*
 * Turns a RoleItem into a HomeTab, filling gaps with defaults: a missing name or content becomes
 * "", a missing priority becomes Int.MAX_VALUE, and a missing active becomes false.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import com.ibm.events.android.core.dataservices.model.RoleItem

internal object HomeViewModelRoleTabsMapper : (RoleItem) -> HomeTab {
    override fun invoke(role: RoleItem): HomeTab =
        HomeTab(
            key = role.key,
            title = role.name ?: "",
            heroBackgroundColor = role.color,
            priority = role.priority ?: Int.MAX_VALUE,
            contentId = role.content ?: "",
            isEnabled = role.active ?: false,
        )
}
