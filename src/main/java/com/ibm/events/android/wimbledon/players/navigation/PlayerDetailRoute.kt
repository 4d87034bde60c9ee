/*
 * Serializable route whose only payload is a player id string.
 */
package com.ibm.events.android.wimbledon.players.navigation

import kotlinx.serialization.Serializable

@Serializable data class PlayerDetailRoute( val id: String)
