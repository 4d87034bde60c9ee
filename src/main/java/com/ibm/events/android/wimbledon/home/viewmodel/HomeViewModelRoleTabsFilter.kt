/*
 * Keeps a role for the tab bar only when its priority is set and its portal is non-null and
 * non-blank.
 */
package com.ibm.events.android.wimbledon.home.viewmodel

import com.ibm.events.android.core.dataservices.model.RoleItem

internal object HomeViewModelRoleTabsFilter : (RoleItem) -> Boolean {
    override fun invoke(role: RoleItem): Boolean =
        (role.priority != null && role.portal?.isNotBlank() == true)
}
