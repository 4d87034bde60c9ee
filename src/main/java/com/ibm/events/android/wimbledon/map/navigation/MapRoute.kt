/*
 * Serializable route object with no properties that identifies the map destination.
 */
package com.ibm.events.android.wimbledon.map.navigation

import kotlinx.serialization.Serializable

@Serializable
data object MapRoute
