package com.ibm.events.android.wimbledon.home.navigation

import kotlinx.serialization.Serializable

/**
 * Type-safe route token for the gallery detail destination, carrying the
 * gallery [id].
 */
@Serializable
data class GalleryRoute(val id: String)
