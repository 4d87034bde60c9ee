/*
 * Serializable singleton route with no fields, so it carries no arguments.
 */
package com.ibm.events.android.wimbledon.players.navigation

import kotlinx.serialization.Serializable

@Serializable
data object FavouritePlayerSelectionRoute
