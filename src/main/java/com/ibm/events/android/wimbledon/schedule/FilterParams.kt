package com.ibm.events.android.wimbledon.schedule

import com.ibm.events.android.wimbledon.designsystem.components.DropdownItem

/**
 * Filter state for the schedule.
 */
data class FilterParams(
    val courtFilterTitle: String? = null,
    val selectedCourtIndices: List<Int> = emptyList(),
    val courtFilterItems: List<DropdownItem> = emptyList(),
    val showFavoritesOnly: Boolean = false,
    val searchFilter: String? = null,
    val dayFilter: DayFilter = DayFilter(),
    val isStubbed: Boolean = false
)
