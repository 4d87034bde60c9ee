/*
 * Serializable route to the list of all galleries, which is the galleries graph's start
 * destination.
 */
package com.ibm.events.android.wimbledon.galleries.navigation

import kotlinx.serialization.Serializable

@Serializable
data object GalleriesRoute
