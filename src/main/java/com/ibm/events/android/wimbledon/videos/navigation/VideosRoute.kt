/*
 * Parameterless serializable route used as the videos graph's start destination.
 */
package com.ibm.events.android.wimbledon.videos.navigation

import kotlinx.serialization.Serializable

@Serializable
data object VideosRoute
