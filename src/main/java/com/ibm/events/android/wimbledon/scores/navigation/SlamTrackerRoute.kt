package com.ibm.events.android.wimbledon.scores.navigation

import kotlinx.serialization.Serializable

/**
 * Route for the match tracker of one match; the id is read back as the "id" argument.
 */
@Serializable
data class SlamTrackerRoute(val id: String)
