/*
 * Models schedule content as exactly one of four sealed states (loading, per-court matches, empty
 * or error), so a `when` over it can be exhaustive without an else branch.
 */
package com.ibm.events.android.wimbledon.schedule

import com.ibm.events.android.wimbledon.scores.CourtMatches

/**
 * Schedule content UI state.
 */
sealed interface ScheduleContentUiState {

    data object Loading : ScheduleContentUiState

    /**
     * Defaults give no courts, no favorites and local time switched on.
     */
    data class Success(
        val matchesPerCourt: List<CourtMatches> = emptyList(),
        val configValues: ConfigValues = ConfigValues(),
        val favorites: Set<String> = emptySet(),
        val useLocalTime: Boolean = true
    ) : ScheduleContentUiState

    data class Empty(
        val message: String?,
        val title: String? = null
    ) : ScheduleContentUiState

    /**
     * isOffline stays false unless the caller sets it.
     */
    data class Error(
        val title: String,
        val message: String,
        val isOffline: Boolean = false
    ) : ScheduleContentUiState
}
