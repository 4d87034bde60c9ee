package com.ibm.events.android.wimbledon.home.navigation

import kotlinx.serialization.Serializable

/**
 * Type-safe root destination for the home graph. The host screen accepts no
 * arguments, so no payload is carried.
 */
@Serializable
data object HomeBaseRoute
