/*
 * Serializable singleton route with no fields, so navigating here passes no data.
 */
package com.ibm.events.android.wimbledon.players.navigation

import kotlinx.serialization.Serializable

@Serializable
data object PlayersBaseRoute
