package com.ibm.events.android.wimbledon.schedule

import com.ibm.events.android.wimbledon.scores.CourtMatches

/** Schedule list state. */
data class ScheduleData(
    val isLoading: Boolean = false,
    val matchesPerCourt: List<CourtMatches>
)
