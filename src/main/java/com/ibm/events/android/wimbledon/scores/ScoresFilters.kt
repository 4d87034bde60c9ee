/*
 * Holds the scores screen's filter state as one immutable value: event dropdown items and
 * selection, favorites-only toggle, search text with its results, day filter and config.
 */
package com.ibm.events.android.wimbledon.scores

import com.ibm.events.android.wimbledon.designsystem.components.DropdownItem

data class ScoresFilters(
  val eventFilterTitle: String? = null,
  val eventFilterItems: List<DropdownItem> = emptyList(),
  val eventSelected: Int = 0,
  val showFavoritesOnly: Boolean = false,
  val searchFilter: String? = null,
  val searchResultItems: List<ScoreSearchItem> = emptyList(),
  val dayFilter: DayFilter = DayFilter(),
  val configValues: ConfigValues = ConfigValues(),
  val isStubbed: Boolean = false
)
