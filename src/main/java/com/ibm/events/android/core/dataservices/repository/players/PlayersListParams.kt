/*
 * Wraps a single year as the parameter for a players list.
 */
package com.ibm.events.android.core.dataservices.repository.players

data class PlayersListParams(
    val year: Int
)
