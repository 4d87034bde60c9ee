/*
 * Pairs a player identifier with a year as one immutable value.
 */
package com.ibm.events.android.core.dataservices.repository.players

data class PlayerProfileParams(
    val playerId: String,
    val year: Int,
)
