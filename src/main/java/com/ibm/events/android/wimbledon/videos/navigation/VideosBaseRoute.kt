/*
 * Serializable singleton route that carries no arguments, so there is only one instance.
 */
package com.ibm.events.android.wimbledon.videos.navigation

import kotlinx.serialization.Serializable

@Serializable
data object VideosBaseRoute
