/*
 * Groups all draws filter settings into one immutable value; every field defaults, so the
 * no-argument instance sets no event, search or favorites-only filter.
 */
package com.ibm.events.android.wimbledon.draws

import com.ibm.events.android.core.dataservices.model.EventName
import com.ibm.events.android.wimbledon.designsystem.components.DropdownItem

data class DrawsFilterParams(
    val eventFilter: EventName? = null,
    val eventFilterItems: List<DropdownItem> = listOf(),
    val showFavoritesOnly: Boolean = false,
    val searchFilter: String? = null,
    val isStubbed: Boolean = false
)
