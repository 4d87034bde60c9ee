package com.ibm.events.android.wimbledon.draws.navigation

import kotlinx.serialization.Serializable

/**
 * Draws base route.
 */
@Serializable
data object DrawsBaseRoute
