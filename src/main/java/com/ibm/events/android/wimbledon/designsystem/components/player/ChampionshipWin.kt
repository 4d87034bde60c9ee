/*
 * Pairs an event type string with the years it was won.
 */
package com.ibm.events.android.wimbledon.designsystem.components.player

data class ChampionshipWin(
    val eventType: String,
    val years: List<Int>
)
