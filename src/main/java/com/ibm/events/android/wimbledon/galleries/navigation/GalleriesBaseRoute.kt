/*
 * Serializable object that names the nested galleries graph as its route.
 */
package com.ibm.events.android.wimbledon.galleries.navigation

import kotlinx.serialization.Serializable

@Serializable
data object GalleriesBaseRoute
