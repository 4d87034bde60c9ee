/*
 * Day chip items with the selected day; defaults are an empty list and 0.
 */
package com.ibm.events.android.wimbledon.scores

import com.ibm.events.android.wimbledon.designsystem.components.chip.ScoreChipDateItem

data class DayFilter(
    val items: List<ScoreChipDateItem> = emptyList(),
    val selectedDay: Int = 0
)
