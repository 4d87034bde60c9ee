package com.ibm.events.android.wimbledon.scores.navigation

import kotlinx.serialization.Serializable

/**
 * Base route for the Scores section.
 */
@Serializable
data object ScoresBaseRoute
