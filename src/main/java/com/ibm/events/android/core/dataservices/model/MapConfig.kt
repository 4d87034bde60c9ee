/*
 * Serializable holder for a required maps list, since that field has no default value.
 */
package com.ibm.events.android.core.dataservices.model

import kotlinx.serialization.Serializable

@Serializable
data class MapConfig (
	val maps: List<MapData>,
)
