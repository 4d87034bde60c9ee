/*
 * Pairs an event's id with the name shown for it.
 */
package com.ibm.events.android.wimbledon.players.ui

data class EventType(
    val id: String,
    val name: String
)
