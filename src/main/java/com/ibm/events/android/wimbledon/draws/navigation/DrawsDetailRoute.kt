package com.ibm.events.android.wimbledon.draws.navigation

import kotlinx.serialization.Serializable

/**
 * Draws detail route.
 */
@Serializable
data class DrawsDetailRoute(
    val id: String,
)
