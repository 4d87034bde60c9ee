/*
 * Serializable route with a required category and a nullable subText that has no default.
 */
package com.ibm.events.android.wimbledon.videos.navigation

import kotlinx.serialization.Serializable

@Serializable
data class VideosListRoute(
    val category: String,
    val subText: String?,
)
