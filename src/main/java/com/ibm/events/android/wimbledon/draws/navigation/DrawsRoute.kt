package com.ibm.events.android.wimbledon.draws.navigation

import kotlinx.serialization.Serializable

/**
 * Draws base screen route.
 */
@Serializable
data object DrawsRoute
