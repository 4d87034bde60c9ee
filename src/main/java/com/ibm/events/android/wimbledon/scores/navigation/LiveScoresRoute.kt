package com.ibm.events.android.wimbledon.scores.navigation

import kotlinx.serialization.Serializable

/**
 * Route for the Live Scores screen.
 */
@Serializable
data object LiveScoresRoute
