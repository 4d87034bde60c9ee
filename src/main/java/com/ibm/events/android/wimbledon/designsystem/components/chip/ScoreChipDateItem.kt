package com.ibm.events.android.wimbledon.designsystem.components.chip

/**
 * Data model for a date entry in a score carousel.
 *
 * @param dayNumber  Day number label
 * @param dateLabel  Short label shown with the day number
 * @param isEnabled  Whether the chip is enabled
 * @param dayIndex   Optional tournament day index
 */
data class ScoreChipDateItem(
    val dayNumber: String,
    val dateLabel: String,
    val isEnabled: Boolean = true,
    val dayIndex: Int? = null,
)
