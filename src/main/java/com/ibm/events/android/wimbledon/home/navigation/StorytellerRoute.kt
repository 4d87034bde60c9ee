package com.ibm.events.android.wimbledon.home.navigation

import kotlinx.serialization.Serializable

/**
 * Navigation route for the storyteller feature.
 * @param title The title, if any.
 * @param collectionId The storyteller collection ID, if any.
 */
@Serializable
data class StorytellerRoute(
    val title: String?,
    val collectionId: String?,
)
