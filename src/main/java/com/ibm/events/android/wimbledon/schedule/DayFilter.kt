package com.ibm.events.android.wimbledon.schedule

import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipDateItem

/** Day filter state: available day items and the selected day. */
data class DayFilter(
    val items: List<ScoreChipDateItem> = emptyList(),
    val selectedDay: Int = 0,
)
