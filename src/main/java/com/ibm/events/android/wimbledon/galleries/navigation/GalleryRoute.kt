/*
 * Serializable route to one gallery, whose id is passed as a navigation argument.
 */
package com.ibm.events.android.wimbledon.galleries.navigation

import kotlinx.serialization.Serializable

@Serializable
data class GalleryRoute(val id: String)
