/*
 * Pairs a stat label with its display value and optional percentage.
 */
package com.ibm.events.android.wimbledon.players.ui

data class TournamentStatItem(
    val title: String,
    val value: String,
    val percentage: String? = null,
)
