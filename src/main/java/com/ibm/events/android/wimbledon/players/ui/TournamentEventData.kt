/*
 * Holds the selectable event types and the chosen one's index.
 */
package com.ibm.events.android.wimbledon.players.ui

data class TournamentEventData(
    val availableEvents: List<EventType> = emptyList(),
    val selectedEventIndex: Int = 0,
)
