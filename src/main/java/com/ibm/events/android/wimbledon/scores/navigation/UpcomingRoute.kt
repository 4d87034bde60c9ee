package com.ibm.events.android.wimbledon.scores.navigation

import kotlinx.serialization.Serializable

/**
 * Route for the Upcoming screen.
 */
@Serializable
data object UpcomingRoute
