package com.ibm.events.android.wimbledon.home.navigation

import kotlinx.serialization.Serializable

/**
 * Navigation route for the live feature.
 */
@Serializable
data object LiveRoute
