package com.ibm.events.android.wimbledon.home.navigation

import kotlinx.serialization.Serializable

/**
 * Navigation route for home.
 */
@Serializable
data object HomeRoute
