package com.ibm.events.android.wimbledon.players.navigation

import kotlinx.serialization.Serializable

/**
 * Route for the main players list.
 */
@Serializable
internal data object PlayersRoute
