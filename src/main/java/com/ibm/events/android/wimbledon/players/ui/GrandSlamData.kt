package com.ibm.events.android.wimbledon.players.ui

/**
 * Represents the data for a Grand Slam History screen
 */
data class GrandSlamData(
    val availableEvents: List<EventType> = emptyList(),
    val singlesHistory: List<GrandSlamYearResult> = emptyList(),
    val doublesHistory: List<GrandSlamYearResult> = emptyList(),
    val mixedDoublesHistory: List<GrandSlamYearResult> = emptyList(),
    val selectedEventIndex: Int = 0,
    val selectedGrandSlamIndex: Int = 0,
)
