package com.ibm.events.android.wimbledon.scores.navigation

import kotlinx.serialization.Serializable

/**
 * Route for the Results screen.
 */
@Serializable
data object ResultsRoute
